/*
 * Main menu screen: it wires each button to a presenter call and carries out the MainView commands
 * the presenter sends back, showing or hiding buttons, updating the coin count and opening other
 * screens. Taps go from the click listeners into MainPresenter, which answers through its
 * viewState, so the fragment mostly reacts rather than decides. Other screens are reached through
 * navigation actions or child dialogs, while leaderboards, the install prompt and sharing go to
 * the activity or the system. The three interactors are set in onCreate, so openLeaderboardsScreen
 * and openInstallPrompt must not run before it, or the lateinit access throws.
 */
package com.tellano.differences.presentation.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.tellano.differences.R as DifferencesR
import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.game_services.interactor.ShowAchievementsScreen
import com.tellano.differences.domain.game_services.interactor.ShowLeaderboardsScreen
import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantApp
import com.tellano.differences.presentation.consent.ConsentDialog
import com.tellano.differences.presentation.get_coins.GetCoinsDialog
import com.tellano.differences.presentation.pause.PauseDialog
import com.tellano.differences.presentation.roulette.RouletteDialog
import moxy.presenter.InjectPresenter
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import pro.talriro.roomspector.baseui.view.button.CoinsButton
import pro.talriro.roomspector.baseui.view.button.PrimaryButton
import pro.talriro.roomspector.baseui.view.button.SmallButton
import pro.talriro.roomspector.stages.data.model.stage.Stage
import timber.log.Timber

class MainFragment : BaseFragment(), MainView {

    /**
     * Assigned by the presenter binder, which casts the presenter Moxy supplies and writes it
     * here; being internal lets that binder reach it.
     */
    @InjectPresenter
    internal lateinit var presenter: MainPresenter

    override val layoutId: Int = R.layout.fragment_main

    override val screenName: String = "Main"

    /**
     * These interactors carry no injection annotation; onCreate fills all three from the app
     * component's providers.
     */
    lateinit var showAchievementsScreen: ShowAchievementsScreen

    lateinit var showLeaderboardsScreen: ShowLeaderboardsScreen

    lateinit var showInstallPromptIfInstantApp: ShowInstallPromptIfInstantApp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the held component to be a DaggerAppComponent, since its provider
        // fields are read directly.
        val component = DiHolder.appComponent as DaggerAppComponent
        showLeaderboardsScreen = component.provideShowLeaderboardsScreenProvider.get()
        showAchievementsScreen = component.provideShowAchievementsScreenProvider.get()
        showInstallPromptIfInstantApp = component.provideShowInstallPromptIfInstantAppProvider.get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The result is negated, so a premium user gets no "no ads" button; checking on each start
        // means a change in premium status shows the next time the screen returns to the
        // foreground.
        presenter.isPremium.exec().let { premium ->
            presenter.viewState.showPremiumButton(premium.not())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener only forwards the tap; the presenter picks the view command that follows.
        requireView().findViewById<PrimaryButton>(DifferencesR.id.playBtn).setOnClickListener {
            presenter.onPlayClicked()
        }

        requireView().findViewById<PrimaryButton>(DifferencesR.id.sectionsBtn).setOnClickListener {
            presenter.onSectionsClicked()
        }

        requireView().findViewById<PrimaryButton>(DifferencesR.id.installBtn).setOnClickListener {
            presenter.onInstallClicked()
        }

        requireView().findViewById<SmallButton>(DifferencesR.id.noAdsBtn).setOnClickListener {
            presenter.onNoAdsClicked()
        }

        requireView().findViewById<SmallButton>(DifferencesR.id.leaderboardsBtn).setOnClickListener {
            presenter.onLeaderboardsClicked()
        }

        requireView().findViewById<SmallButton>(DifferencesR.id.settingsBtn).setOnClickListener {
            presenter.onSettingsClicked()
        }

        requireView().findViewById<SmallButton>(DifferencesR.id.shareBtn).setOnClickListener {
            presenter.onShareClicked()
        }

        requireView().findViewById<CoinsButton>(DifferencesR.id.coinsBtn).setOnClickListener {
            presenter.onGetCoinsClick()
        }

        // A settings dialog kept over the about screen lost its listener with its view.
        (childFragmentManager.findFragmentByTag(PauseDialog::class.java.simpleName) as? PauseDialog)
            ?.openAboutScreenListener = openAboutScreenListener

        // One animation instance with an anticipate interpolator is shared by the play button and
        // all four small buttons.
        val btnPopAnim = AnimationUtils.loadAnimation(context, R.anim.button_pop)
        btnPopAnim.interpolator = AnticipateInterpolator()
        runDelayed(1000) {
            runRepeated(4000) {
                // isVisible is false for an INVISIBLE view too, so a play button hidden by
                // showPlayButton(false) is skipped instead of popping.
                requireView().findViewById<PrimaryButton>(DifferencesR.id.playBtn).takeIf { it.isVisible }?.startAnimation(btnPopAnim)
            }
        }

        // The pops are staggered by index: noAds gets 2000L, leaderboards 4000L, settings 6000L
        // and share 8000L; a button hidden when its turn comes is skipped.
        sequenceOf(
            requireView().findViewById<SmallButton>(DifferencesR.id.noAdsBtn),
            requireView().findViewById<SmallButton>(DifferencesR.id.leaderboardsBtn),
            requireView().findViewById<SmallButton>(DifferencesR.id.settingsBtn),
            requireView().findViewById<SmallButton>(DifferencesR.id.shareBtn)
        ).forEachIndexed { index, button ->
            runDelayed((index + 1) * 2000L) {
                button.takeIf { it.isVisible }?.startAnimation(btnPopAnim)
            }
        }
    }

