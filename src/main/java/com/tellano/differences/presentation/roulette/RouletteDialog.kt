/*
 * Runs a roulette dialog that forwards button clicks to RoulettePresenter and carries out its
 * view-state commands: fading buttons, spinning the wheel and showing the won reward. A spin click
 * hides the spin, close and come-again controls, picks a reward from presenter.rewards and spins
 * RouletteSpinView to that reward's position over 5000 ms. When the wheel reports completion, the
 * presenter is told through onSpinAnimationDone. Every command looks its views up through
 * requireView, so it may run only while the dialog's view exists.
 */
package com.tellano.differences.presentation.roulette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.airbnb.lottie.LottieAnimationView
import com.tellano.differences.data.model.roulette.RouletteReward
import com.tellano.differences.view.roulette.RouletteSpinView
import com.google.android.material.button.MaterialButton

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment
import pro.talriro.roomspector.baseui.util.animation.SimpleAnimationListener
import pro.talriro.roomspector.baseui.util.extension.fadeIn
import pro.talriro.roomspector.baseui.util.extension.fadeOut
import pro.talriro.roomspector.baseui.util.extension.removeFromParent
import pro.talriro.roomspector.baseui.view.button.CloseButton
import pro.talriro.roomspector.baseui.view.button.PrimaryButton

import timber.log.Timber

class RouletteDialog : BaseDialogFragment(), RouletteView {

    @InjectPresenter
    internal lateinit var presenter: RoulettePresenter

    /**
     * Only completion is passed on, so the presenter reacts once the wheel has stopped, not when
     * it starts.
     */
    private val rouletteListener = object : RouletteSpinView.RouletteListener {

        override fun onSpinComplete() {
            Timber.d("Spin started")
            presenter.onSpinAnimationDone()
        }

        override fun onSpinStarted() {
            Timber.d("Spin started")
        }
    }

    override fun closeSelf() {
        dismiss()
    }

