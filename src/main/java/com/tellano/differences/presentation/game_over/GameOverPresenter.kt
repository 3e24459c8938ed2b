/*
 * Holds the coin logic behind the game over dialog: on creation it injects three use cases and
 * loads the add-time cost for display. A tap on add time first asks whether time can be added. It
 * then either buys the time and tells the view to add it and close, or sends the player to get
 * coins. Each request runs off the main thread, delivers on the main thread, logs errors and is
 * disposed with the presenter.
 */
package com.tellano.differences.presentation.game_over

import com.tellano.differences.di.DiHolder
import javax.inject.Inject
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.presentation.base.BasePresenter
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.BuyAddTime
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.CanAddTime
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost
import timber.log.Timber

class GameOverPresenter : BasePresenter<GameOverView>() {

    @Inject
    lateinit var getAddTimeCost: GetAddTimeCost

    @Inject
    lateinit var canAddTime: CanAddTime

    @Inject
    lateinit var buyAddTime: BuyAddTime

    init {
        // Injection must run before the subscription below, because reading a lateinit field
        // before it is set throws.
        DiHolder.appComponent.inject(this)

        getAddTimeCost.exec()
            .schedulersIoToMain()
            .subscribe(viewState::showAddTimeCost, Timber::e)
            .disposeOnDestroy()
    }

    // Buys extra time if it is affordable, otherwise offers to get coins
    fun onAddTimeClick() {
        canAddTime.exec()
            .schedulersIoToMain()
            .subscribe({ canAdd ->
                if (canAdd) {
                    addTime()
                } else {
                    viewState.openGetCoinsScreen()
                }
            }, Timber::e)
            .disposeOnDestroy()
    }

    private fun addTime() {
        buyAddTime.exec()
            .schedulersIoToMain()
            .subscribe({
                // addTime goes before dismissSelf, so the listener is told before the dialog
                // closes; on an error neither call runs and the dialog stays open.
                viewState.addTime()
                viewState.dismissSelf()
            }, Timber::e)
            .disposeOnDestroy()
    }
}
