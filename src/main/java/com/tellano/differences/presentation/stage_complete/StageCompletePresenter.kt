/*
 * Drives the stage complete screen. On construction it injects its interactors, then starts
 * separate queries that toggle the leaderboards and achievements buttons, submit the score, show
 * the progress reward dialog once and open the roulette screen when a reward is due. Click
 * handlers later fetch the next stage or a share link and pass the results to the view through the
 * small callback classes beside it. Every subscription is passed to disposeOnDestroy, and stage
 * must be assigned before onNextStageClick or onShareClick run.
 */
package com.tellano.differences.presentation.stage_complete

import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.data.model.navigation.ShareLinkSource
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailable
import com.tellano.differences.domain.game_services.interactor.SubmitAchievements
import com.tellano.differences.domain.game_services.interactor.SubmitScoreToGameServices
import com.tellano.differences.domain.navigation.interactor.CreateShareLink
import javax.inject.Inject
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.GetSolvedStageCountForReward
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IsProgressRewardInfoShown
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.SetProgressRewardInfoShown
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.ShouldGiveReward
import pro.talriro.roomspector.stages.domain.section.interactor.GetCompleteSectionCount
import pro.talriro.roomspector.stages.domain.stage.interactor.GetNextStage
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUri
import timber.log.Timber

class StageCompletePresenter : BaseMonetizedPresenter<StageCompleteView>() {

    @Inject lateinit var getStagePreviewUri: GetStagePreviewUri
    @Inject lateinit var getNextStage: GetNextStage
    @Inject lateinit var isGameServicesAvailable: IsGameServicesAvailable
    @Inject lateinit var submitScoreToGameServices: SubmitScoreToGameServices
    @Inject lateinit var submitAchievements: SubmitAchievements
    @Inject lateinit var getCompleteSectionCount: GetCompleteSectionCount
    @Inject lateinit var createShareLink: CreateShareLink
    @Inject lateinit var isPremium: IsPremium
    @Inject lateinit var isProgressRewardInfoShown: IsProgressRewardInfoShown
    @Inject lateinit var setProgressRewardInfoShown: SetProgressRewardInfoShown
    @Inject lateinit var getSolvedStageCountForReward: GetSolvedStageCountForReward
    @Inject lateinit var shouldGiveReward: ShouldGiveReward

    /**
     * Must be assigned before onNextStageClick, onShareClick or ReportSectionComplete read it; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var stage: Stage
    lateinit var stageProgress: StageProgress

    init {
        // Has to run first: every lateinit interactor below is used right away, and an unfilled
        // one would throw UninitializedPropertyAccessException.
        DiHolder.appComponent.inject(this)

        // Leaderboards and achievements availability are checked separately; each result feeds its
        // own button, and a failure is only logged.
        isGameServicesAvailable.exec(GameServiceAvailabilityType.LEADERBOARDS)
                .schedulersIoToMain()
                .subscribe(viewState::showLeaderboardsButton, Timber::e)
                .disposeOnDestroy()

        isGameServicesAvailable.exec(GameServiceAvailabilityType.ACHIEVEMENTS)
                .schedulersIoToMain()
                .subscribe(viewState::showAchievementsButton, Timber::e)
                .disposeOnDestroy()

        // Has no schedulersIoToMain step; both callbacks only log and never touch the view.
        submitScoreToGameServices.exec()
                .subscribe({ Timber.d("Score submitted") }, Timber::e)
                .disposeOnDestroy()

        // Read synchronously; the shown flag is set before the count loads, so the dialog is tried
        // only once, even if loading the count fails.
        if (!isProgressRewardInfoShown.exec()) {
            Timber.d("Will show reward info dialog")
            setProgressRewardInfoShown.exec()
            getSolvedStageCountForReward.exec()
                    .schedulersIoToMain()
                    .subscribe(viewState::showProgressRewardDialog, Timber::e)
                    .disposeOnDestroy()
        }

        // True opens the roulette screen; false or an error only logs.
        shouldGiveReward.exec()
                .schedulersIoToMain()
                .subscribe({ rewarded ->
                    if (rewarded) {
                        Timber.d("Should reward user")
                        viewState.openRouletteScreen()
                    } else {
                        Timber.d("Not a time to reward user")
                    }
                }, Timber::e)
                .disposeOnDestroy()
    }

    /**
     * A next stage value opens that stage; an error logs and opens the sections screen; completion
     * runs ReportSectionComplete.
     */
    fun onNextStageClick() {
        getNextStage.exec(stage)
                .schedulersIoToMain()
                .subscribe(OpenStageScreen(viewState), OpenSectionsScreenOnError(this), ReportSectionComplete(this))
                .disposeOnDestroy()
    }

    fun onNoAdsClick() = viewState.openPremiumScreen()

    fun onLeaderboardsClick() = viewState.openLeaderboardsScreen()

    fun onSettingsClick() = viewState.openSettingsScreen()

    fun onShareClick() {
        // The link is built from the stage complete source and this stage's id; success opens the
        // share screen, and failure only logs.
        createShareLink.exec(ShareLinkSource.STAGE_COMPLETE_SCREEN, stage.id)
                .schedulersIoToMain()
                .subscribe(OpenShareScreen(viewState), ShareLogError())
                .disposeOnDestroy()
    }
}
