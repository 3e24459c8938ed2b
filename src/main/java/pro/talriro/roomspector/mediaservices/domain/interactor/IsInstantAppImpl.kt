/*
 * Delegates to the Play services InstantApps helper, checked against the injected context on every
 * call.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import android.content.Context
import com.google.android.gms.common.wrappers.InstantApps

class IsInstantAppImpl(private val context: Context) : IsInstantApp {
    override fun exec(): Boolean {
        return InstantApps.isInstantApp(context)
    }
}
