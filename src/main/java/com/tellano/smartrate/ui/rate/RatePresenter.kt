package com.tellano.smartrate.ui.rate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tellano.smartrate.interactor.GetAppIcon
import com.tellano.smartrate.logic.model.config.RateConfig

/**
 * The rate dialog's icon: the configured drawable, else the app icon. getAppIcon is set by
 * RatePresenter_MembersInjector.
 */
class RatePresenter {

    lateinit var getAppIcon: GetAppIcon

    fun getIcon(context: Context, config: RateConfig): Drawable? =
        if (config.iconDrawableResId != 0) {
            ContextCompat.getDrawable(context, config.iconDrawableResId)
        } else {
            getAppIcon.exec()
        }
}
