/*
 * Shows one stage of the spot-the-difference game and acts as the StageView that StagePresenter
 * drives through its viewState. Taps, layout size changes and zoom changes on imagesLayout go to
 * the presenter. Tap hit-testing happens here: tap coordinates are scaled into spot space and
 * checked against a square touch area around each unopened spot. Each open pause, get-coins or
 * tutorial overlay is held in a nullable field and cleared when it closes. A process-wide
 * lifecycle observer reads those fields to decide whether to pause or resume the timer. The
 * observer is added in onViewCreated and removed in onDestroyView.
 */
package com.tellano.differences.presentation.stage

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.plus
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.navArgs
import com.tellano.differences.R as DifferencesR
import com.tellano.differences.di.DiHolder
import com.tellano.differences.presentation.game_over.GameOverDialog
import com.tellano.differences.presentation.get_coins.GetCoinsDialog
import com.tellano.differences.presentation.pause.PauseDialog
import com.tellano.differences.view.image.ZoomPanImageLayout
import com.tellano.differences.view.tutorial.TutorialView
import kotlinx.android.synthetic.main.fragment_stage.*
import pro.talriro.roomspector.R
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import pro.talriro.roomspector.baseui.util.animation.SimpleAnimationListener
import pro.talriro.roomspector.baseui.util.extension.fadeOut
import pro.talriro.roomspector.baseui.util.extension.getCenter
import pro.talriro.roomspector.baseui.util.extension.getLocationOnScreen as getPointOnScreen
import pro.talriro.roomspector.baseui.util.extension.removeFromParent
import pro.talriro.roomspector.baseui.util.extension.vibrationInvalidSpot
import pro.talriro.roomspector.baseui.util.extension.vibrationValidSpot
import pro.talriro.roomspector.baseui.util.extension.vibrator
import pro.talriro.roomspector.baseui.util.vibrationEffectInvalidSpot
import pro.talriro.roomspector.baseui.util.vibrationEffectValidSpot
import pro.talriro.roomspector.imageloader.data.model.ImageSize
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.spot.Spot
import timber.log.Timber
import moxy.presenter.InjectPresenter

/**
 * Many handlers below call presenter.viewState instead of this fragment's own methods, so view
 * commands go through the presenter's view state.
 */
class StageFragment : BaseFragment(), StageView {

    /**
     * Assigned by StageFragment$$PresentersBinder.bind, so it must not be read before Moxy has
     * bound this fragment.
     */
    @InjectPresenter
    internal lateinit var presenter: StagePresenter

    /**
     * Holds the stage passed in by navigation; restartSelf and openStageCompleteScreen pass
     * args.stage on again.
     */
    val args: StageFragmentArgs by navArgs()

    /**
     * Non-null only while the tutorial overlay is attached; every tutorial call uses ?. so it does
     * nothing once the tutorial is finished.
     */
    private var tutorialView: TutorialView? = null
    /**
     * Non-null while the pause dialog is open; appLifecycleListener reads it to avoid stacking a
     * second pause or resuming behind the dialog.
     */
    private var pauseDialog: PauseDialog? = null
    /**
     * Non-null while the get-coins dialog is open, so onAppStop can dismiss it.
     */
    private var getCoinsDialog: GetCoinsDialog? = null

    override val screenName: String
        get() = "Stage"

    override val layoutId: Int
        get() = R.layout.fragment_stage

    /**
     * No banner is shown on this screen.
     */
    override fun showBanner() {}

