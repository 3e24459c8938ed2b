/*
 * Turns a flag into a Completable: true submits FIRST_HOUSE through the presenter's injected
 * submitAchievements, false yields an empty Completable that completes at once without doing
 * anything.
 */
package com.tellano.differences.presentation.stage_complete

import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty

class UnlockFirstHouseAchievement(private val presenter: StageCompletePresenter) : Function<Boolean, Completable> {
    override fun apply(unlockAchievement: Boolean): Completable = if (unlockAchievement) {
        presenter.submitAchievements.exec(AchievementInfo.FIRST_HOUSE)
    } else {
        CompletableEmpty.INSTANCE
    }
}
