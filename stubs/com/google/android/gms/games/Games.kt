// Stand-in for Play Games Services (play-services-games): the local player's leaderboard scores and
// achievements are kept in this process and logged (tag PlayGames); no server is reached. The
// leaderboards and achievements screens are intents to the Play Games app.
package com.google.android.gms.games

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

private const val TAG = "PlayGames"

private fun screenIntent(action: String) = Intent(action).setPackage("com.google.android.play.games")

object Games {
    @JvmStatic
    fun getGamesClient(activity: Activity, account: GoogleSignInAccount) = GamesClient()

    @JvmStatic
    fun getLeaderboardsClient(activity: Activity, account: GoogleSignInAccount) = LeaderboardsClient()

    @JvmStatic
    fun getAchievementsClient(activity: Activity, account: GoogleSignInAccount) = AchievementsClient()
}

class GamesClient internal constructor() {
    fun setViewForPopups(view: View) {
        Log.d(TAG, "Popups go to view ${view.id}")
    }
}

class LeaderboardsClient internal constructor() {
    fun getLeaderboardIntent(leaderboardId: String): Task<Intent> =
        Tasks.forResult(screenIntent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra("leaderboardId", leaderboardId))

    /** A leaderboard keeps the player's best score. */
    fun submitScore(leaderboardId: String, score: Long) {
        val best = scores.merge(leaderboardId, score) { old, new -> maxOf(old, new) }
        Log.i(TAG, "Score $score submitted to $leaderboardId (best $best)")
    }

    companion object {
        /** Best score per leaderboard id. */
        @JvmField
        val scores = java.util.concurrent.ConcurrentHashMap<String, Long>()
    }
}

class AchievementsClient internal constructor() {
    val achievementsIntent: Task<Intent>
        get() = Tasks.forResult(screenIntent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"))

    fun increment(id: String, numSteps: Int) {
        val total = steps.merge(id, numSteps) { old, more -> old + more }
        Log.i(TAG, "Achievement $id incremented by $numSteps (now $total)")
    }

    fun unlock(id: String) {
        unlocked.add(id)
        Log.i(TAG, "Achievement $id unlocked")
    }

    companion object {
        /** Steps made per incremental achievement id. */
        @JvmField
        val steps = java.util.concurrent.ConcurrentHashMap<String, Int>()

        /** Ids of the unlocked achievements. */
        @JvmField
        val unlocked: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    }
}
