/*
 * Forwards a user property's name and value to the shared analytics proxy, dropping the change
 * when no proxy is set.
 */
package pro.talriro.roomspector.analytics.domain.interactor

import pro.talriro.roomspector.analytics.data.model.UserProperty
import pro.talriro.roomspector.analytics.domain.Analytics

class ReportUserPropertyChangeImpl : ReportUserPropertyChange {

    override fun exec(userProperty: UserProperty) {
        val (name, value) = userProperty
        Analytics.analyticsProxy?.setUserProperty(name, value)
    }
}
