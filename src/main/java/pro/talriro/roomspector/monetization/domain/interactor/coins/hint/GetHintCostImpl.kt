/*
 * Prices a hint from the number of completed stages: players with at most two completed stages pay
 * nothing. Past that, the price is the fixed HINT_COST unless the user is premium or running as an
 * instant app, both of which also make hints free.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.hint

import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCount

class GetHintCostImpl(
    config: GetRemoteConfig,
    private val getCompletedStageCount: GetCompletedStageCount,
    private val isPremium: IsPremium,
    private val isInstantApp: IsInstantApp
) : GetHintCost {

    override fun exec(): Single<Long> {
        // Premium and instant-app checks run inside map, so they are evaluated when the stage
        // count is emitted, not when exec is called. Example: 2 completed stages gives 0; 3
        // completed stages, not premium and not instant gives 3.
        return getCompletedStageCount.exec()
            .map { completedStageCount -> completedStageCount <= FREE_STAGE_COUNT_TIER }
            .map { isFreeStageCountTier ->  if (!isFreeStageCountTier && !isPremium.exec() && !isInstantApp.exec()) HINT_COST else 0L }
    }

    private companion object {
        /**
         * Coins charged per hint once the free tier is passed.
         */
        const val HINT_COST = 3L
        /**
         * Inclusive upper bound of completed stages that still get free hints.
         */
        const val FREE_STAGE_COUNT_TIER = 2
    }

}
