/*
 * Counts down whole seconds on an RxJava interval, publishing the remaining time on one subject
 * and state changes (penalty, running out, time up) on another. restart is the core: it drops any
 * running interval, resets the count and subscribes a fresh one-second interval. pause disposes
 * the interval but keeps timeLeft, resume restarts from it, and addTime restarts at 60. The
 * interval callback and the public methods all read and write the same timeLeft and
 * isTimeRunningOut fields.
 */
package pro.talriro.roomspector.stages.domain.stage.timer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import pro.talriro.roomspector.stages.data.model.timer.TimerEvent

import timber.log.Timber

class TimerControllerImpl() : TimerController {
    private val timerSubject: PublishSubject<Int> = PublishSubject.create()
    private val timerEventsSubject: PublishSubject<TimerEvent> = PublishSubject.create()

    private var timeLeft: Int = 0
    private var isTimeRunningOut: Boolean = false
    private var isPaused: Boolean = false

    private var timerDisposable: Disposable? = null

    override fun getTimerObservable(): Observable<Int> {
        return timerSubject
    }

    override fun getTimerEventsObservable(): Observable<TimerEvent> {
        return timerEventsSubject
    }

    override fun applyPenalty() {
        // The running interval sees the lowered value on its next tick; with 15 left, 0 is emitted
        // now, the next tick takes it to -1, and the subscriber clamps it, emits 0 and completes.
        timeLeft -= 20 // 20 sec time penalty
        if (timeLeft < 0) {
            timeLeft = 0
        }
        timerSubject.onNext(timeLeft)
        timerEventsSubject.onNext(TimerEvent.TimePenaltyEvent(20))
    }

    override fun dispose() {
        disposeTimer()
    }

    /**
     * Counts as disposed when no interval has ever been started; otherwise it follows the current
     * interval.
     */
    override fun isDisposed(): Boolean = timerDisposable?.isDisposed ?: true

    fun disposeTimer() {
        Timber.d("Disposing timer")
        timerDisposable?.dispose()
    }

    override fun pause() {
        if (isPaused) {
            Timber.d("Already paused")
            return
        }
        isPaused = true
        // timeLeft is left untouched so resume can continue from it.
        disposeTimer()
    }

    override fun addTime() {
        restart(60)
    }

    override fun restart(totalSeconds: Int) {
        Timber.d("Restarting timer with totalSeconds = $totalSeconds")
        disposeTimer()
        isPaused = false
        timeLeft = totalSeconds
        // Checks before the first tick, so starting at 30 or less signals running out at once and
        // starting above 30 clears an earlier signal.
        checkForTimeIsRunningOut()
        Timber.d("Starting observable: timeLeft = $timeLeft")
        // Each tick decrements before takeUntil tests the value, and the tick that reaches zero or
        // below is still delivered; restart(3) emits 2, 1, 0 and then completes.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext { timeLeft-- }
                .takeUntil { timeLeft <= 0 }
                .doOnSubscribe { Timber.d("Timer subscribe") }
                .doOnError { Timber.e(it, "doOnError") }
                .doOnComplete { Timber.d("doOnComplete") }
                .doOnDispose { Timber.d("doOnDispose") }
                .subscribe(
                        {
                            // The value drops below zero after restart(0), or after a penalty
                            // leaves 0 before the next tick.
                            if (timeLeft < 0) {
                                Timber.w("timeLeft < 0!")
                                timeLeft = 0
                            }
                            Timber.d("Time left: $timeLeft")
                            timerSubject.onNext(timeLeft)
                            checkForTimeIsRunningOut()
                        },
                        Timber::e,
                        {
                            Timber.d("Timer complete")
                            // Only natural completion sends this; disposing through pause or
                            // restart does not complete the stream.
                            timerEventsSubject.onNext(TimerEvent.TimeIsOutEvent)
                        }
                )
    }

    override fun resume() {
        if (!isPaused) {
            Timber.d("Not paused")
            return
        }
        isPaused = false
        // Restarts from the count saved at pause rather than the original total.
        restart(timeLeft)
    }

    // Emits an event only when the "running out" state (30 sec or less) changes
    fun checkForTimeIsRunningOut() {
        // The threshold is inclusive, so exactly 30 seconds counts as running out.
        if (timeLeft <= 30) {
            if (!isTimeRunningOut) {
                isTimeRunningOut = true
                timerEventsSubject.onNext(TimerEvent.TimeIsRunningOutEvent(true))
            }
        } else {
            if (isTimeRunningOut) {
                isTimeRunningOut = false
                timerEventsSubject.onNext(TimerEvent.TimeIsRunningOutEvent(false))
            }
        }
    }
}
