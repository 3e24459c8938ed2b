/*
 * Contract for submitting any number of achievements as one Completable.
 */
package com.tellano.differences.domain.game_services.interactor

import com.tellano.differences.data.model.game_services.achievement.AchievementInfo

import io.reactivex.Completable

interface SubmitAchievements {

    fun exec(vararg achievements: AchievementInfo): Completable
}
