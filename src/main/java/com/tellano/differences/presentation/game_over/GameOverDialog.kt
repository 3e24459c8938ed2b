/*
 * Shows a game over dialog that the player cannot cancel, offering restart, home and paid extra
 * time, and passes each choice to a listener set by the host. Taps on restart and home go straight
 * to the listener. The add-time tap goes through the presenter, which checks coins and then calls
 * back into this dialog through the view interface. The presenter's cost lookup arrives as
 * showAddTimeCost.
 */
package com.tellano.differences.presentation.game_over

import android.os.Bundle
import android.view.View
import com.tellano.differences.presentation.get_coins.GetCoinsDialog
import kotlinx.android.synthetic.main.fragment_dialog_game_over.*
import moxy.presenter.InjectPresenter
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment

class GameOverDialog : BaseDialogFragment(), GameOverView {

    @InjectPresenter
    lateinit var presenter: GameOverPresenter

    override val layoutId: Int
        get() = R.layout.fragment_dialog_game_over

    override val screenName: String
        get() = "GameOver"

    /**
     * Nullable and set from outside; if it is still null when a choice is made, the callback does
     * nothing and the choice is silently dropped.
     */
    var gameOverListener: GameOverListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancel blocks the back press and taps outside the dialog, so the player must
        // pick one of the three buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTimeBtn.setOnClickListener {
            presenter.onAddTimeClick()
        }
        restartBtn.setOnClickListener {
            restart()
        }
        homeBtn.setOnClickListener {
            goHome()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showAddTimeCost(cost: Long) {
        // A cost of zero or below shows the free label instead of a number; for example 0 shows
        // the string resource, while 50 shows "50".
        addTimeCostTv.text = if (cost > 0) {
            cost.toString()
        } else {
            getString(R.string.game_over_dialog_title_add_time_free)
        }
    }

    override fun restart() {
        gameOverListener?.onRestart()
    }

    override fun goHome() {
        gameOverListener?.onGoHome()
    }

    override fun addTime() {
        gameOverListener?.onAddTime()
    }

    override fun openGetCoinsScreen() {
        // Only opens the coin screen; this dialog is not dismissed here, so tapping add time again
        // after getting coins runs the check again.
        GetCoinsDialog().show(this)
    }

    override fun dismissSelf() {
        dismiss()
    }

    // Nothing here loads
    override fun showLoading(isLoading: Boolean) {}

    interface GameOverListener {
        fun onRestart()
        fun onGoHome()
        fun onAddTime()
    }
}
