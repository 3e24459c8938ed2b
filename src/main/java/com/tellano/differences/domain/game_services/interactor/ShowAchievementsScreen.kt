/*
 * Contract for opening the achievements screen from an activity.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity

import io.reactivex.Completable

interface ShowAchievementsScreen {

    fun exec(activity: Activity): Completable
}
