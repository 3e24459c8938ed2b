/*
 * Declares a countdown timer that publishes remaining seconds and timer events, and that can be
 * paused, resumed, restarted, penalised or extended, and then disposed.
 */
package pro.talriro.roomspector.stages.domain.stage.timer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import pro.talriro.roomspector.stages.data.model.timer.TimerEvent

interface TimerController : Disposable {
    fun getTimerObservable(): Observable<Int>
    fun getTimerEventsObservable(): Observable<TimerEvent>
    fun applyPenalty()
    fun pause()
    fun resume()
    fun restart(totalSeconds: Int)
    fun addTime()
}
