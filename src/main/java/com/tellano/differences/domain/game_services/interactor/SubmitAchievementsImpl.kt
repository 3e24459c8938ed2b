/*
 * Logs one analytics event per achievement, then submits them all to the repository in a single
 * call. The events are sent as soon as exec runs, before the Completable is subscribed, so they
 * are recorded even if the submission fails or never runs.
 */
package com.tellano.differences.domain.game_services.interactor

import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Completable

import java.util.Collections

import pro.talriro.roomspector.analytics.domain.Analytics

class SubmitAchievementsImpl(
        private val gameServicesRepository: GameServicesRepository
) : SubmitAchievements {

    override fun exec(vararg achievements: AchievementInfo): Completable {
        for (achievement in achievements) {
            // Skipped when analyticsProxy is null; each event carries only the achievement name
            // under id.
            Analytics.analyticsProxy?.reportEvent("unlock_achievement", Collections.singletonMap(
                    "id",
                    achievement.name
            ))
        }
        return gameServicesRepository.submitAchievements(arrayOf(*achievements))
    }
}
