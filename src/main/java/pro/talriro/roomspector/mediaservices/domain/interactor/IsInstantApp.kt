/*
 * Answers whether the app is currently running as an instant app.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

interface IsInstantApp {
    fun exec(): Boolean
}
