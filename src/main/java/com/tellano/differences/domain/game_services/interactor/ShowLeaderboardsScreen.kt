/*
 * Contract for opening the leaderboards screen from an activity.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity

import io.reactivex.Completable

interface ShowLeaderboardsScreen {

    fun exec(activity: Activity): Completable
}
