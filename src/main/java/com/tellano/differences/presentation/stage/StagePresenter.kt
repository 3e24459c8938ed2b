/*
 * Runs one stage in which the player finds spots on a pair of images. It loads the original and
 * masked images, scales the stage's spot coordinates to the loaded size, matches clicks against
 * them and counts the opened spots. The constructor injects dependencies and subscribes to timer
 * ticks, timer events and a periodic hint-suggestion check, all disposed on destroy. `stage` must
 * be set before `loadImages` runs. Its success callback sets `scale` and `allSpots`, restarts the
 * timer and may start the tutorial, and `onSpotClick` and `showHint` depend on those values. Spots
 * go through `open`, which updates the view, analytics and the idle timestamp that hint
 * suggestions use, and `saveStageProgressAndComplete` stores the elapsed time and leads to the
 * complete screen.
 */
package com.tellano.differences.presentation.stage

import android.graphics.Point
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.audio.interactor.PlayCorrectSound
import com.tellano.differences.domain.audio.interactor.PlayIncorrectSound
import com.tellano.differences.domain.misc.repository.SizesRepository
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabled
import com.tellano.differences.domain.score.interactor.AddStageProgress
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pro.talriro.roomspector.analytics.data.model.UserProperty
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.imageloader.data.model.ImageSize
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSize
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSize
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.BuyHint
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.CanShowHint
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.data.model.spot.Spot
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.data.model.timer.TimerEvent
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCount
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStageImagePath
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.IsTutorialShown
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.SetTutorialShown
import pro.talriro.roomspector.stages.domain.stage.timer.TimerController
import timber.log.Timber

class StagePresenter : BaseMonetizedPresenter<StageView>() {

    /**
     * Must be assigned before `loadImages` or any click handler runs, because every spot lookup
     * and analytics event reads it.
     */
    lateinit var stage: Stage
    /**
     * Factor from the full-size image's coordinates to the loaded image's, set in
     * `onStageImagesLoaded`; until the images load it stays 1.
     */
    var scale = 1f
    /**
     * The stage's spots with x and y already multiplied by `scale`; it is empty until images load,
     * so hints and the tutorial find nothing before that.
     */
    var allSpots: List<Spot> = emptyList()
    /**
     * Scaled spots opened so far, kept free of duplicates because `open` checks membership first;
     * its size is the indicator count shown to the player.
     */
    val openSpots = arrayListOf<Spot>()

    @Inject
    lateinit var getStageImagePath: GetStageImagePath
    @Inject
    lateinit var loadImageWithSize: LoadImageWithSize
    @Inject
    lateinit var loadVectorImageWithSize: LoadVectorImageWithSize

    @Inject
    lateinit var timerController: TimerController

    @Inject
    lateinit var sizesRepository: SizesRepository

    @Inject
    lateinit var isVibrationEnabled: IsVibrationEnabled

    @Inject
    lateinit var playCorrectSound: PlayCorrectSound

    @Inject
    lateinit var playIncorrectSound: PlayIncorrectSound

    @Inject
    lateinit var addStageProgress: AddStageProgress

    @Inject
    lateinit var canShowAd: CanShowAd

    @Inject
    lateinit var getHintCost: GetHintCost
    @Inject
    lateinit var canShowHint: CanShowHint
    @Inject
    lateinit var buyHint: BuyHint

    @Inject
    lateinit var isDebug: IsDebug

    @Inject
    lateinit var getCompletedStageCount: GetCompletedStageCount
    @Inject
    lateinit var reportUserPropertyChange: ReportUserPropertyChange

    @Inject
    lateinit var isTutorialShown: IsTutorialShown
    @Inject
    lateinit var setTutorialShown: SetTutorialShown

    /**
     * Grows by one per timer tick and by each penalty's seconds, so it can exceed the ticks
     * actually elapsed; it is sent with analytics and saved as the stage time.
     */
    var timePassed = 0

    /**
     * Starts at construction, so the first hint suggestion can come about 20 s after the presenter
     * is created; each successful `open` resets it.
     */
    private var lastSpotClickTimestamp = System.currentTimeMillis()
    /**
     * True from showing the tutorial until the next spot click; while it is set the timer is
     * paused and hint suggestions are suppressed.
     */
    var isInTutorial = false
    /**
     * The spot the tutorial points at; the click that closes the tutorial opens this spot,
     * wherever the click landed.
     */
    var tutorialSpot: Spot? = null

