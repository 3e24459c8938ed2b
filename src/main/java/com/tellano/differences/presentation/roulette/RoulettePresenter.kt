/*
 * Drives the roulette screen. On creation it injects dependencies, loads the weighted reward list,
 * records the show timestamp and reports a show event. When the spin animation ends, the current
 * reward is granted and logged. The view is then told which close, come-again, double and retry
 * buttons to show, based on ad availability. Double and retry clicks play an ad through the base
 * presenter's showAd and act only when lastAdPlacement still matches that placement.
 */
package com.tellano.differences.presentation.roulette

import com.tellano.differences.data.model.roulette.RouletteReward
import com.tellano.differences.data.model.roulette.WeightedRouletteReward
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.roulette.interactor.reward.GetRandomRouletteReward
import com.tellano.differences.domain.roulette.interactor.reward.GetRouletteRewards
import com.tellano.differences.domain.roulette.interactor.show.UpdateLastRouletteShowTimestamp
import com.tellano.differences.domain.score.interactor.AddScore
import javax.inject.Inject
import moxy.InjectViewState
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.GetSolvedStageCountForReward
import timber.log.Timber

@InjectViewState
class RoulettePresenter : BaseMonetizedPresenter<RouletteView>() {

    @Inject lateinit var getRouletteRewards: GetRouletteRewards
    @Inject lateinit var getRandomRouletteReward: GetRandomRouletteReward
    @Inject lateinit var canShowAd: CanShowAd
    @Inject lateinit var addScore: AddScore
    @Inject lateinit var addCoins: AddCoins
    @Inject lateinit var updateLastRouletteShowTimestamp: UpdateLastRouletteShowTimestamp
    @Inject lateinit var getSolvedStageCountForReward: GetSolvedStageCountForReward

    lateinit var rewards: List<WeightedRouletteReward>
    lateinit var reward: WeightedRouletteReward

    init {
        // Injection must come first, because updateRewards and the timestamp update read lateinit
        // fields set here and would throw if run earlier.
        DiHolder.appComponent.inject(this)

        updateRewards()

        // Runs once per presenter creation, so the timestamp marks the screen being opened, not a
        // spin.
        updateLastRouletteShowTimestamp.exec()

        Analytics.analyticsProxy?.reportEvent("roulette_show", emptyMap())
    }

    fun onSpinAnimationDone() {
        // The come-again button receives the solved stage count emitted by this interactor, and
        // the subscription is disposed when the presenter is destroyed.
        getSolvedStageCountForReward
            .exec()
            .schedulersIoToMain()
            .subscribe({ viewState.showComeAgainButton(true, it) }, Timber::e)
            .disposeOnDestroy()
        viewState.showCloseButton(true)
        // The reward is granted at once; the double button, shown only when the double placement
        // is allowed, grants it a second time.
        rewardUser()
        // The same placement is checked again in onDoubleClick, where a failed check grants the
        // reward without an ad.
        if (canShowAd.exec(AdPlacement.ROULETTE_DOUBLE)) {
            Timber.d("Ad can be shown")
            // Any reward that is not score, premium included, gets the coins variant of the
            // button.
            if (reward.reward is RouletteReward.ScoreRouletteReward) viewState.showDoubleScoreButton()
            else viewState.showDoubleCoinsButton()
        }
        if (canShowAd.exec(AdPlacement.ROULETTE_RETRY)) viewState.showRetryButton(true)
    }

    fun onDoubleClick() {
        // With no ad available at click time, the reward is granted a second time straight away.
        if (canShowAd.exec(AdPlacement.ROULETTE_DOUBLE)) {
            showAd(AdPlacement.ROULETTE_DOUBLE) { result ->
                // Only react to the result of the ad shown for this placement
                if (lastAdPlacement == AdPlacement.ROULETTE_DOUBLE) {
                    // Clearing the placement makes any later callback carrying this placement skip
                    // the block, so the reward is not granted twice from one ad.
                    lastAdPlacement = null
                    when (result) {
                        is AdShowResult.AdFinished,
                        is AdShowResult.AdNotShown -> {
                            rewardUser()
                            viewState.hideDoubleButtons()
                        }
                        else -> Unit
                    }
                }
            }
        } else {
            rewardUser()
            viewState.hideDoubleButtons()
        }
    }

    fun onRetryClick() {
        if (canShowAd.exec(AdPlacement.ROULETTE_RETRY)) {
            showAd(AdPlacement.ROULETTE_RETRY) { result ->
                if (lastAdPlacement == AdPlacement.ROULETTE_RETRY) {
                    lastAdPlacement = null
                    when (result) {
                        is AdShowResult.AdFinished,
                        is AdShowResult.AdNotShown -> {
                            // Retry does not grant anything; it hides the double and retry buttons
                            // and re-enables spinning.
                            viewState.hideDoubleButtons()
                            viewState.showRetryButton(false)
                            viewState.showSpinButton(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun updateRewards() {
        getRouletteRewards
            .exec()
            .schedulersIoToMain()
            .subscribe({ rewards ->
                Timber.d("Rewards: $rewards")
                // The list is stored before the emptiness check, so rewards is set even when the
                // list is empty.
                this.rewards = rewards

                if (rewards.isNotEmpty()) {
                    viewState.showSpinButton(true)
                } else {
                    Timber.e("Rewards list is empty")
                    // An empty list and a load error both close the screen, since there is nothing
                    // to spin.
                    viewState.closeSelf()
                }
            }, { e ->
                Timber.e(e)
                viewState.closeSelf()
            })
            .disposeOnDestroy()
    }

    fun rewardUser() {
        // Each call adds the amount again, so the double flow's second call gives twice the reward
        // in total.
        when (val rewardModel = reward.reward) {
            is RouletteReward.CoinsRouletteReward -> {
                addCoins.exec(rewardModel.amount, CoinsSource.ROULETTE)
                Analytics.logRouletteSpin("coins", rewardModel.amount)
            }
            is RouletteReward.ScoreRouletteReward -> {
                addScore.exec(rewardModel.amount)
                Analytics.logRouletteSpin("score", rewardModel.amount)
            }
            is RouletteReward.PremiumRouletteReward -> {
                // Premium only logs an amount of 0; no coins or score are added, but the view
                // still shows it.
                Analytics.logRouletteSpin("premium", 0L)
            }
        }
        viewState.showReward(reward.reward)
    }

}
