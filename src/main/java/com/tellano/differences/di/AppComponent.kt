package com.tellano.differences.di

/**
 * The type held by DiHolder: fills the @Inject fields of the screens that ask for them.
 */
interface AppComponent {
    // inject: menus
    fun inject(activity: com.tellano.differences.presentation.MainActivity)
    fun inject(presenter: com.tellano.differences.presentation.main.MainPresenter)
    fun inject(presenter: com.tellano.differences.presentation.sections.SectionsPresenter)
    fun inject(presenter: com.tellano.differences.presentation.stages.StagesPresenter)
    fun inject(presenter: com.tellano.differences.presentation.about.AboutPresenter)
}
