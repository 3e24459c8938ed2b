/*
 * Passes the activity and intent straight to GameServicesRepository.completeSignIn. Success,
 * failure and threading all come from the Completable that the repository returns.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity
import android.content.Intent

import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Completable

class CompleteGameServicesSignInImpl(
        private val gameServicesRepository: GameServicesRepository
) : CompleteGameServicesSignIn {

    override fun exec(activity: Activity, intent: Intent): Completable =
            gameServicesRepository.completeSignIn(activity, intent)
}
