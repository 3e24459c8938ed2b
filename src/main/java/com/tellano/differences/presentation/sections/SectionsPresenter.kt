/*
 * Loads the sections with their progress each time a view attaches and decides how section clicks
 * are handled. Dependencies are injected from the app component in init, so
 * getSectionsWithProgress is ready before attachView can run. Each attach starts a new load on the
 * io scheduler and delivers the result on the main thread. The result is pushed to the view,
 * followed by an optional scroll, and the subscription is disposed along with the presenter.
 * Clicks on OK and LOCKED sections both open the section screen, while COMING_SOON sections show a
 * dialog.
 */
package com.tellano.differences.presentation.sections

import com.tellano.differences.di.DiHolder
import javax.inject.Inject
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.data.model.section.Section
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgress
import timber.log.Timber

class SectionsPresenter : BaseMonetizedPresenter<SectionsView>() {

    @Inject
    lateinit var getSectionsWithProgress: GetSectionsWithProgress

    init {
        DiHolder.appComponent.inject(this)
    }

    override fun attachView(view: SectionsView) {
        super.attachView(view)

        getSectionsWithProgress.exec()
            .schedulersIoToMain()
            .subscribe(
                { sections ->
                    Timber.d("Got sections: $sections")
                    viewState.showSections(sections)

                    // Scroll to the first not completed section, unless it is the first one
                    val sectionToScrollIndex =
                        sections.indexOfFirst { it.solvedStageCount < it.section.stageCount }
                            .takeIf { it > 0 }
                    sectionToScrollIndex?.let { viewState.scrollToSection(it) }
                },
                {
                    Timber.e(it)
                }
            )
            .disposeOnDestroy()
    }

    fun onSectionClick(sectionWithProgress: SectionWithProgress) {
        Timber.d("Section clicked: $sectionWithProgress")
        when (sectionWithProgress.state) {
            Section.State.OK, Section.State.LOCKED -> {
                Timber.d("Section is OK, opening it")
                viewState.openSectionScreen(sectionWithProgress.section)
            }
            Section.State.COMING_SOON -> {
                Timber.d("Section is coming soon")
                viewState.showComingSoonDialog()
            }
        }
    }
}