    override fun showPlayButton(show: Boolean) {
        // isInvisible keeps the button's space in the layout, whereas the small buttons below use
        // isVisible, where false makes them GONE and frees their space.
        requireView().findViewById<PrimaryButton>(DifferencesR.id.playBtn).isInvisible = show.not()
    }

    override fun showInstallAppButton(show: Boolean) {
        requireView().findViewById<PrimaryButton>(DifferencesR.id.installBtn).isInvisible = show.not()
    }

    override fun showPremiumButton(show: Boolean) {
        requireView().findViewById<SmallButton>(DifferencesR.id.noAdsBtn).isVisible = show
    }

    override fun showLeaderboardsButton(show: Boolean) {
        requireView().findViewById<SmallButton>(DifferencesR.id.leaderboardsBtn).isVisible = show
    }

    override fun showAchievementsButton(show: Boolean) {
    }

    override fun showCoins(coins: Long) {
        requireView().findViewById<CoinsButton>(DifferencesR.id.coinsBtn).setCoinAmount(coins)
    }

    override fun openSectionsScreen() {
        navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_sectionsFragment))
    }

    override fun openStageScreen(stage: Stage) {
        // The stage travels in the argument bundle built by MainFragmentDirections under the key
        // "stage".
        navigate(MainFragmentDirections.ActionMainFragmentToStageFragment(stage))
    }

    override fun openPremiumScreen() {
        navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_buyPremiumFragment))
    }

    override fun openLeaderboardsScreen() {
        // With no activity attached nothing happens; failures are only logged, and the
        // subscription is handed to disposeOnDestroy.
        activity?.let {
            showLeaderboardsScreen.exec(it).subscribe(
                { Timber.d("Leaderboards screen shown") },
                { Timber.e(it) }
            ).disposeOnDestroy()
        }
    }

    override fun openAboutScreen() {
        navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment))
    }

    override fun openGetCoinsScreen() {
        // The fragment itself is passed as host, so these dialogs are shown from this fragment.
        GetCoinsDialog().show(this)
    }

    override fun openRouletteScreen() {
        RouletteDialog().show(this)
    }

    override fun openSettingsScreen() {
        // The "type" argument puts PauseDialog in settings mode; the listener is set on the
        // instance because a lambda cannot go into the bundle, which is why onViewCreated has to
        // reattach it.
        PauseDialog().apply {
            arguments = bundleOf(
                "type" to PauseDialog.Type.SETTINGS
            )
            openAboutScreenListener = this@MainFragment.openAboutScreenListener
        }.show(this)
    }

    /**
     * Routing through viewState instead of calling openAboutScreen directly sends the command
     * through the presenter's view state to the view.
     */
    private val openAboutScreenListener: () -> Unit = {
        presenter.viewState.openAboutScreen()
    }

    override fun openConsentScreen() {
        ConsentDialog().show(this)
    }

    override fun openInstallPrompt() {
        activity?.let {
            showInstallPromptIfInstantApp.exec(it)
        }
    }

    override fun openShareScreen(link: String) {
        Timber.d("Share link: $link")
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The share text is a formatted string with the link inserted into it.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_social_message_format, link))
        }
        val shareIntent = Intent.createChooser(intent, getString(R.string.share_chooser_title))
        // When no app can take the chooser intent, the exception is logged and the screen carries
        // on.
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    companion object
}
