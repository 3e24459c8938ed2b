/*
 * Shows the results screen after a stage is cleared. onViewCreated copies the stage and its
 * progress from the navigation arguments into the presenter, then shows the preview image, the
 * counted-up score and the stars. It also submits achievements, starts the button pop animations
 * and forwards each click to the presenter. The remaining StageCompleteView methods carry out what
 * the presenter asks for: navigating, opening dialogs, starting share or leaderboards. The two
 * interactors must be pulled from the DI component in onCreate before onViewCreated runs, and
 * scoreAnimator is kept so onDestroyView can stop it.
 */
package com.tellano.differences.presentation.stage_complete

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.tellano.differences.data.model.game_services.achievement.AchievementInfo
import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.game_services.interactor.ShowLeaderboardsScreen
import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantApp
import com.tellano.differences.presentation.get_coins.GetCoinsDialog
import com.tellano.differences.presentation.pause.PauseDialog
import com.tellano.differences.presentation.roulette.RouletteDialog
import io.reactivex.Completable
import kotlinx.android.synthetic.main.fragment_stage_complete.*
import moxy.presenter.InjectPresenter
import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import pro.talriro.roomspector.baseui.presentation.message.MessageDialog
import pro.talriro.roomspector.stages.data.model.stage.Stage
import timber.log.Timber

@Suppress("TooManyFunctions")
class StageCompleteFragment : BaseFragment(), StageCompleteView {

    /**
     * Moxy creates and binds this presenter; the fragment talks to its own view methods through
     * presenter.viewState.
     */
    @InjectPresenter
    internal lateinit var presenter: StageCompletePresenter

    /**
     * Both interactors are lateinit and are set only in onCreate, so touching them earlier throws.
     */
    private lateinit var showLeaderboardsScreen: ShowLeaderboardsScreen
    private lateinit var showInstallPromptIfInstantApp: ShowInstallPromptIfInstantApp

    override val layoutId: Int
        get() = R.layout.fragment_stage_complete

    override val screenName: String
        get() = "StageComplete"

    private val args: StageCompleteFragmentArgs by navArgs()