    /**
     * The layout is made visible only when the fade-in starts, so it appears through the animation
     * rather than before it.
     */
    override fun animateLayout() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.stage_fade_in)
        animation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation?) {
                rootLayout.visibility = View.VISIBLE
            }
        })

        rootLayout.startAnimation(animation)
    }

    override fun close() {
        popBackStack()
    }

    override fun finishTutorial() {
        // Waits for a 1000 ms fade before detaching the listener, removing the view and clearing
        // the field.
        tutorialView?.fadeOut(1000) {
            tutorialView?.listener = null
            tutorialView?.removeFromParent()
            tutorialView = null
        }
    }

    /**
     * Every hint, marker and spot effect is applied to both image views, original and masked, so
     * the two stay in step.
     */
    override fun hideAllHints() {
        imagesLayout.apply {
            findViewById<ZoomPanImageLayout>(DifferencesR.id.originalImageView).hideAllHints()
            findViewById<ZoomPanImageLayout>(DifferencesR.id.maskedImageView).hideAllHints()
        }
    }

    override fun hideTutorialZoom() {
        tutorialView?.hideZoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showAd: ShowAd = DiHolder.appComponent.provideShowAdUseCase
    }

    /**
     * The observer is removed before super.onDestroyView, because the process lifecycle outlives
     * this fragment and would otherwise keep calling into a destroyed view.
     */
    override fun onDestroyView() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleListener)

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The screen is kept on only between onStart and onStop.
        keepScreenOn(true)
    }

    override fun onStop() {
        keepScreenOn(false)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // presenter.stage must be set before any listener below runs, because they all read
        // presenter.stage.
        val stage = args.stage
        presenter.stage = stage
        // The stage's full time is shown before the images load.
        presenter.viewState.showTimer(stage.time)

        hintBtn.setOnClickListener {
            presenter.onHintClick()
        }

        timerView.setOnClickListener {
            presenter.onPauseClick()
        }

        // Images are requested at the size the layout reports, for example 1080 by 900 gives
        // ImageSize(1080, 900). The indicator then gets one slot per spot in the stage.
        imagesLayout.onSizeChangedListener = { width, height ->
            val size = ImageSize(width, height)

            Timber.d("Initializing with desired size = $size")
            presenter.loadImages(size)

            presenter.viewState.setSpotIndicatorCount(presenter.stage.spots.size)
        }
        // Taps on the images are ignored during the tutorial; there, spots are opened through
        // tutorialListener.onSpotClick instead.
        imagesLayout.onClickListener = { _, x, y ->
            if (presenter.isInTutorial) {
                Timber.d("Ignoring spot clicks in tutorial mode")
            } else {
                presenter.viewState.hideAllHints()

                // View coordinates are multiplied by presenter.scale and truncated into spot
                // coordinates. For example, scale 2.0 and a tap at (150.4, 80.2) give (300, 160).
                val scale = presenter.scale
                val scaledX = (x * scale).toInt()
                val scaledY = (scale * y).toInt()

                // Stays true unless a click hits a spot that could be opened
                var isInvalidClick = true

                // Only spots not yet opened are tested; subtract returns a set, so duplicate spots
                // count once.
                for (spot in presenter.allSpots.subtract(presenter.openSpots)) {
                    val spotX = spot.x.toInt()
                    val spotY = spot.y.toInt()
                    // The touch area is a square centred on the spot. For example, a spot at (300,
                    // 200) with size 80 gives the rect 260..340 by 160..240.
                    val touchWidth = presenter.sizesRepository.getSpotTouchSize()
                    val touchHeight = presenter.sizesRepository.getSpotTouchSize()

                    val touchRect = Rect(
                        spotX - touchWidth / 2,
                        spotY - touchHeight / 2,
                        spotX + touchWidth / 2,
                        spotY + touchWidth / 2
                    )

                    // Rect.contains counts the left and top edges as inside and the right and
                    // bottom edges as outside. When touch areas overlap, every matching spot is
                    // tried, and the last one's result decides isInvalidClick.
                    if (touchRect.contains(scaledX, scaledY)) {
                        // open returns true when the spot was opened, so a tap counts as invalid
                        // only if no matching spot opened.
                        isInvalidClick = !presenter.open(spot)
                        Timber.d("Click on spot $spot -> $isInvalidClick")
                    }
                }

                // A miss is reported to analytics and marked at the scaled point on both images.
                // It then costs a timer penalty, a sound and a vibration.
                if (isInvalidClick) {
                    val stage = presenter.stage

                    Analytics.analyticsProxy?.reportEvent(
                        "stage_incorrect_spot_click", mapOf(
                            "stage_id" to stage.id,
                            "section_id" to stage.sectionId,
                            "time" to presenter.timePassed
                        )
                    )

                    presenter.viewState.showInvalidSpot(Point(scaledX, scaledY))
                    presenter.timerController.applyPenalty()
                    presenter.playIncorrectSound.exec()
                    presenter.viewState.performInvalidSpotHapticFeedback()
                }

                // Completion is checked after every tap outside the tutorial, whether it hit or
                // missed. The timer is paused before progress is saved, so the recorded time stops
                // at the last opening.
                if (presenter.openSpots.size == presenter.allSpots.size) {
                    Timber.d("Stage complete")
                    presenter.timerController.pause()
                    presenter.saveStageProgressAndComplete()
                }
            }
        }
        // During the tutorial, zooming to 1.3 or more ends the zoom step; for example, 1.2 does
        // nothing and 1.35 hides it.
        imagesLayout.onZoomChangeListener = { zoom ->
            if (presenter.isInTutorial && zoom >= 1.3f) {
                Timber.d("Zoom changed to $zoom, proceeding with tutorial")
                presenter.viewState.hideTutorialZoom()
            }
        }

        // These buttons sit in debugLayout, whose visibility is set by showDebugButtons.
        showDebugSpotsBtn.setOnClickListener {
            presenter.onShowDebugSpotsClick()
        }

        debugCompleteBtn.setOnClickListener {
            // Completes the stage directly, without opening spots or pausing the timer.
            presenter.saveStageProgressAndComplete()
        }

        coinsBtn.setOnClickListener {
            presenter.onGetCoinsClick()
        }

        // Pairs with the removal in onDestroyView.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleListener)
    }

    override fun openGameOverScreen() {
        // The game over dialog is not kept in a field; its buttons reach the presenter through
        // gameOverListener.
        GameOverDialog().also {
            it.gameOverListener = gameOverListener
            it.show(this)
        }
    }

    override fun openGetCoinsScreen() {
        // The timer stops while the dialog is open. Closing it resumes play through onResumeClick
        // and clears the field.
        presenter.timerController.pause()

        getCoinsDialog = GetCoinsDialog()
            .also {
                it.onCloseListener = {
                    presenter.onResumeClick()

                    getCoinsDialog = null
                }
            }
            .also { it.show(this) }
    }

    override fun openHomeScreen() {
        navigate(StageFragmentDirections.actionStageFragmentToMainFragment())
    }

    override fun openPauseScreen() {
        // Sets pauseDialog so appLifecycleListener neither opens a second pause nor resumes the
        // game behind this dialog.
        pauseDialog = PauseDialog()
            .also {
                it.arguments = bundleOf("type" to PauseDialog.Type.PAUSE)
                it.pauseListener = pauseListener
            }
            .also { it.show(this) }
    }

    override fun openStageCompleteScreen(stageProgress: StageProgress) {
        // Passes on the same stage it received together with the saved progress.
        navigate(StageFragmentDirections.actionStageFragmentToStageCompleteFragment(args.stage, stageProgress))
    }

    override fun performInvalidSpotHapticFeedback() {
        // Does nothing when vibration is turned off in settings. From API 26 a VibrationEffect is
        // used; older devices get the pattern with repeat index -1, which plays it once.
        if (!presenter.isVibrationEnabled.exec()) return
        val imagesLayout = this.imagesLayout

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imagesLayout.vibrator.vibrate(vibrationEffectInvalidSpot)
        } else {
            @Suppress("DEPRECATION")
            imagesLayout.vibrator.vibrate(vibrationInvalidSpot, -1)
        }
    }

    override fun performValidSpotHapticFeedback() {
        if (!presenter.isVibrationEnabled.exec()) return
        val imagesLayout = this.imagesLayout

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imagesLayout.vibrator.vibrate(vibrationEffectValidSpot)
        } else {
            @Suppress("DEPRECATION")
            imagesLayout.vibrator.vibrate(vibrationValidSpot, -1)
        }
    }

    override fun restartSelf() {
        // Navigates to this same destination with the same stage, so the stage starts again in a
        // new fragment.
        navigate(StageFragmentDirections.actionStageFragmentToStageFragment(args.stage))
    }

    override fun setActiveSpotIndicatorCount(count: Int) {
        spotIndicator.openSpotCount = count
    }

    override fun setSpotIndicatorCount(count: Int) {
        spotIndicator.spotCount = count
    }

    override fun showCoins(coins: Long) {
        coinsBtn.setCoinAmount(coins)
    }

    override fun showDebugButtons(show: Boolean) {
        debugLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDebugSpotHints(spots: List<Spot>) {
        imagesLayout.apply {
            findViewById<ZoomPanImageLayout>(DifferencesR.id.originalImageView).showDebugSpotHints(spots)
            findViewById<ZoomPanImageLayout>(DifferencesR.id.maskedImageView).showDebugSpotHints(spots)
        }
    }

    override fun showHint(spot: Spot) {
        imagesLayout.apply {
            findViewById<ZoomPanImageLayout>(DifferencesR.id.originalImageView).showHint(spot)
            findViewById<ZoomPanImageLayout>(DifferencesR.id.maskedImageView).showHint(spot)
        }
    }

    override fun showHintCost(cost: Long) {
        hintBtn.setCost(cost)
    }

    override fun showHintSuggestion() {
        // repeatCount 3 means the pop plays four times in all, and the AnticipateInterpolator
        // pulls back before each pop.
        val animation = AnimationUtils.loadAnimation(context, R.anim.button_pop).also {
            it.interpolator = AnticipateInterpolator()
            it.repeatCount = 3
        }

        hintBtn.startAnimation(animation)
    }

    override fun showImages(originalImage: ImageWithSize, maskedImage: ImageWithSize) {
        // The !! calls throw if the presenter passes an image without a size or bitmap. Only the
        // original's sizes are applied, so the masked image is used at those same sizes.
        imagesLayout.setImageSize(originalImage.fullSize, originalImage.size!!)
        imagesLayout.setOriginalImage(originalImage.bitmap!!)
        imagesLayout.setMaskedImage(maskedImage.bitmap!!)
    }

    override fun showInvalidSpot(location: Point) {
        // location is in spot coordinates, the scaled tap point from the click handler.
        imagesLayout.apply {
            findViewById<ZoomPanImageLayout>(DifferencesR.id.originalImageView).createSpotAnimation(location.x, location.y, false)
            findViewById<ZoomPanImageLayout>(DifferencesR.id.maskedImageView).createSpotAnimation(location.x, location.y, false)
        }
    }

    override fun showPenaltyTime(time: Int) {
        timerView.showPenaltyTime(time)
    }

    override fun showTimeIsRunningOut(show: Boolean) {
        timerView.setRunningOut(show)
    }

    override fun showTimer(time: Int) {
        timerView.setTimeLeft(time)
    }

    override fun showTutorial(hintLocation: Point) {
        // Nothing is shown if the fragment has no context; tutorialView then stays null and the
        // later tutorial steps do nothing.
        context?.let { context ->
            TutorialView(context = context).let {
                // The overlay covers the whole root layout so it can draw over any part of the
                // screen.
                rootLayout.addView(
                    it,
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                it.listener = tutorialListener

                // Converts the hint point from image coordinates to a location in the view for the
                // overlay, once the images just shown are laid out.
                imagesLayout.doOnNextLayout { _ -> imagesLayout.getImagePointLocation(hintLocation)
                    .also {
                        Timber.d("Scaled location: $it")
                    }
                    .also { location ->
                        it.spotLocation = location
                        it.state = TutorialView.State.SHOWING_SPOT
                        it.lastHintLocation = location
                        it.startRadiusAnimation(location)
                        it.createAnimationView(R.raw.lottie_click, location)
                        it.textView.animateTypewriter(
                            it.resources.getString(R.string.tutorial_text_spot),
                            30
                        )
                    } }

                // The field is set right away, while the overlay's position waits for the next
                // layout pass.
                tutorialView = it
            }
        }
    }

    override fun showTutorialHintsButton() {
        (hintBtn.getPointOnScreen() + hintBtn.getCenter())
            .also {
                tutorialView?.apply {
                    val location = PointF(it)

                    // The previous step's radius animation and text are stopped before the new
                    // ones start, so they do not overlap.
                    stopRadiusAnimation()
                    spotLocation = location
                    state = TutorialView.State.SHOWING_HINT_BUTTON
                    lastHintLocation = location
                    startRadiusAnimation(location)
                    textView.cancelTypewriterAnimation()
                    textView.animateTypewriter(resources.getString(R.string.tutorial_text_hint_button), 30)
                }
            }
    }

    override fun showTutorialZoom(hintLocation: Point) {
        // Unlike showTutorial, the point is converted at once, since the images are already laid
        // out by this step.
        imagesLayout.getImagePointLocation(hintLocation)
            .also { location ->
                tutorialView?.apply {
                    stopRadiusAnimation()
                    spotLocation = location
                    state = TutorialView.State.SHOWING_ZOOM
                    lastHintLocation = location
                    startRadiusAnimation(location)
                    createAnimationView(R.raw.lottie_zoom, location)
                    textView.cancelTypewriterAnimation()
                    textView.animateTypewriter(
                        resources.getString(R.string.tutorial_text_zoom),
                        30
                    )
                }
            }
    }

    override fun showValidSpot(spot: Spot) {
        imagesLayout.apply {
            findViewById<ZoomPanImageLayout>(DifferencesR.id.originalImageView).showValidSpot(spot)
            findViewById<ZoomPanImageLayout>(DifferencesR.id.maskedImageView).showValidSpot(spot)
        }
    }

    override fun zoomOut() {
        imagesLayout.zoomEngine.apply {
            // Zooms to a third of the current zoom with animation; for example, 1.5 requests 0.5.
            realZoomTo(zoom * (1f / 3f), true)
        }
    }

    /**
     * Each callback clears pauseDialog first, so the lifecycle observer treats the pause as over.
     */
    private val pauseListener = object : PauseDialog.PauseListener {
        override fun onResume() {
            pauseDialog = null

            presenter.onResumeClick()
        }

        override fun onRestart() {
            pauseDialog = null

            presenter.onRestartClick()
        }

        override fun onGoHome() {
            pauseDialog = null

            Timber.d("Go Home click")
            presenter.viewState.openHomeScreen()
        }
    }

    private val gameOverListener = object : GameOverDialog.GameOverListener {
        override fun onAddTime() {
            Timber.d("Add time click")

            Timber.d("Will add time")
            // The bonus time is reported with the time passed at the moment it was granted.
            presenter.timerController.addTime()

            Analytics.analyticsProxy?.reportEvent(
                "stage_bonus_time", mapOf(
                    "stage_id" to presenter.stage.id,
                    "time" to presenter.timePassed
                )
            )
        }

        override fun onGoHome() {
            Timber.d("Go Home click")
            presenter.viewState.openHomeScreen()
        }

        override fun onRestart() {
            presenter.onRestartClick()
        }
    }

    /**
     * Watches the whole app moving between foreground and background through
     * ProcessLifecycleOwner, not this fragment's own lifecycle.
     */
    private val appLifecycleListener = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppStart() {
            Timber.d("App started")

            // When the app returns to the foreground, the game resumes only if no pause dialog is
            // open (otherwise the player resumes from the dialog) and this stage's timer has started
            // (the start replayed to a new stage's view would resume the last stage's seconds).
            if (pauseDialog == null && presenter.allSpots.isNotEmpty()) {
                presenter.onResumeClick()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppStop() {
            Timber.d("App stopped")

            getCoinsDialog?.let {
                // dismissAllowingStateLoss is used because ON_STOP can arrive after the fragment's
                // state has been saved.
                it.dismissAllowingStateLoss()

                getCoinsDialog = null
            }

            // Leaving the app pauses, unless the pause dialog is open already (a second one would stack).
            if (pauseDialog == null) presenter.onPauseClick()
        }
    }

    /**
     * Created on first use, which is showTutorial. The steps run from the spot to the zoom, then
     * to the hints button, and then the tutorial finishes.
     */
    private val tutorialListener by lazy { object : TutorialView.Listener {
        override fun onZoomHidden() {
            presenter.viewState.showTutorialHintsButton()
        }

        override fun onHintButtonHidden() {
            // Ends the tutorial: it removes the overlay and zooms out. It then clears the tutorial
            // flags so taps count again and restarts the timer.
            Analytics.analyticsProxy?.reportEvent("tutorial_complete", emptyMap())

            presenter.viewState.finishTutorial()
            presenter.viewState.zoomOut()

            presenter.isInTutorial = false
            presenter.tutorialSpot = null

            presenter.timerController.resume()
        }

        override fun onSpotHidden() {
            // The zoom step needs an unopened spot; if there is none, the tutorial stays where it
            // is.
            presenter.getRandomNotOpenSpot()?.let { spot ->
                presenter.tutorialSpot = spot

                presenter.viewState.showTutorialZoom(Point(spot.x.toInt(), spot.y.toInt()))
            }
        }

        override fun onSpotClick() {
            // The result of open is ignored here; the tutorial moves on whether or not the spot
            // opened.
            presenter.tutorialSpot?.let {
                presenter.open(it)
            }

            tutorialView?.hideSpot()
        }

        override fun onHintButtonClick() {
            tutorialView?.hideHintButton()
        }
    } }

}
