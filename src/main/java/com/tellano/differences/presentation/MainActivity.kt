/*
 * Hosts the app's single activity. onCreate injects dependencies, builds the fullscreen animated
 * layout, starts the media, analytics and ads initializers, and subscribes to game-service
 * availability and to a stream of screens to open. Screen requests become dialogs, or a navigation
 * through safeNavigate, which retries on a fixed delay while the splash destination is current or
 * navigation throws. Incoming intents, at creation and through onNewIntent, go to the dynamic-link
 * handler and the tracker. Each subscription is handed to disposeOnDestroy, which ties it to the
 * activity's lifetime.
 */
package com.tellano.differences.presentation

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.tellano.differences.data.model.game_services.misc.GameServiceAvailabilityType
import com.tellano.differences.data.model.navigation.Screen
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.game_services.interactor.CompleteGameServicesSignIn
import com.tellano.differences.domain.game_services.interactor.InitializeGameServices
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailable
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservable
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLink
import com.tellano.differences.presentation.get_coins.GetCoinsDialog
import com.tellano.differences.presentation.roulette.RouletteDialog
import com.tellano.smartrate.SmartRate
import com.tellano.smartrate.logic.model.Store
import com.tellano.smartrate.logic.model.config.SmartRateConfig
import com.my.tracker.MyTracker
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.backgroundView
import pro.talriro.roomspector.R
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.analytics.domain.interactor.InitializeAnalytics
import pro.talriro.roomspector.baseui.presentation.base.BaseActivity
import pro.talriro.roomspector.baseui.util.extension.goFullscreen
import pro.talriro.roomspector.mediaservices.domain.interactor.InitializeMediaServices
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.ads.InitializeAds
import timber.log.Timber

class MainActivity : BaseActivity() {

    // region Dependencies
    @Inject
    lateinit var initializeMediaServices: InitializeMediaServices

    @Inject
    lateinit var isGameServicesAvailable: IsGameServicesAvailable

    @Inject
    lateinit var initializeGameServices: InitializeGameServices

    @Inject
    lateinit var completeGameServicesSignIn: CompleteGameServicesSignIn

    @Inject
    lateinit var initializeAds: InitializeAds

    @Inject
    lateinit var initializeAnalytics: InitializeAnalytics

    @Inject
    lateinit var isInstantApp: IsInstantApp

    @Inject
    lateinit var handleDynamicLink: HandleDynamicLink

    @Inject
    lateinit var getOpenScreenObservable: GetOpenScreenObservable
    // endregion

    override val navHostFragment: NavHostFragment by lazy {
        // Resolved on first access, so it must not be read before setContentView has inflated the
        // layout holding mainNavHostFragment. The cast throws if that id holds some other fragment
        // type.
        supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    }

