/*
 * Declares the game-services operations as RxJava results: setup and sign-in completion tied to an
 * Activity, a per-type availability check, score submission with a leaderboard screen, and
 * achievement submission with an achievements screen.
 */
package com.tellano.differences.domain.game_services.repository

import android.app.Activity
import android.content.Intent

import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType

import io.reactivex.Completable
import io.reactivex.Single

interface GameServicesRepository {
    fun initialize(activity: Activity): Completable

    fun completeSignIn(activity: Activity, intent: Intent): Completable

    fun isAvailable(type: GameServiceAvailabilityType): Single<Boolean>

    fun submitScore(score: Long): Completable
    fun showLeaderboardsScreen(activity: Activity): Completable

    fun submitAchievements(achievements: Array<AchievementInfo>): Completable
    fun showAchievementsScreen(activity: Activity): Completable
}
