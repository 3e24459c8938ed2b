/*
 * Shows the About screen with a close button, EULA and privacy policy links, the app version, and
 * a hidden promo code dialog opened by tapping the logo. AboutPresenter drives the screen through
 * the AboutView callbacks. It sends the version when it is created. After a code is submitted it
 * answers with showPromoCodeValid or showPromoCodeInvalid. The logo tap subscription is passed to
 * disposeOnDestroy, so it does not outlive the fragment.
 */
package com.tellano.differences.presentation.about

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tellano.differences.BuildConfig
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_about.*
import moxy.presenter.InjectPresenter
import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.openUrl
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import timber.log.Timber

class AboutFragment : BaseFragment(), AboutView {

    @InjectPresenter
    lateinit var presenter: AboutPresenter

    override val screenName: String = "About"

    override fun close() {
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing pops this fragment off the back stack.
        closeBtn.setOnClickListener { close() }
        eulaTv.setOnClickListener { openUrl(BuildConfig.URL_EULA) }
        privacyPolicyTv.setOnClickListener { openUrl(BuildConfig.URL_PRIVACY_POLICY) }

        // Three taps on the logo within ten seconds open the promo code dialog
        logoIv.clicks()
                .buffer(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // buffer emits the taps of each fixed ten-second window rather than a
                            // sliding one, so three taps split across two windows do not count.
                            // The subscription ends with the view.
                            if (it.size >= 3) {
                                // The call goes through the presenter's Moxy view state instead of
                                // straight to this fragment, so Moxy dispatches the dialog command
                                // back to the attached view.
                                presenter.viewState.showPromoCodeDialog()
                            }
                        },
                        Timber::e
                ).let { disposeOnDestroy(it) }
    }

    override val layoutId: Int = R.layout.fragment_about

    override fun openUrl(url: String) {
        // Does nothing when the fragment has no context.
        context?.openUrl(url)
    }

    override fun showPromoCodeDialog() {
        val input = EditText(context).apply {
            maxLines = 1
        }

        // Without a context the method returns before building or showing anything, and the
        // EditText created above is dropped.
        val builder = AlertDialog.Builder(context ?: return).apply {
            setTitle(R.string.about_title_enter_promo_code)
            setView(input)
            // The entered text is trimmed before it reaches the presenter, so spaces around the
            // code do not affect validation.
            setPositiveButton(R.string.about_title_btn_submit_promo_code) { _, _ ->
                presenter.onPromoCodeSubmit(input.text.toString().trim())
            }
            // A null listener lets Cancel simply dismiss the dialog.
            setNegativeButton(R.string.about_title_btn_cancel_promo_code, null)
        }

        // The dialog is shown only while the activity is alive
        if (activity?.isFinishing == false) {
            // Comparing with false also skips the dialog when activity is null, because null ==
            // false is false.
            builder.create().show()
        }
    }

    /**
     * Both promo code outcomes use showMessage and differ only in their string resources.
     */
    override fun showPromoCodeInvalid() {
        val title = getString(R.string.about_title_promo_code_fail)
        val text = getString(R.string.about_text_promo_code_fail)
        showMessage(title, text)
    }

    override fun showPromoCodeValid() {
        val title = getString(R.string.about_title_promo_code_success)
        val text = getString(R.string.about_text_promo_code_success)
        showMessage(title, text)
    }

    override fun showVersion(version: String) {
        // The version string is inserted into a formatted string resource.
        versionTv.text = getString(R.string.about_format_version, version)
    }

}
