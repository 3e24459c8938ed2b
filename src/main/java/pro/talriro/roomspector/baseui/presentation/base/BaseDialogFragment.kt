/*
 * Base dialog fragment that inflates a layout given by the subclass and applies a titleless dialog
 * theme. Between onStart and onStop it reports to Analytics that the screen view began and ended.
 * The show overloads use the class's simple name as the fragment tag. The activity overload does
 * nothing when the activity is null or finishing.
 */
package pro.talriro.roomspector.baseui.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import io.reactivex.disposables.CompositeDisposable

import moxy.MvpAppCompatDialogFragment

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.baseui.R

abstract class BaseDialogFragment : MvpAppCompatDialogFragment() {

  abstract val layoutId: Int

  abstract val screenName: String


  protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(layoutId, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Nothing is logged when no analytics proxy is set or the fragment has no activity.
    activity?.let { Analytics.analyticsProxy?.logScreenView(it, screenName) }
  }

  override fun onStop() {
    Analytics.analyticsProxy?.logScreenViewEnd(screenName)
    super.onStop()
  }

  fun show(activity: FragmentActivity?) {
    if (activity != null && !activity.isFinishing) {
      show(activity.supportFragmentManager, this::class.java.simpleName)
    }
  }

  fun show(fragment: Fragment) {
    // Uses the child manager, so the dialog belongs to that fragment rather than to the activity.
    show(fragment.childFragmentManager, this::class.java.simpleName)
  }
}
