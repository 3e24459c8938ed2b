/*
 * Presenter of the main screen. On first attach it sets button visibility from the instant-app
 * flag and two game-services checks, then opens either the consent screen or, if due, the
 * roulette. Click handlers either call a view command directly or run an Rx lookup on io with the
 * result delivered on main. Every subscription is tied to the presenter's lifetime through
 * disposeOnDestroy.
 */
package com.tellano.differences.presentation.main

import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.data.model.navigation.ShareLinkSource
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailable
import com.tellano.differences.domain.navigation.interactor.CreateShareLink
import com.tellano.differences.domain.roulette.interactor.show.ShouldShowRoulette
import javax.inject.Inject
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.consent.ShouldShowConsentDialog
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.domain.stage.interactor.GetFirstNotCompletedStage
import timber.log.Timber

class MainPresenter : BaseMonetizedPresenter<MainView>() {

    /**
     * These lateinit fields are set by the inject call in init, so they are ready before
     * onFirstViewAttach.
     */
    @Inject
    lateinit var isPremium: IsPremium

    @Inject
    lateinit var getFirstNotCompletedStage: GetFirstNotCompletedStage

    @Inject
    lateinit var isGameServicesAvailable: IsGameServicesAvailable

    @Inject
    lateinit var isInstantApp: IsInstantApp

    @Inject
    lateinit var shouldShowConsentDialog: ShouldShowConsentDialog

    @Inject
    lateinit var shouldShowRoulette: ShouldShowRoulette

    @Inject
    lateinit var createShareLink: CreateShareLink

    init {
        // Also fills the monetized base fields and starts the coin counter.
        DiHolder.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showPlayButton(true)
        // The install button is for the instant app only.
        viewState.showInstallAppButton(isInstantApp.exec())

        // Each check sets its own button when it completes, so the leaderboards and achievements
        // buttons can update at different times; an error only logs and leaves that button
        // unchanged by this call.
        isGameServicesAvailable.exec(GameServiceAvailabilityType.LEADERBOARDS)
            .schedulersIoToMain()
            .subscribe({ viewState.showLeaderboardsButton(it) }, Timber::e)
            .disposeOnDestroy()
        isGameServicesAvailable.exec(GameServiceAvailabilityType.ACHIEVEMENTS)
            .schedulersIoToMain()
            .subscribe({ viewState.showAchievementsButton(it) }, Timber::e)
            .disposeOnDestroy()

        // The consent question comes first; the roulette is offered only when it is not asked.
        if (shouldShowConsentDialog.exec()) {
            viewState.openConsentScreen()
        } else {
            // A false result or an error opens nothing.
            shouldShowRoulette.exec()
                .schedulersIoToMain()
                .subscribe({ if (it) viewState.openRouletteScreen() }, Timber::e)
                .disposeOnDestroy()
        }
    }

    /**
     * Opens the first stage not completed yet, or the sections when every stage is completed.
     */
    fun onPlayClicked() {
        // The three callbacks are value, error and completion: a completion with no stage emitted
        // is what opens the sections screen.
        getFirstNotCompletedStage.exec()
            .schedulersIoToMain()
            .subscribe(
                { viewState.openStageScreen(it) },
                Timber::e,
                { viewState.openSectionsScreen() }
            )
            .disposeOnDestroy()
    }

    fun onSectionsClicked() = viewState.openSectionsScreen()

    fun onInstallClicked() = viewState.openInstallPrompt()

    fun onNoAdsClicked() = viewState.openPremiumScreen()

    fun onLeaderboardsClicked() = viewState.openLeaderboardsScreen()

    fun onSettingsClicked() = viewState.openSettingsScreen()

    fun onShareClicked() {
        // The link is built off the main thread for the main-screen source, with null as the
        // second argument; the share screen opens only once the link arrives, and a failure only
        // logs.
        createShareLink.exec(ShareLinkSource.MAIN_SCREEN, null)
            .schedulersIoToMain()
            .subscribe({ viewState.openShareScreen(it) }, Timber::e)
            .disposeOnDestroy()
    }
}
