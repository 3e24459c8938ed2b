/*
 * Contract for analytics startup, in an application-wide form and an Activity-bound form.
 */
package pro.talriro.roomspector.analytics.domain.interactor

import android.app.Activity

interface InitializeAnalytics {

    fun exec()

    fun exec(activity: Activity)
}
