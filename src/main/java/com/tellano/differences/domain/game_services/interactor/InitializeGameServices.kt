/*
 * Contract for initializing game services with an activity, as a Completable.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity

import io.reactivex.Completable

interface InitializeGameServices {

    fun exec(activity: Activity): Completable
}
