/*
 * Connects the app to Google Play Games: it signs the player in, builds the leaderboard and
 * achievement clients, and passes scores, achievement progress and screen requests to them.
 * initialize must succeed before the show and submit methods can reach the clients, because they
 * read the client fields it sets. When silent sign-in fails, initialize launches the interactive
 * sign-in activity, and the result intent is meant for completeSignIn, which then calls initialize
 * again. Each show and submit call first checks whether Play Games is available, and that answer
 * is cached after the first package lookup.
 */
package com.tellano.differences.domain.game_services.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.domain.game_services.exception.GameServicesException
import com.tellano.differences.domain.game_services.exception.GameServicesSignInFailedException
import com.tellano.differences.domain.game_services.exception.GameServicesSignInRequiredException
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.Games
import com.google.android.gms.games.LeaderboardsClient
import io.reactivex.Completable
import io.reactivex.Single
import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled
import pro.talriro.roomspector.base.util.extension.safeOnError
import pro.talriro.roomspector.base.util.extension.safeOnSuccess
import timber.log.Timber

class GoogleGameServicesRepository(
    private val context: Context,
    private val isPackageInstalled: IsPackageInstalled
) : GameServicesRepository {

    /**
     * Cached answer of the Play Games package check. Null means it has not been checked yet. All
     * availability types share this value.
     */
    private var isAvailable: Boolean? = null

    /**
     * Both clients stay null until initialize succeeds. While they are null, the submit methods do
     * nothing and the show methods complete without opening a screen.
     */
    private var achievementsClient: AchievementsClient? = null
    private var leaderboardsClient: LeaderboardsClient? = null

    override fun initialize(activity: Activity): Completable {
        // Only leaderboardsClient is checked here. That is enough because both clients are
        // assigned together in the same action below.
        if (leaderboardsClient != null) {
            Timber.d("Leaderboards client is already initialized")
            return Completable.complete()
        }

        // Request Google Sign-In
        return getAccount(activity).flatMapCompletable { account ->
            Completable.fromAction {
                // The layout may not contain this view. In that case setViewForPopups is skipped.
                val gamesContainer = activity.findViewById<View>(R.id.gamesContainerView)

                if (gamesContainer != null) {
                    // Show Play Games popups inside the container view
                    Games.getGamesClient(activity, account).setViewForPopups(gamesContainer)
                }

                leaderboardsClient = Games.getLeaderboardsClient(activity, account)

                achievementsClient = Games.getAchievementsClient(activity, account)
            }

        }.onErrorResumeNext { error ->

            if (error is GameServicesSignInRequiredException) {
                // Perform an interactive sign in

                val signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN

                // Launching the sign-in screen returns at once, so this Completable completes
                // before the user has signed in. The clients stay null until completeSignIn gets
                // the activity result.
                val signInClient = GoogleSignIn.getClient(activity, signInOptions)

                val signInClientIntent = signInClient.signInIntent

                // Request code 31337 tells this result apart from the achievements screen (31339)
                // and the leaderboards screen (31338).
                activity.startActivityForResult(
                    signInClientIntent,
                    31337
                )

                Completable.complete()

            } else {
                // Something else? Nothing we can do about that...
                Completable.error(error)
            }
        }
    }

    // Uses the last signed in account if it has the games scopes, otherwise tries a silent sign in
    private fun getAccount(activity: Activity): Single<GoogleSignInAccount> {
        // Either emits an account that holds the games scopes, or fails with
        // GameServicesSignInRequiredException, which initialize turns into an interactive sign-in.
        return Single.create<GoogleSignInAccount> { emitter ->
            val signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN
            val account = GoogleSignIn.getLastSignedInAccount(context)

            // If the last signed-in account lacks any games scope, a silent sign-in is tried
            // instead of using it.
            if (GoogleSignIn.hasPermissions(account, *signInOptions.scopeArray)) {
                emitter.safeOnSuccess(account)
            } else {
                GoogleSignIn.getClient(context, signInOptions)
                    .silentSignIn()
                    .addOnCompleteListener(activity) { task ->
                        if (task.isSuccessful) {
                            emitter.safeOnSuccess(task.result)
                        } else {
                            // Any silent sign-in failure is reported the same way, whatever its
                            // cause.
                            emitter.safeOnError(GameServicesSignInRequiredException())
                        }
                    }
            }
        }
    }

    override fun completeSignIn(activity: Activity, intent: Intent): Completable {
        // The result may be null. A null result and an unsuccessful result both end in
        // GameServicesSignInFailedException.
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
        return if (result?.isSuccess == true) {
            // On success, initialize runs again, and getAccount should now find a signed-in
            // account without prompting.
            initialize(activity)
        } else {
            Completable.error(GameServicesSignInFailedException())
        }
    }

    override fun isAvailable(type: GameServiceAvailabilityType): Single<Boolean> {
        // Every type currently maps to the same general check. Because this when is an exhaustive
        // expression, a new enum value must be given a branch here.
        return when (type) {
            GameServiceAvailabilityType.GENERAL,
            GameServiceAvailabilityType.LEADERBOARDS,
            GameServiceAvailabilityType.ACHIEVEMENTS -> isGenerallyAvailable()
        }
    }

    private fun isGenerallyAvailable(): Single<Boolean> {
        // The first call runs the package lookup and stores its answer through doOnSuccess, and
        // later calls return the cached value. If the lookup errors, nothing is stored, so the
        // next call looks it up again.
        return isAvailable?.let { Single.just(it) } ?:
            isPackageInstalled.exec("com.google.android.play.games").doOnSuccess { isAvailable = it }
    }

    override fun showAchievementsScreen(activity: Activity): Completable {
        return isAvailable(GameServiceAvailabilityType.GENERAL)
            .flatMapCompletable { isAvailable ->

            if (isAvailable) {

                // Emits the achievements intent or an error. onErrorComplete below turns every
                // error into plain completion, so a failure here never reaches the caller. Only
                // the failure listener logs anything.
                Single.create<Intent> { emitter ->

                    achievementsClient?.achievementsIntent?.run {
                        // Both listeners go on the same task, so exactly one of them fires for it.
                        addOnSuccessListener { intent ->
                            emitter.safeOnSuccess(intent)
                        }
                        addOnFailureListener { error ->
                            Timber.e(error)
                            emitter.safeOnError(GameServicesException("Failed to get achievements intent: $error"))
                        }
                    } ?: run {
                        emitter.safeOnError(GameServicesException("Achievements client is not initialized"))
                    }

                }.doOnSuccess { intent ->
                    activity.startActivityForResult(intent, 31339)
                }.ignoreElement().onErrorComplete()

            } else {
                Timber.w("Game services not available, will not show the achievements screen")
                Completable.complete()
            }
        }
    }

    override fun showLeaderboardsScreen(activity: Activity): Completable {
        return isAvailable(GameServiceAvailabilityType.GENERAL)
            .flatMapCompletable { isAvailable ->

            if (isAvailable) {

                // Works like showAchievementsScreen: any error is swallowed, and the screen opens
                // only once the intent arrives.
                Single.create<Intent> { emitter ->

                    leaderboardsClient?.run {
                        // The leaderboard ID is read from resources on each call, so the game uses
                        // one leaderboard only.
                        val leaderboardId = context.getString(R.string.gms_games_leaderboard_id)

                        val task = getLeaderboardIntent(leaderboardId)
                        task.addOnSuccessListener { intent ->
                            emitter.safeOnSuccess(intent)
                        }
                        task.addOnFailureListener { error ->
                            Timber.e(error)
                            emitter.safeOnError(
                                GameServicesException(
                                    "Failed to get leaderboard intent: $error"
                                )
                            )
                        }
                    } ?: run {
                        emitter.safeOnError(GameServicesException("Leaderboards client is not initialized"))
                    }

                }.doOnSuccess { intent ->
                    activity.startActivityForResult(intent, 31338)
                }.ignoreElement().onErrorComplete()

            } else {
                Timber.w("Game services not available, will not show the leaderboards screen")
                Completable.complete()
            }
        }
    }

    override fun submitScore(score: Long): Completable {
        return isAvailable(GameServiceAvailabilityType.GENERAL)
            .flatMapCompletable { isAvailable ->

            if (isAvailable) {

                // Completes as soon as the score is handed to the client. The result of the
                // submission is not observed, and if leaderboardsClient is null nothing is sent.
                Completable.fromAction {
                    leaderboardsClient?.run {
                        val leaderboardId = context.getString(R.string.gms_games_leaderboard_id)
                        submitScore(leaderboardId, score)
                    }
                }
            } else {
                Timber.d("Game services not available, will not submit the score")
                Completable.complete()
            }
        }
    }

    override fun submitAchievements(achievements: Array<AchievementInfo>): Completable {
        return isAvailable(GameServiceAvailabilityType.GENERAL)
            .flatMapCompletable { isAvailable ->

            if (isAvailable) {

                Completable.fromAction {
                    // An empty array completes without any calls. Each incremental entry advances
                    // its achievement by exactly one step, so an entry listed twice gives two
                    // increments of 1. Repeating an unlock call for the same achievement still
                    // leaves it unlocked.
                    for (info in achievements) {
                        if (info.isIncremental) {
                            // The achievementsClient calls are not awaited, so a failure there
                            // does not fail this Completable.
                            achievementsClient?.increment(getId(info), 1)
                        } else {
                            achievementsClient?.unlock(getId(info))
                        }
                    }
                }
            } else {
                Timber.d("Game services not available, will not submit an achievement")
                Completable.complete()
            }
        }
    }

    private fun getId(info: AchievementInfo): String {
        // This when is an exhaustive expression over AchievementInfo, so each new constant needs
        // its resource ID mapped here or the code will not compile.
        return context.getString(when (info) {
            AchievementInfo.JUNIOR_ROOMSPECTOR -> R.string.gms_games_achievement_junior_roomspector
            AchievementInfo.BEGINNER_ROOMSPECTOR -> R.string.gms_games_achievement_beginner_roomspector
            AchievementInfo.INTERMEDIATE_ROOMSPECTOR -> R.string.gms_games_achievement_intermediate_roomspector
            AchievementInfo.EXPERT_ROOMSPECTOR -> R.string.gms_games_achievement_expert_roomspector
            AchievementInfo.FIRST_HOUSE -> R.string.gms_games_achievement_first_house
            AchievementInfo.PERFECT_ROOMSPECTOR -> R.string.gms_games_achievement_perfect_roomspector
            AchievementInfo.PERFECT_ROOMSPECTOR_5X -> R.string.gms_games_achievement_perfect_roomspector_5x
            AchievementInfo.PERFECT_ROOMSPECTOR_10X -> R.string.gms_games_achievement_perfect_roomspector_10x
            AchievementInfo.PERFECT_ROOMSPECTOR_25X -> R.string.gms_games_achievement_perfect_roomspector_25x
            AchievementInfo.PERFECT_ROOMSPECTOR_50X -> R.string.gms_games_achievement_perfect_roomspector_50x
        })
    }
}
