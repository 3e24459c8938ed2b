/*
 * Timer signals: running-out flag changes, a seconds penalty, and time expiry.
 */
package pro.talriro.roomspector.stages.data.model.timer

abstract class TimerEvent {
	class TimeIsRunningOutEvent(val isRunningOut: Boolean) : TimerEvent()

	class TimePenaltyEvent(val seconds: Int) : TimerEvent()

	object TimeIsOutEvent : TimerEvent()
}