    init {
        // Injection has to come first, since every lateinit dependency below is used within this
        // block.
        DiHolder.appComponent.inject(this)

        if (canShowAd.exec(AdPlacement.STAGE_BANNER)) {
            viewState.showBanner()
        }

        // Each tick bumps `timePassed` but displays the value the timer emits, so the shown time
        // comes from the controller, not from `timePassed`.
        timerController.getTimerObservable()
            .schedulersIoToMain()
            .subscribe({
                timePassed++
                viewState.showTimer(it)
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()

        timerController.getTimerEventsObservable()
            .schedulersIoToMain()
            .subscribe({
                Timber.d("Got timer event: $it")
                // `TimeIsOut` reports a failure with the time so far and opens game over. A
                // penalty both shows its seconds and adds them to `timePassed`, so the saved time
                // includes penalties.
                when (it) {
                    is TimerEvent.TimeIsRunningOutEvent -> viewState.showTimeIsRunningOut(it.isRunningOut)
                    is TimerEvent.TimeIsOutEvent -> {
                        Analytics.analyticsProxy?.reportEvent(
                            "stage_failed", mapOf(
                                PARAM_ID to stage.id,
                                PARAM_SECTION_ID to stage.sectionId,
                                PARAM_TIME to timePassed
                            )
                        )
                        viewState.openGameOverScreen()
                    }
                    is TimerEvent.TimePenaltyEvent -> {
                        timePassed += it.seconds
                        viewState.showPenaltyTime(it.seconds)
                    }
                }
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()

        viewState.showDebugButtons(isDebug.exec())

        getHintCost.exec()
            .schedulersIoToMain()
            .subscribe({
                viewState.showHintCost(it)
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()

        // Polls every 5 s. Once 20 s have passed without an opened spot, every further tick shows
        // the suggestion again until a spot opens. Example: after an open at 0 s, the ticks at
        // about 5, 10 and 15 s only log the delta, while the ticks from about 20 s onward show it.
        Observable.interval(HINT_SUGGESTION_CHECK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .schedulersIoToMain()
            .subscribe({
                val now = System.currentTimeMillis()
                val delta = now - lastSpotClickTimestamp
                if (delta >= THRESHOLD_TO_SHOW_HINT_IN_MILLIS && !isInTutorial) {
                    Timber.d("Will show hint suggestion")
                    viewState.showHintSuggestion()
                } else {
                    Timber.d("Will not show hint suggestion, delta = $delta")
                }
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()
    }

    /** Loads the original and the masked image of the stage at the given size, as one pair. */
    fun loadImages(size: ImageSize) {
        val ts1 = System.currentTimeMillis()
        // `zip` emits only when both loads succeed, passing (original, masked) through
        // `ImagePairCombiner`; a failure of either goes to `onImagesLoadError`, which closes the
        // stage.
        Single.zip(
            loadImageWithSize.exec(getStageImagePath.exec(stage.sectionId, stage.id, GetStageImagePath.ImageType.ORIGINAL), size),
            loadImageWithSize.exec(getStageImagePath.exec(stage.sectionId, stage.id, GetStageImagePath.ImageType.MASKED), size),
            ImagePairCombiner
        )
            .schedulersIoToMain()
            .subscribe(onStageImagesLoaded(ts1), onImagesLoadError())
            .disposeOnDestroy()
    }

    /**
     * Shows the scaled spots, so before the images load it shows none.
     */
    fun onShowDebugSpotsClick() = viewState.showDebugSpotHints(allSpots)

    /**
     * Built per load so that `ts1`, the time the load started, is captured for the duration log.
     */
    fun onStageImagesLoaded(ts1: Long) = Consumer<Pair<ImageWithSize, ImageWithSize>> { (
        originalStageImage,
        maskedStageImage
    ) ->

        Timber.d("Got images: $originalStageImage, $maskedStageImage")

        val ts2 = System.currentTimeMillis()
        Timber.d("Loaded images in ${ts2 - ts1} ms")

        viewState.showImages(originalStageImage, maskedStageImage)

        // Spot coordinates are given for the full-size image; scale them to the loaded size
        scale = originalStageImage.size!!.getScaleFactor(originalStageImage.fullSize) * 3
        Timber.d("Scale factor: $scale")
        // Only x and y are scaled and ids are kept. For example, a spot at (400, 200) with a scale
        // of 0.5 becomes (200, 100).
        allSpots = stage.spots.map {
            Spot(it.id,
                it.x * scale,
                it.y * scale)
        }
        // `first()` throws if the stage has no spots, so this callback expects at least one.
        Timber.d("Spot: ${allSpots.first()}")

        // The timer restarts with the stage's time only after the images are shown, so loading
        // time is not counted.
        timerController.restart(stage.time)

        viewState.animateLayout()

        Analytics.analyticsProxy?.reportEvent(
            "stage_started", mapOf(
                PARAM_ID to stage.id,
                PARAM_SECTION_ID to stage.sectionId
            )
        )

        // The tutorial is marked shown here even when no unopened spot was available to point at.
        val isTutorialShown = isTutorialShown.exec()
        if (!isTutorialShown) {
            Timber.d("Will show the tutorial")
            // Points at a random unopened spot and pauses the timer while the tutorial waits for
            // the click that closes it.
            getRandomNotOpenSpot()?.also { spot ->
                tutorialSpot = spot
                viewState.showTutorial(Point(spot.x.toInt(), spot.y.toInt()))
                isInTutorial = true
                timerController.pause()
            }
            setTutorialShown.exec()
            Analytics.analyticsProxy?.reportEvent("tutorial_begin", emptyMap())
        } else {
            Timber.d("Tutorial is already shown")
        }
    }

    /**
     * Logs the error, reports it as non-fatal and closes the view; there is no retry.
     */
    fun onImagesLoadError() = Consumer<Throwable> {
        Timber.e(it, "Failed to load stage: $it")
        Analytics.analyticsProxy?.reportNonFatal(it, null)
        viewState.close()
    }

    /**
     * Takes the set difference by `Spot` equality, then picks at random, returning null when every
     * spot is open or none are loaded. Both lists hold scaled spots, so they compare the same
     * coordinates.
     */
    fun getRandomNotOpenSpot(): Spot? = (allSpots subtract openSpots).takeIf { it.isNotEmpty() }?.random()

    /**
     * Pauses the timer before opening the pause screen; `onResumeClick` resumes it.
     */
    fun onPauseClick() {
        Timber.d("Pause click")
        timerController.pause()
        Analytics.analyticsProxy?.reportEvent(
            "pause", mapOf(
                "stage_id" to stage.id,
                "time" to timePassed
            )
        )
        viewState.openPauseScreen()
    }

    /**
     * Only reports the restart and hands it to the view; the timer and the presenter's state are
     * not reset here.
     */
    fun onRestartClick() {
        Timber.d("Restart click")
        Analytics.analyticsProxy?.reportEvent(
            "stage_restart", mapOf(
                "stage_id" to stage.id,
                "time" to timePassed
            )
        )
        viewState.restartSelf()
    }

    fun onResumeClick() {
        Timber.d("Resume click")
        timerController.resume()
    }

    /**
     * Hit test: the stage's spots are rescaled with the current `scale`, and the first whose
     * centre lies within ±`spotWidth` horizontally and ±`spotHeight` vertically of the click wins,
     * bounds inclusive. Example: a scaled spot at (200, 100) with `spotWidth` 30 and `spotHeight`
     * 20 accepts clicks with x from 170 to 230 and y from 80 to 120.
     */
    fun onSpotClick(spot: Spot) {
        Timber.d("Click on spot $spot, scale = $scale")
        val correctSpot = stage.spots.map { spotFromOriginal ->
            Spot(spotFromOriginal.id,
                spotFromOriginal.x * scale,
                spotFromOriginal.y * scale)
        }.firstOrNull { spotFromOriginal ->
            spot.x in (spotFromOriginal.x - sizesRepository.spotWidth..spotFromOriginal.x + sizesRepository.spotWidth) && spot.y in (spotFromOriginal.y - sizesRepository.spotHeight..spotFromOriginal.y + sizesRepository.spotHeight)
        }
        val isCorrectSpot = correctSpot != null
        Timber.d("Spot $spot ${if (isCorrectSpot) "is" else "is not"} correct")

        // Just close it after you showed it
        if (isInTutorial) {
            Timber.d("Closing tutorial...")
            viewState.finishTutorial()
            isInTutorial = false
            timerController.resume()
            // Falls back to a random unopened spot when `tutorialSpot` is null. The return below
            // means the tutorial click is never treated as a miss, whatever the hit test found.
            val spotToOpen = tutorialSpot ?: getRandomNotOpenSpot()
            if (spotToOpen != null) {
                Timber.d("Tutorial click spot is null! Will open just a normal spot: $spotToOpen")
                open(spotToOpen)
            }
            return
        }

        if (correctSpot != null) {
            // open() records the stage's spot that the click fell on, not the clicked point.
            open(correctSpot)
        } else {
            // A miss changes no presenter state; it only reports the click, marks its point and
            // plays the incorrect feedback.
            val id = spot.id.toString()
            val currentStageId = stage.id
            val sectionId = stage.sectionId.toString()
            Analytics.analyticsProxy?.reportEvent(
                "stage_incorrect_spot_click", mapOf(
                    "spot_id" to id,
                    "stage_id" to currentStageId,
                    "section_id" to sectionId,
                    "time" to timePassed
                )
            )
            viewState.showInvalidSpot(Point(spot.x.toInt(), spot.y.toInt()))
            viewState.performInvalidSpotHapticFeedback()
            playIncorrectSound.exec()
        }
    }

    /**
     * Returns false with no side effects for a spot already in `openSpots` (compared by `Spot`
     * equality), so repeated clicks on one spot are neither counted nor reported twice. The
     * callers in this class ignore the result.
     */
    fun open(spot: Spot): Boolean {
        if (spot in openSpots) {
            Timber.d("Spot $spot is already open")
            return false
        }
        openSpots.add(spot)

        Analytics.analyticsProxy?.reportEvent(
            "stage_correct_spot_click", mapOf(
                PARAM_SPOT_ID to spot.id,
                PARAM_STAGE_ID to stage.id,
                PARAM_SECTION_ID to stage.sectionId,
                PARAM_TIME to timePassed
            )
        )

        viewState.showValidSpot(spot)
        viewState.setActiveSpotIndicatorCount(openSpots.size)
        viewState.performValidSpotHapticFeedback()
        playCorrectSound.exec()
        // Resets the idle time that the hint-suggestion poll measures.
        lastSpotClickTimestamp = System.currentTimeMillis()
        return true
    }

    /**
     * Pauses the timer so `timePassed` stops growing, then saves progress with it. The flatMap
     * then reports the completed-stage count as a user property while passing the saved progress
     * through unchanged.
     */
    fun saveStageProgressAndComplete() {
        timerController.pause()
        Timber.d("saveStageProgressAndComplete: time = $timePassed, stage time: ${stage.time}")

        addStageProgress.exec(stage, timePassed)
            .flatMap { stageProgress ->
                getCompletedStageCount.exec().map {
                    reportUserPropertyChange.exec(
                        UserProperty.CompletedStageCountUserProperty(it)
                    )
                    stageProgress
                }
            }
            .schedulersIoToMain()
            .subscribe({ stageProgress ->
                Timber.d("Saved stage progress: $stageProgress")
                Analytics.analyticsProxy?.reportEvent(
                    "stage_completed",
                    mapOf(
                        "id" to stage.id,
                        "section_id" to stage.sectionId,
                        "time" to stageProgress.time,
                        "score" to stageProgress.score,
                        "stars" to stageProgress.stars
                    )
                )
                // The complete screen opens from the `showAd` callback, after the post-game ad
                // step.
                showAd(AdPlacement.POST_GAME) {
                    viewState.openStageCompleteScreen(stageProgress)
                }
            }, {
                // Any failure in saving or counting is reported and closes the view.
                Timber.e(it)
                Analytics.analyticsProxy?.reportNonFatal(it, null)
                viewState.close()
            })
            .disposeOnDestroy()
    }

    fun onHintClick() {
        // A hint is shown if one can be afforded; otherwise the coins screen opens, and errors are
        // only logged.
        canShowHint.exec()
            .schedulersIoToMain()
            .subscribe({ canShow ->
                if (canShow) {
                    showHint()
                } else {
                    viewState.openGetCoinsScreen()
                }
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()
    }

    private fun showHint() {
        // The purchase runs on its own subscription, so the hint below is shown without waiting
        // for its result.
        buyHint.exec()
            .schedulersIoToMain()
            .subscribe({
                Timber.d("Bought a hint")
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()

        getRandomNotOpenSpot()?.also { spot ->
            Timber.d("Will show hint for $spot")
            Analytics.analyticsProxy?.reportEvent(
                "stage_spot_hint_shown",
                mapOf(
                    "spot_id" to spot.id,
                    "stage_id" to stage.id,
                    "section_id" to stage.sectionId,
                    "time" to timePassed
                )
            )
            // Earlier hints are hidden first so only one is visible; nothing is shown when no
            // unopened spot remains.
            viewState.hideAllHints()
            viewState.showHint(spot)
        }
    }

    private companion object {
        /**
         * Hint suggestions are checked every 5 s and shown after 20 s without an opened spot.
         */
        const val HINT_SUGGESTION_CHECK_INTERVAL_MILLIS = 5000L
        const val THRESHOLD_TO_SHOW_HINT_IN_MILLIS = 20000L

        /**
         * Analytics parameter keys; some events in this class write the same keys as literals
         * instead.
         */
        const val PARAM_ID = "id"
        const val PARAM_SECTION_ID = "section_id"
        const val PARAM_TIME = "time"
        const val PARAM_SPOT_ID = "spot_id"
        const val PARAM_STAGE_ID = "stage_id"
    }
}
