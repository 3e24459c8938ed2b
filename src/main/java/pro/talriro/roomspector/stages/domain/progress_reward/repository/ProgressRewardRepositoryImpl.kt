/*
 * Keeps an in-memory count of stages solved in this session and compares it with the roulette
 * minStages value from the remote config. incrementSolvedStageCount changes only the counter. Both
 * Single methods call getRemoteConfig again on every call. shouldGiveReward reads the counter only
 * when the config value arrives.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.repository

import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

class ProgressRewardRepositoryImpl(
        private val getRemoteConfig: GetRemoteConfig
): ProgressRewardRepository {

    /**
     * Exists only as long as this instance; it starts at zero and only grows.
     */
    private var solvedStagesPerSession = 0

    override fun getSolvedStageCountForReward(): Single<Int> {
        return getRemoteConfig
                .exec()
                .map { it.roulette.minStages }
    }

    override fun incrementSolvedStageCount() {
        solvedStagesPerSession++
    }

    /**
     * With minStages 3, counts 3 and 6 give true and 4 gives false; a count of 0 gives false
     * because of the positive check.
     */
    override fun shouldGiveReward() = getRemoteConfig
            .exec()
            .map { it.roulette.minStages }
            .map { solvedStagesCount ->
                solvedStagesPerSession > 0 && solvedStagesPerSession % solvedStagesCount == 0
            }

}
