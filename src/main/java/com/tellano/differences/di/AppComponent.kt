/*
 * Declares the graph's entry points: a property and a function that hand out monetization use
 * cases without a target, and one inject overload per presenter or activity type, grouped by area.
 * Each overload takes one concrete class, so the overload is picked from the argument's static
 * type and a new presenter class cannot be passed in until a matching line is added here. Targets
 * are written with imports or full package names interchangeably; both resolve to the same
 * classes.
 */
package com.tellano.differences.di

import com.tellano.differences.presentation.game_over.GameOverPresenter
import com.tellano.differences.presentation.pause.PausePresenter
import com.tellano.differences.presentation.stage.StagePresenter
import com.tellano.differences.presentation.stage_complete.StageCompletePresenter

import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPack

/**
 * The graph as DiHolder holds it: the inject methods the presenters call on creation.
 */
interface AppComponent {
    /**
     * Read as a property, whereas the coin pack below is fetched through a function call; both
     * return objects from the graph.
     */
    val provideShowAdUseCase: ShowAd

    fun providePurchaseCoinPack(): PurchaseCoinPack

    // inject: stage gameplay
    fun inject(presenter: StagePresenter)
    fun inject(presenter: StageCompletePresenter)
    fun inject(presenter: PausePresenter)
    fun inject(presenter: GameOverPresenter)

    // inject: menus
    fun inject(activity: com.tellano.differences.presentation.MainActivity)
    fun inject(presenter: com.tellano.differences.presentation.main.MainPresenter)
    fun inject(presenter: com.tellano.differences.presentation.sections.SectionsPresenter)
    fun inject(presenter: com.tellano.differences.presentation.stages.StagesPresenter)
    fun inject(presenter: com.tellano.differences.presentation.about.AboutPresenter)

    // inject: money screens
    fun inject(presenter: com.tellano.differences.presentation.get_coins.GetCoinsPresenter)
    fun inject(presenter: com.tellano.differences.presentation.roulette.RoulettePresenter)
}
