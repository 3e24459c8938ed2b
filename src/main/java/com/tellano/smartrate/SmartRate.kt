package com.tellano.smartrate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tellano.smartrate.di.DaggerRateComponent
import com.tellano.smartrate.di.RateComponent
import com.tellano.smartrate.di.RateModule
import com.tellano.smartrate.logic.RateDisplayer
import com.tellano.smartrate.logic.model.config.SmartRateConfig

/**
 * Entry point of the rating prompt. Each show() counts one session and shows the rate dialog when
 * the rules in ShouldShowRating allow it. The config's listeners cannot travel in a Bundle, so the
 * last displayer is kept here for the dialogs.
 */
object SmartRate {

    internal var component: RateComponent? = null

    internal var rateDisplayer: RateDisplayer? = null

    @JvmStatic
    fun show(activity: FragmentActivity, config: SmartRateConfig) {
        val rateComponent = buildComponent(activity)
        component = rateComponent
        rateDisplayer = RateDisplayer(config).also {
            rateComponent.inject(it)
            it.show(activity)
        }
    }

    /** The component of the last show(), or a new one for a dialog restored after the process was gone. */
    internal fun component(context: Context): RateComponent =
        component ?: buildComponent(context).also { component = it }

    private fun buildComponent(context: Context): RateComponent =
        DaggerRateComponent.builder()
            .rateModule(RateModule(context.applicationContext))
            .build()
}
