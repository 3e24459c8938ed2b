package com.tellano.smartrate.logic

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.tellano.smartrate.interactor.ClearAll
import com.tellano.smartrate.interactor.GetPackageName
import com.tellano.smartrate.interactor.ShouldShowRating
import com.tellano.smartrate.interactor.is_rated.SetIsRated
import com.tellano.smartrate.interactor.last_prompt.SetLastPromptSessionToCurrent
import com.tellano.smartrate.interactor.never_ask.SetNeverAsk
import com.tellano.smartrate.interactor.session_count.IncrementSessionCount
import com.tellano.smartrate.interactor.store.GetStoreLink
import com.tellano.smartrate.logic.model.config.SmartRateConfig
import com.tellano.smartrate.logic.model.config.getFeedbackConfig
import com.tellano.smartrate.logic.model.config.getRateConfig
import com.tellano.smartrate.ui.feedback.FeedbackDialog
import com.tellano.smartrate.ui.rate.RateDialog

/**
 * Runs the prompt: counts the session, shows the rate dialog when due, and acts on the answer. Its
 * fields are set by RateDisplayer_MembersInjector.
 */
class RateDisplayer(private val config: SmartRateConfig) {

    companion object {
        /** Ratings from this many stars (of 5) open the store; lower ones open the feedback dialog. */
        const val GOOD_RATING_MIN = 4f
    }

    lateinit var incrementSessionCount: IncrementSessionCount
    lateinit var setLastPromptSessionToCurrent: SetLastPromptSessionToCurrent
    lateinit var shouldShowRating: ShouldShowRating
    lateinit var setIsRated: SetIsRated
    lateinit var setNeverAsk: SetNeverAsk
    lateinit var getStoreLink: GetStoreLink
    lateinit var getPackageName: GetPackageName
    lateinit var clearAll: ClearAll

    fun show(activity: FragmentActivity) {
        incrementSessionCount.exec()
        if (shouldShowRating.exec()) {
            setLastPromptSessionToCurrent.exec()
            RateDialog.newInstance(config.getRateConfig()).show(activity.supportFragmentManager, RateDialog.TAG)
            config.onRateDialogShowListener?.invoke()
        }
    }

    /** Any rating ends the prompts; a good one opens the store page, a poor one asks for feedback. */
    fun onRate(activity: FragmentActivity, rating: Float) {
        config.onRateListener?.invoke(rating)
        setIsRated.exec()
        if (rating >= GOOD_RATING_MIN) {
            openStore(activity)
        } else {
            FeedbackDialog.newInstance(config.getFeedbackConfig()).show(activity.supportFragmentManager, FeedbackDialog.TAG)
        }
    }

    fun onNeverAsk() {
        setNeverAsk.exec()
    }

    fun onFeedbackSubmit(activity: FragmentActivity, feedback: String) {
        config.onFeedbackSubmitClickListener?.invoke(feedback)?.let {
            activity.startActivity(Intent.createChooser(it, null))
        }
    }

    /** The store app's page, or the web page where no app takes the store link. */
    private fun openStore(activity: FragmentActivity) {
        val storeLink = getStoreLink.exec(config.store, getPackageName.exec())
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink.link)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink.alternateLink)))
        }
    }
}
