/*
 * Reports one changed user property to analytics; implementations choose the destination.
 */
package pro.talriro.roomspector.analytics.domain.interactor

import pro.talriro.roomspector.analytics.data.model.UserProperty

interface ReportUserPropertyChange {

    fun exec(userProperty: UserProperty)
}
