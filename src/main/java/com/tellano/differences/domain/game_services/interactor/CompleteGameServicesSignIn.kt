/*
 * Finishes game services sign-in from an activity and result intent, as a Completable.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity
import android.content.Intent

import io.reactivex.Completable

interface CompleteGameServicesSignIn {

    fun exec(activity: Activity, intent: Intent): Completable
}