    override fun hideDoubleButtons() {
        // The fade is skipped when the button is INVISIBLE or GONE.
        if (requireView().findViewById<MaterialButton>(R.id.doubleBtn).visibility == View.VISIBLE) {
            requireView().findViewById<MaterialButton>(R.id.doubleBtn).fadeOut(300)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // closeSelf.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before any spin click can happen, so every spin's completion
        // reaches the presenter.
        requireView().findViewById<RouletteSpinView>(R.id.rouletteView).listener = rouletteListener

        requireView().findViewById<CloseButton>(R.id.closeBtn).setOnClickListener {
            Timber.d("Close click")
            // The click goes through the presenter's view state rather than calling dismiss
            // directly, and ends in closeSelf.
            presenter.viewState.closeSelf()
        }

        requireView().findViewById<MaterialButton>(R.id.doubleBtn).setOnClickListener {
            presenter.onDoubleClick()
        }

        requireView().findViewById<PrimaryButton>(R.id.againBtn).setOnClickListener {
            presenter.onRetryClick()
        }

        requireView().findViewById<PrimaryButton>(R.id.spinBtn).setOnClickListener {
            Timber.d("Spin click")
            presenter.viewState.showSpinButton(false)
            presenter.viewState.showCloseButton(false)
            // A count of 0 only sets the text of a label that is being hidden.
            presenter.viewState.showComeAgainButton(false, 0)

            // Pick a weighted random reward and spin the wheel to its sector
            presenter.reward = presenter.getRandomRouletteReward.exec(presenter.rewards)
            // indexOf matches by equals and returns the first match, so equal rewards map to the
            // earliest sector, and a reward missing from the list gives -1.
            val index = presenter.rewards.indexOf(presenter.reward)
            Timber.d("Reward = ${presenter.reward},  index = $index")

            // The sector count and the index come from the same list, for example 8 rewards with a
            // pick at position 3 give spin(8, 3, 5000).
            presenter.viewState.spin(presenter.rewards.size, index, 5000L)
        }
    }

    override fun showCloseButton(show: Boolean) {
        if (show) {
            requireView().findViewById<CloseButton>(R.id.closeBtn).fadeIn(1000)
        } else {
            requireView().findViewById<CloseButton>(R.id.closeBtn).fadeOut(300)
        }
    }

    override fun showComeAgainButton(show: Boolean, count: Int) {
        // INVISIBLE keeps the label's space in the layout, so hiding it does not move the other
        // views.
        requireView().findViewById<View>(R.id.comeAgainTv).visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // count both chooses the plural form and fills the placeholder.
        requireView().findViewById<TextView>(R.id.comeAgainTv).text = resources.getQuantityString(
            R.plurals.roulette_format_come_again,
            count,
            count
        )
    }

    override fun showDoubleCoinsButton() {
        requireView().findViewById<MaterialButton>(R.id.doubleBtn).setText(R.string.roulette_title_btn_double_coins)
        requireView().findViewById<MaterialButton>(R.id.doubleBtn).fadeIn(1000)
    }

    override fun showDoubleScoreButton() {
        requireView().findViewById<MaterialButton>(R.id.doubleBtn).setText(R.string.roulette_title_btn_double_score)
        requireView().findViewById<MaterialButton>(R.id.doubleBtn).fadeIn(1000)
    }

    override fun showRetryButton(show: Boolean) {
        if (show) {
            requireView().findViewById<PrimaryButton>(R.id.againBtn).fadeIn(1000)
        } else {
            requireView().findViewById<PrimaryButton>(R.id.againBtn).fadeOut(300)
        }
    }

    override fun showReward(reward: RouletteReward) {
        // Confetti shown here stays visible until the next spin hides it.
        requireView().findViewById<View>(R.id.confettiAnimationView).visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.confettiAnimationView).playAnimation()

        val rewardText = when (reward) {
            is RouletteReward.CoinsRouletteReward -> {
                getString(R.string.roulette_reward_format_plus_coins, reward.amount)
            }
            is RouletteReward.ScoreRouletteReward -> {
                getString(R.string.roulette_reward_format_plus_score, reward.amount)
            }
            is RouletteReward.PremiumRouletteReward -> {
                getString(R.string.roulette_reward_title_premium)
            }
        }

        // rootLayout is passed only to supply layout params, because attachToRoot is false. The
        // view gets a fresh id before it is added, since ConstraintSet can only connect views that
        // have ids.
        val rewardTextView =
            (LayoutInflater.from(context).inflate(
                R.layout.view_roulette_reward,
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout),
                false
            ) as TextView).also {
                it.id = View.generateViewId()
                it.text = rewardText
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout).addView(it)
            }

        // Cloning after addView puts the new view in the set. Tying all four sides to the wheel
        // centres the text over it.
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.rootLayout))
            connect(rewardTextView.id, ConstraintSet.START, R.id.rouletteView, ConstraintSet.START)
            connect(rewardTextView.id, ConstraintSet.END, R.id.rouletteView, ConstraintSet.END)
            connect(rewardTextView.id, ConstraintSet.TOP, R.id.rouletteView, ConstraintSet.TOP)
            connect(rewardTextView.id, ConstraintSet.BOTTOM, R.id.rouletteView, ConstraintSet.BOTTOM)
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.rootLayout))
        }

        AnimationUtils.loadAnimation(rewardTextView.context, R.anim.roulette_reward)
            .also { animation ->
                animation.setAnimationListener(object : SimpleAnimationListener() {
                    // When the animation ends, the text fades out over 1000 ms and is then
                    // removed, so a reward leaves no view behind.
                    override fun onAnimationEnd(finishedAnimation: Animation?) {
                        rewardTextView.fadeOut(1000) {
                            rewardTextView.removeFromParent()
                        }
                    }
                })
                animation.interpolator = OvershootInterpolator()
                // fillAfter keeps the animation's final transform on the text until the fade
                // starts.
                animation.fillAfter = true
                rewardTextView.startAnimation(animation)
            }
    }

    override fun showSpinButton(show: Boolean) {
        if (show) {
            requireView().findViewById<PrimaryButton>(R.id.spinBtn).fadeIn(1000)
        } else {
            requireView().findViewById<PrimaryButton>(R.id.spinBtn).fadeOut(300)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showCoins command in the view state. The body
     * is empty here.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long) {}

    override fun spin(sectorCount: Int, sector: Int, duration: Long) {
        Timber.d("Spin to sector $sector/$sectorCount with duration $duration ms")

        // Hides the confetti left over from the previous reward.
        requireView().findViewById<View>(R.id.confettiAnimationView).visibility = View.INVISIBLE

        // sectorCount is set before animateToSector, so the target index is measured against the
        // current number of sectors.
        requireView().findViewById<RouletteSpinView>(R.id.rouletteView).sectorCount = sectorCount
        requireView().findViewById<RouletteSpinView>(R.id.rouletteView).animateToSector(sector, duration)
    }

    override val screenName: String = "roulette"

    override val layoutId: Int = R.layout.fragment_dialog_roulette

    /**
     * This dialog accepts these commands but does nothing with them.
     */
    override fun showLoading(isLoading: Boolean) {}

    override fun openGetCoinsScreen() {}
}
