/*
 * Delegates to GameServicesRepository.showAchievementsScreen with the given activity. The returned
 * Completable reports the repository's result and errors unchanged.
 */
package com.tellano.differences.domain.game_services.interactor

import android.app.Activity

import com.tellano.differences.domain.game_services.repository.GameServicesRepository

import io.reactivex.Completable

class ShowAchievementsScreenImpl(
        private val gameServicesRepository: GameServicesRepository
) : ShowAchievementsScreen {

    override fun exec(activity: Activity): Completable =
            gameServicesRepository.showAchievementsScreen(activity)
}
