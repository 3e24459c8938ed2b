/*
 * Common base for Moxy fragments that inflates the subclass's layout, fits the top and bottom
 * guidelines to the display cutout and navigation bar, logs screen views to analytics between
 * onStart and onStop, and routes navigation through the host activity's root NavController.
 * Several things share one CompositeDisposable: timers from runDelayed and runRepeated, and
 * anything passed to disposeOnDestroy. That container is cleared in onDestroyView, so pending
 * delayed work stops when the view goes away. Retries in navigate are scheduled through
 * runDelayed, so they are cancelled together with the view.
 */
package pro.talriro.roomspector.baseui.presentation.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.MvpAppCompatFragment
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.R
import pro.talriro.roomspector.baseui.presentation.message.MessageDialog
import timber.log.Timber

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {
    abstract val layoutId: Int
    abstract val screenName: String

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Computed once, on first read in onViewCreated, then cached for the fragment's lifetime. A
     * missing config_showNavigationBar resource counts as a bar being present.
     */
    val bottomSafeAreaMargin by lazy {
        val hasNavigationBarResourceName = "config_showNavigationBar"
        val hasNavigationBarId: Int =
            resources?.getIdentifier(hasNavigationBarResourceName, "bool", "android") ?: 0
        val hasNavigationBar: Boolean =
            if (hasNavigationBarId != 0) resources?.getBoolean(hasNavigationBarId) ?: true else true

        // The margin is the system navigation bar height, or 0 without a bar or its resource
        val heightResourceName = "navigation_bar_height"
        val resourceId = resources?.getIdentifier(heightResourceName, "dimen", "android") ?: 0
        if (hasNavigationBar && resourceId != 0) {
            resources?.getDimensionPixelSize(resourceId) ?: 0
        } else {
            0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        // Using clear rather than dispose keeps the container usable, so timers started after the
        // view is recreated still register and get cancelled.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showLoading(isLoading: Boolean) {
        TODO()
    }

    fun findRootNavController(): NavController {
        // Requires attachment to a BaseActivity with a nav host; otherwise the cast throws.
        val host = (activity as BaseActivity).navHostFragment
        return NavHostFragment.findNavController(host)
    }

    fun keepScreenOn(enabled: Boolean) {
        if (enabled) {
            activity?.let { it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        } else {
            activity?.let { it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        }
    }

    override fun onStart() {
        super.onStart()
        val act = activity
        if (act != null) {
            Timber.d("Logging screen name: $screenName")
            Analytics.analyticsProxy?.logScreenView(act, screenName)
        }
    }

    override fun onStop() {
        Analytics.analyticsProxy?.logScreenViewEnd(screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guideline is optional; layouts without bottomSafeAreaGuideLine skip this step.
        view.findViewById<Guideline>(R.id.bottomSafeAreaGuideLine)
            ?.setGuidelineEnd(bottomSafeAreaMargin)

        // Display cutouts are only exposed from API 28. Older devices keep the top guideline as
        // laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = activity?.window?.decorView?.rootWindowInsets?.displayCutout

            // Only the first cutout rect's height is used, so a 90 px notch places the top
            // guideline 90 px from the top. Missing insets or no cutout log the fallback message
            // instead.
            displayCutout?.boundingRects?.firstOrNull()?.height()?.let {
                Timber.d("Cutout height: $it")
                view.findViewById<Guideline>(R.id.topSafeAreaGuideLine)?.setGuidelineBegin(it)
            } ?: Timber.d("No cutouts found")
        }
    }

    fun popBackStack() {
        // Hosted outside navigation (OpenScreenActivity), the screen leaves by closing its activity.
        if (activity !is BaseActivity) return activity?.finish() ?: Unit
        val rootNavController = findRootNavController()
        rootNavController.popBackStack()
    }

    fun navigate(directions: NavDirections) {
        realNavigate(directions, 0)
    }

    /**
     * IllegalStateException is retried every 500 ms while currentRetry is below 5. A call starting
     * at 0 therefore makes up to six attempts, and the final failure at 5 is reported as "after 5
     * retries". Each failure before that is also reported individually.
     */
    fun realNavigate(directions: NavDirections, currentRetry: Int) {
        try {
            val rootNavController = findRootNavController()
            rootNavController.navigate(directions.actionId, directions.arguments)
        } catch (throwable: IllegalStateException) {
            Timber.e(throwable, "Failed to navigate")
            Analytics.analyticsProxy?.reportNonFatal(throwable, "Failed to navigate")
            if (currentRetry < 5) {
                runDelayed(500) {
                    realNavigate(directions, currentRetry + 1)
                }
            } else {
                val nonFatal = Throwable("Failed to navigate to ${directions.actionId} after $currentRetry retries")
                Analytics.analyticsProxy?.reportNonFatal(nonFatal, null)
            }
        } catch (throwable: IllegalArgumentException) {
            Timber.e(throwable, "Failed to navigate")
            val nonFatal = Throwable("Failed to navigate to ${directions.actionId}")
            Analytics.analyticsProxy?.reportNonFatal(nonFatal, null)
        }
    }

    /**
     * func runs at once and then again after each delay on the main thread. With delay 1000, it
     * runs at about 0, 1000 and 2000 ms. The chain stops when the view is destroyed or the timer
     * errors.
     */
    fun runRepeated(delay: Long, func: () -> Unit) {
        func()
        Completable.timer(delay, TimeUnit.MILLISECONDS)
                .schedulersIoToMain()
                .subscribe(
                        { runRepeated(delay, func) },
                        { Timber.e(it) }
                )
                .disposeOnDestroy()
    }

    fun runDelayed(delay: Long, func: () -> Unit) {
        Completable.timer(delay, TimeUnit.MILLISECONDS)
                .schedulersIoToMain()
                .subscribe(
                        { func() },
                        { Timber.e(it) }
                )
                .disposeOnDestroy()
    }

    /**
     * Despite the name, registered disposables are cleared in onDestroyView, not onDestroy.
     */
    fun Disposable.disposeOnDestroy() {
        compositeDisposable.add(this)
    }

    /**
     * Both functions compile to the same JVM signature taking a Disposable, so this one is renamed
     * to avoid the clash.
     */
    @JvmName("disposeOnDestroyOf")
    fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()

    fun showMessage(
            title: String,
            text: String,
            submitButtonText: String? = null,
            onOkClickListener: (() -> Unit)? = null

    ) {
        MessageDialog().apply {
            // A null submitButtonText is stored as null under its key.
            arguments = bundleOf(
                    "title" to title,
                    "text" to text,
                    "submitButtonText" to submitButtonText
            )
            this.onOkClickListener = onOkClickListener
        }.show(this)
    }
}