    /**
     * Reads the activity's current intent, so onNewIntent must call setIntent before this. The
     * link result is only logged, and errors are logged rather than rethrown.
     */
    fun handleDynamicLink() {
        disposeOnDestroy(
            handleDynamicLink.exec(intent)
                .subscribe(
                    { Timber.d("Dynamic link handled") },
                    { Timber.e(it) }
                )
        )

        // Runs right away, without waiting for the handler's result above.
        MyTracker.handleDeeplink(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Game services sign-in result
        if (requestCode == 31337 && intent != null) {
            // Only results with request code 31337 and a non-null data intent are passed on; other
            // results go no further than the base class.
            disposeOnDestroy(
                completeGameServicesSignIn.exec(this, intent)
                    .subscribe(
                        { Timber.d("Completed sign in") },
                        { Timber.e(it) }
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first: every @Inject field is lateinit and would throw
        // UninitializedPropertyAccessException if read before this call.
        DiHolder.appComponent.inject(this)

        initializeMediaServices.exec(this)

        // Make fullscreen
        goFullscreen()

        // Must precede the backgroundView animation and any navHostFragment access, since both
        // read views from this layout.
        setContentView(R.layout.activity_main)

        // Set main background color
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.mainBackground))

        // Animate background
        val backgroundAnimation = AnimationUtils.loadAnimation(this, R.anim.background)
        backgroundView.startAnimation(backgroundAnimation)

        initializeAnalytics.exec(this)
        initializeAds.exec(this)

        // When availability is false, an already-complete Completable takes the place of
        // initialization, so the success log still fires. Errors from either step land in the
        // error callback.
        disposeOnDestroy(
            isGameServicesAvailable
                .exec(GameServiceAvailabilityType.GENERAL)
                .flatMapCompletable { available ->
                    Timber.d("Game services available: $available")
                    if (available) {
                        initializeGameServices.exec(this)
                    } else {
                        Completable.complete()
                    }
                }
                .subscribe(
                    { Timber.d("Game services initialized") },
                    { Timber.e(it) }
                )
        )

        disposeOnDestroy(
            getOpenScreenObservable.exec()
                .subscribe(
                    { screen ->
                        Timber.d("Should open screen $screen")
                        // Roulette and coins requests show dialogs directly. The premium request
                        // goes through safeNavigate because the nav graph may still be on the
                        // splash destination when the request arrives.
                        when (screen) {
                            is Screen.RouletteScreen -> RouletteDialog().show(this)
                            is Screen.BuyPremiumScreen -> safeNavigate(R.id.action_mainActivity_to_buyPremiumFragment)
                            is Screen.GetCoinsScreen -> GetCoinsDialog().show(this)
                        }
                    },
                    { Timber.e(it) }
                )
        )

        handleDynamicLink()

        // Runs on every onCreate, including recreation after a configuration change, since
        // savedInstanceState is not checked.
        showSmartRate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that handleDynamicLink, which reads intent, sees the new
        // link instead of the one that started the activity.
        setIntent(intent)

        Timber.d("New intent: $intent")

        handleDynamicLink()
    }

    /**
     * Navigates by [actionId], retrying later while the splash screen is shown
     * or the navigation fails.
     */
    fun safeNavigate(actionId: Int, retry: Int = 0) {
        // With 32 retries and 500 ms between attempts, a request is dropped after about 16 seconds
        // of the splash staying current or navigation failing. Calling with a retry at or above
        // the limit does nothing.
        if (retry >= MAX_SAFE_NAVIGATE_RETRIES) {
            Timber.e("Max safe navigate retries reached, giving up")
            return
        }

        try {
            // A null current destination is not equal to the splash id, so navigation is attempted
            // and any exception falls to the catch branches.
            if (navHostFragment.navController.currentDestination?.id == R.id.splashFragment) {
                Timber.d("Splash fragment; would not navigate")
                runDelayed(SAFE_NAVIGATE_RETRY_DELAY_MS) { safeNavigate(actionId, retry + 1) }
                return
            }

            navHostFragment.findNavController().navigate(actionId, null)
        } catch (e: IllegalStateException) {
            Timber.w(e, "Failed to safe navigate")
            runDelayed(SAFE_NAVIGATE_RETRY_DELAY_MS) { safeNavigate(actionId, retry + 1) }
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Failed to safe navigate")
            runDelayed(SAFE_NAVIGATE_RETRY_DELAY_MS) { safeNavigate(actionId, retry + 1) }
        }
    }

    private fun showSmartRate() {
        // The listeners only report analytics events. analyticsProxy is accessed with a safe call,
        // so nothing is reported while it is null.
        val smartRateConfig = SmartRateConfig()
        smartRateConfig.store = Store.GOOGLE_PLAY
        smartRateConfig.feedbackDismissible = true
        smartRateConfig.onRateDialogShowListener = {
            Analytics.analyticsProxy?.reportEvent("app_rating_shown", emptyMap())
        }
        smartRateConfig.onRateListener = { rating ->
            Analytics.analyticsProxy?.reportEvent("app_rating_like", mapOf("rating" to rating))
        }
        smartRateConfig.onFeedbackSubmitClickListener = { feedback ->
            Analytics.analyticsProxy?.reportNonFatal(Throwable("Feedback: $feedback"), null)

            Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Roomspector Feedback")
                putExtra(Intent.EXTRA_TEXT, feedback)
            }
        }
        // The config is built in either case but passed to SmartRate only when the app is not
        // running as an instant app.
        if (!isInstantApp.exec()) {
            SmartRate.show(this, smartRateConfig)
        }
    }

    companion object {
        private const val MAX_SAFE_NAVIGATE_RETRIES = 32
        private const val SAFE_NAVIGATE_RETRY_DELAY_MS = 500L
    }
}
