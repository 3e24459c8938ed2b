/*
 * Implements the game-services contract for Huawei devices around two nullable clients that
 * initialize creates and the achievement methods read. initialize turns a sign-in-required failure
 * into launching an activity for result, then still creates the clients, so it must complete
 * before showAchievementsScreen can succeed. Achievement ids come from string resources through
 * getId. Leaderboards report unavailable, while score submission and the leaderboard screen only
 * log and complete.
 */
package com.tellano.differences.domain.game_services.repository

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.domain.game_services.exception.GameServicesException
import com.tellano.differences.domain.game_services.exception.GameServicesSignInRequiredException
import com.huawei.hms.common.ApiException
import com.huawei.hms.jos.games.AchievementsClient
import com.huawei.hms.jos.games.RankingsClient
import com.huawei.hms.support.hwid.result.AuthHuaweiId

import io.reactivex.Completable
import io.reactivex.Single

import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.safeOnError
import pro.talriro.roomspector.base.util.extension.safeOnSuccess

import timber.log.Timber

/**
 * The Context is used only by getId, to resolve achievement ids from string resources.
 */
class HuaweiGameServicesRepository(
    private val context: Context
) : GameServicesRepository {
    /**
     * Null until initialize completes; while it is null, showAchievementsScreen errors and
     * submitAchievements does no work.
     */
    private var achievementsClient: AchievementsClient? = null
    private var rankingsClient: RankingsClient? = null

    /**
     * Because this when is used as an expression over the enum with no else, adding an
     * AchievementInfo value fails compilation until it is mapped here; the chosen resource id is
     * then resolved to text by context.getString.
     */
    private fun getId(info: AchievementInfo): String = when (info) {
        AchievementInfo.JUNIOR_ROOMSPECTOR -> R.string.hms_achievement_junior_roomspector
        AchievementInfo.BEGINNER_ROOMSPECTOR -> R.string.hms_achievement_beginner_roomspector
        AchievementInfo.INTERMEDIATE_ROOMSPECTOR -> R.string.hms_achievement_intermediate_roomspector
        AchievementInfo.EXPERT_ROOMSPECTOR -> R.string.hms_achievement_expert_roomspector
        AchievementInfo.FIRST_HOUSE -> R.string.hms_achievement_first_house
        AchievementInfo.PERFECT_ROOMSPECTOR -> R.string.hms_achievement_perfect_roomspector
        AchievementInfo.PERFECT_ROOMSPECTOR_5X -> R.string.hms_achievement_perfect_roomspector_5x
        AchievementInfo.PERFECT_ROOMSPECTOR_10X -> R.string.hms_achievement_perfect_roomspector_10x
        AchievementInfo.PERFECT_ROOMSPECTOR_25X -> R.string.hms_achievement_perfect_roomspector_25x
        AchievementInfo.PERFECT_ROOMSPECTOR_50X -> R.string.hms_achievement_perfect_roomspector_50x
    }.let(context::getString)

    /**
     * Always completes, reading neither the activity nor the intent.
     */
    override fun completeSignIn(activity: Activity, intent: Intent): Completable {
        return Completable.fromAction {}
    }

    override fun initialize(activity: Activity) = Single.create<AuthHuaweiId> { emitter ->
        Intent()

        // The sign-in listeners are created but never attached, so nothing is emitted here.
        val onSuccess: (AuthHuaweiId) -> Unit = emitter::safeOnSuccess
        val onFailure: (Throwable) -> Unit = { e ->
            when (e) {
                is ApiException -> emitter.safeOnError(
                    GameServicesSignInRequiredException()
                )
                else -> emitter.safeOnError(
                    GameServicesException("Failed to silently sign in")
                )
            }
        }
    }
        .doOnSuccess { Timber.d("Got account: null") }
        .ignoreElement()
        .onErrorResumeNext { e ->
            if (e is GameServicesSignInRequiredException) {
                // Request code 31337 identifies this sign-in result when it returns to the
                // activity; returning complete lets the andThen step below still create the
                // clients.
                activity.startActivityForResult(Intent(), 31337)

                Completable.complete()
            } else {
                // Any other error, such as the silent sign-in GameServicesException, ends the
                // chain here and skips client creation.
                Completable.error(e)
            }
        }
        .andThen(
            Completable.fromAction {
                // Runs only once the sign-in step has completed or been recovered above; each run
                // replaces both clients.
                rankingsClient = RankingsClient()
                achievementsClient = AchievementsClient()
            }
        )

    /**
     * Answers from fixed values with no device or sign-in check, so LEADERBOARDS is always false.
     */
    override fun isAvailable(type: GameServiceAvailabilityType): Single<Boolean> = when (type) {
        GameServiceAvailabilityType.ACHIEVEMENTS -> Single.just(true)
        GameServiceAvailabilityType.LEADERBOARDS -> Single.just(false)
        GameServiceAvailabilityType.GENERAL -> Single.just(true)
    }

    override fun submitScore(score: Long): Completable {
        Timber.d("Submitting score is not implemented on Huawei devices yet")
        return Completable.complete()
    }

    override fun showLeaderboardsScreen(activity: Activity): Completable {
        Timber.d("Leaderboards are not implemented on Huawei devices yet")
        return Completable.complete()
    }

    override fun showAchievementsScreen(activity: Activity): Completable {
        return Completable
            .create { emitter ->
                val client = achievementsClient
                // The field is copied to a local first so the null check and the later use see the
                // same client.
                if (client != null) {
                    // The listeners are created but never attached.
                    val listIntent: AchievementsClient.ShowAchievementListIntent =
                        client.showAchievementListIntent
                    // Request code 31339 marks the achievements screen result, distinct from the
                    // sign-in code 31337.
                    val onSuccess = { intent: Intent ->
                        activity.startActivityForResult(intent, 31339)
                        emitter.onComplete()
                    }
                    // Wraps the failure text in GameServicesException, matching the error type
                    // used elsewhere in this class.
                    val onFailure = { e: Throwable ->
                        emitter.safeOnError(
                            GameServicesException(e.toString())
                        )
                    }
                } else {
                    // Reached when initialize has not yet reached its client-creation step.
                    emitter.safeOnError(
                        GameServicesException("Achievements client was not initialized")
                    )
                }
            }
    }

    override fun submitAchievements(achievements: Array<AchievementInfo>): Completable {
        return Completable
            .fromAction {
                // The ?.apply skips all work when no client exists, so the Completable completes
                // anyway.
                achievementsClient?.apply {
                    achievements.forEach {
                        if (it.isIncremental) {
                            getId(it)
                        } else {
                            getId(it)
                        }
                    }
                }
            }
    }
}