    /**
     * Null until showScore runs; kept only so the count-up can be cancelled with the view.
     */
    private var scoreAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the holder to contain the generated Dagger component; any other
        // implementation throws ClassCastException here.
        with(DiHolder.appComponent as DaggerAppComponent) {
            showLeaderboardsScreen = provideShowLeaderboardsScreenProvider.get()
            showInstallPromptIfInstantApp = provideShowInstallPromptIfInstantAppProvider.get()
        }
    }

    override fun onDestroyView() {
        // The score count-up ends with the view it writes to.
        scoreAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just once, so the no-ads button is re-evaluated each time
        // the screen returns to the foreground.
        presenter.viewState.showPremiumButton(!presenter.isPremium.exec())
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two assignments must come first, because the calls below read presenter.stage and
        // presenter.stageProgress.
        presenter.stage = args.stage
        presenter.stageProgress = args.stageProgress
        presenter.viewState.showImage(
            presenter.getStagePreviewUri.exec(presenter.stage.sectionId, presenter.stage.id)
        )
        presenter.viewState.showScore(presenter.stageProgress.score)
        presenter.viewState.showStars(presenter.stageProgress.stars)
        // A settings dialog kept over the about screen lost its listener with its view.
        (childFragmentManager.findFragmentByTag(PauseDialog::class.java.simpleName) as? PauseDialog)
            ?.openAboutScreenListener = openAboutScreenListener

        // The tier achievements are submitted each time the view is created. Failures are only
        // logged, and the subscription is disposed with the presenter.
        presenter.disposeOnDestroy(
            presenter.submitAchievements
                .exec(
                    AchievementInfo.JUNIOR_ROOMSPECTOR,
                    AchievementInfo.BEGINNER_ROOMSPECTOR,
                    AchievementInfo.INTERMEDIATE_ROOMSPECTOR,
                    AchievementInfo.EXPERT_ROOMSPECTOR
                ).subscribe(
                    {},
                    Timber::e
                )
        )

        // Only a full three-star result submits the perfect-run set. For example, 2 stars skips
        // it.
        if (presenter.stageProgress.stars == 3) {
            presenter.disposeOnDestroy(
                presenter.submitAchievements.exec(
                    AchievementInfo.PERFECT_ROOMSPECTOR,
                    AchievementInfo.PERFECT_ROOMSPECTOR_5X,
                    AchievementInfo.PERFECT_ROOMSPECTOR_10X,
                    AchievementInfo.PERFECT_ROOMSPECTOR_25X,
                    AchievementInfo.PERFECT_ROOMSPECTOR_50X
                ).subscribe(
                    {},
                    Timber::e
                )
            )
        }

        // A completed-section count above zero submits FIRST_HOUSE, while 0 completes with nothing
        // sent. The scheduler switch comes before flatMapCompletable, so the submission is
        // subscribed on the main thread.
        presenter.disposeOnDestroy(
            presenter.getCompleteSectionCount
                .exec()
                .map { completeSectionCount ->
                    completeSectionCount > 0
                }
                .schedulersIoToMain()
                .flatMapCompletable { isSectionComplete ->
                    if (isSectionComplete) {
                        presenter.submitAchievements.exec(AchievementInfo.FIRST_HOUSE)
                    } else {
                        Completable.complete()
                    }
                }
                .subscribe(
                    {},
                    Timber::e
                )
        )

        // animate buttons
        val buttonPopAnimation = AnimationUtils.loadAnimation(context, R.anim.button_pop).apply {
            // One Animation instance is shared by every button that pops below.
            interpolator = AnticipateInterpolator()
        }
        // The next-stage button pops first at 1 s, then repeats every 3 s.
        runDelayed(1000L) {
            runRepeated(3000L) {
                nextStageBtn.startAnimation(buttonPopAnimation)
            }
        }
        // Each of these buttons pops once, staggered at 2, 4, 6 and 8 s (index 0 to 3). Visibility
        // is checked when the delay fires, so a button hidden by then is skipped.
        sequenceOf(
            noAdsBtn,
            leaderboardsBtn,
            settingsBtn,
            shareBtn
        ).forEachIndexed { index, view ->
            runDelayed((index + 1) * 2000L) {
                if (view.visibility == View.VISIBLE) view.startAnimation(buttonPopAnimation)
            }
        }

        nextStageBtn.setOnClickListener {
            presenter.onNextStageClick()
        }
        noAdsBtn.setOnClickListener {
            presenter.onNoAdsClick()
        }
        leaderboardsBtn.setOnClickListener {
            presenter.onLeaderboardsClick()
        }
        settingsBtn.setOnClickListener {
            presenter.onSettingsClick()
        }
        shareBtn.setOnClickListener {
            presenter.onShareClick()
        }
        coinsBtn.setOnClickListener {
            presenter.onGetCoinsClick()
        }

        // Skipped if the fragment has no activity at this point.
        activity?.let { showInstallPromptIfInstantApp.exec(it) }
    }

    override fun showCoins(coins: Long) {
        coinsBtn.setCoinAmount(coins)
    }

    override fun showImage(previewUri: Uri) {
        imageView.setImageUri(previewUri)
    }

    override fun showScore(score: Int) {
        // Counts from 0 up to score over 2 s. A score of 0 gives a zero-length range that shows
        // "+0".
        scoreAnimator = ValueAnimator.ofInt(0, score).apply {
            duration = 2000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // %,d groups digits using the default locale, so 12345 shows as "+12,345" in an
                // English locale.
                scoreTv.text = String.format("+%,d", it.animatedValue)
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        // do nothing
                    }

                    // Once the count-up finishes, the score text gets a single extra pulse
                    // animation.
                    override fun onAnimationEnd(animator: Animator) {
                        val animation = AnimationUtils.loadAnimation(
                            scoreTv.context,
                            R.anim.stage_complete_score
                        )
                        scoreTv.startAnimation(animation)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        // do nothing
                    }

                    override fun onAnimationStart(animator: Animator) {
                        // do nothing
                    }
                }
            )
        }
        scoreAnimator?.start()
    }

    override fun showStars(stars: Int) {
        listOf(
            star1Iv,
            star2Iv,
            star3Iv
        ).forEachIndexed { i, image ->
            val isOn = i < stars
            image.setImageResource(
                when (isOn) {
                    true -> R.drawable.ic_rating_star_big_filled
                    false -> R.drawable.ic_rating_star_big
                }
            )
            if (isOn) {
                // Filled stars pop one after another at 0, 400 and 800 ms.
                runDelayed(i * 400L) {
                    val animation = AnimationUtils.loadAnimation(image.context, R.anim.rating_star)
                    image.startAnimation(animation)
                }
            }
        }
    }

    override fun showPremiumButton(visible: Boolean) {
        // GONE removes the button from the layout, which also makes the staggered pop skip it.
        noAdsBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLeaderboardsButton(visible: Boolean) {
        leaderboardsBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The layout has no achievements button, so this request is ignored.
     */
    override fun showAchievementsButton(visible: Boolean) {
        // no view
    }

    override fun openSectionsScreen() {
        val action = StageCompleteFragmentDirections.actionStageCompleteFragmentToSectionsFragment()
        navigate(action)
    }

    override fun openStageScreen(stage: Stage) {
        val action = StageCompleteFragmentDirections.actionStageCompleteFragmentToStageFragment(stage)
        navigate(action)
    }

    override fun openSettingsScreen() {
        // The listener is set as a property rather than in the arguments, so a recreated dialog
        // loses it. onViewCreated reattaches it by finding the dialog by tag.
        PauseDialog().apply {
            arguments = bundleOf("type" to PauseDialog.Type.SETTINGS)
            openAboutScreenListener = this@StageCompleteFragment.openAboutScreenListener
        }.show(this)
    }

    /**
     * Built when the fragment is constructed, so the same instance is handed to every PauseDialog.
     */
    private val openAboutScreenListener: () -> Unit = {
        val action =
            StageCompleteFragmentDirections.actionStageCompleteFragmentToAboutFragment()
        navigate(action)
    }

    override fun openPremiumScreen() {
        val action = StageCompleteFragmentDirections.actionStageCompleteFragmentToBuyPremiumFragment()
        navigate(action)
    }

    override fun showProgressRewardDialog(stageCountForReward: Int) {
        val title = getString(R.string.stage_complete_title_dialog_reward)
        // The count both chooses the plural form and fills the format, so 1 and 5 get different
        // wording.
        val text = resources.getQuantityString(
            R.plurals.stage_complete_format_dialog_reward,
            stageCountForReward,
            stageCountForReward
        )
        // submitButtonText is passed as null explicitly in the arguments bundle.
        MessageDialog().apply {
            arguments = bundleOf(
                "title" to title,
                "text" to text,
                "submitButtonText" to null
            )
        }.show(this)
    }

    override fun openLeaderboardsScreen() {
        activity?.let {
            // The subscription is tied to the fragment's own disposal rather than to the
            // presenter's.
            val disposable = showLeaderboardsScreen.exec(it)
                .subscribe(
                    {
                        Timber.d("Leaderboards screen shown")
                    },
                    Timber::e
                )
            disposeOnDestroy(disposable)
        }
    }

    override fun openShareScreen(link: String) {
        Timber.d("Share link: $link")
        // The plain-text intent is wrapped in a chooser so the user picks the sharing app.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_social_message_format, link))
        }.let {
            Intent.createChooser(it, getString(R.string.share_chooser_title))
        }.let {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    override fun openRouletteScreen() {
        RouletteDialog().show(this)
    }

    override fun openGetCoinsScreen() {
        GetCoinsDialog().show(this)
    }

    /**
     * Declared with no members.
     */
    companion object
}
