/*
 * Shows the rating prompt as a dialog fragment built from a RateConfig in its arguments, so
 * newInstance is the way to create it. onCreate injects the presenter before any view exists,
 * because onViewCreated asks it for the icon. A star rating set by the user closes the dialog and
 * passes the stars to SmartRate.rateDisplayer; "never" reports to the displayer and then closes.
 */
package com.tellano.smartrate.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.tellano.smartrate.R
import com.tellano.smartrate.SmartRate
import com.tellano.smartrate.logic.model.config.RateConfig

/**
 * Icon, title, a 5-star rating, "never" and "later". A rating or "never" goes to the displayer;
 * "later" only closes.
 */
class RateDialog : AppCompatDialogFragment() {

    companion object {
        const val TAG = "SmartRateDialog"
        private const val ARG_CONFIG = "config"

        fun newInstance(config: RateConfig) = RateDialog().apply { arguments = bundleOf(ARG_CONFIG to config) }
    }

    private val presenter = RatePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SmartRateDialogTheme)
        // Fills the presenter's lateinit getAppIcon; without it, getIcon throws when no icon
        // drawable is configured.
        SmartRate.component(requireContext()).inject(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.smartrate_dialog_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = requireArguments().getSerializable(ARG_CONFIG) as RateConfig
        isCancelable = config.isRateDismissible
        val context = requireContext()

        // Uses the configured drawable, or the app icon when iconDrawableResId is 0, which is the
        // SmartRateConfig default.
        view.findViewById<ImageView>(R.id.iconIv).setImageDrawable(presenter.getIcon(context, config))
        view.findViewById<TextView>(R.id.titleTv).apply {
            setText(config.titleResId)
            setTextColor(ContextCompat.getColor(context, config.rateTitleTextColorResId))
        }
        // fromUser screens out changes made from code, so only a tap or drag by the user closes
        // the dialog and sends the rating on.
        view.findViewById<RatingBar>(R.id.ratingBar).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                dismissAllowingStateLoss()
                SmartRate.rateDisplayer?.onRate(requireActivity(), rating)
            }
        }
        view.findViewById<Button>(R.id.neverBtn).apply {
            setText(config.rateNeverAskResId)
            setTextColor(ContextCompat.getColor(context, config.rateNeverAskButtonTextColorResId))
            setOnClickListener {
                // The displayer is told before the dismissal here, the reverse of the rating
                // listener; "later" below tells the displayer nothing.
                SmartRate.rateDisplayer?.onNeverAsk()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<Button>(R.id.laterBtn).apply {
            setText(config.rateLaterResId)
            setTextColor(ContextCompat.getColor(context, config.rateLaterButtonTextColorResId))
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
