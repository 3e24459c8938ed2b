/*
 * Asks the user to agree or disagree, below a scrolling description. Either button passes the
 * answer to ConsentPresenter, which stores it and then asks this view to close through
 * dismissSelf. Back presses and outside taps cannot close the dialog, so answering is the only way
 * out.
 */
package com.tellano.differences.presentation.consent

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import kotlinx.android.synthetic.main.fragment_dialog_consent.*
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment

class ConsentDialog : BaseDialogFragment(), ConsentView {

    @InjectPresenter
    lateinit var presenter: ConsentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog is shown, so that only dismissSelf can close
        // it.
        isCancelable = false
    }

    override val layoutId = R.layout.fragment_dialog_consent

    override val screenName = "Consent"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Long consent text scrolls inside the TextView itself rather than in a parent scroll
        // container.
        descriptionTv.movementMethod = ScrollingMovementMethod()
        agreeBtn.setOnClickListener { presenter.updateConsent(true) }
        disagreeBtn.setOnClickListener { presenter.updateConsent(false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is reached only from the presenter, after the answer has been handed to UpdateConsent.
     */
    override fun dismissSelf() {
        dismiss()
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showLoading(loading: Boolean) {
        TODO("not implemented")
    }

}
