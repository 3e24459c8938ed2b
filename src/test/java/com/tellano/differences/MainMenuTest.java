/*
 * Drives the main menu of MainActivity from a plain launch: consent first, then the screen, dialog
 * or started intent behind each button, and the visibility of buttons that depend on premium,
 * install state and an installed Play Games app. State is arranged through the Dagger component by
 * reading or writing coins, stage progress and the premium flag before or during a run. Most steps
 * settle after an action before asserting, and navigation is checked by the destination id that
 * where returns.
 */
package com.tellano.differences;

import static com.tellano.differences.AppRun.find;
import static com.tellano.differences.AppRun.settle;
import static com.tellano.differences.AppRun.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.presentation.consent.ConsentDialog;
import com.tellano.differences.presentation.get_coins.GetCoinsDialog;
import com.tellano.differences.presentation.pause.PauseDialog;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import pro.talriro.roomspector.R;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class MainMenuTest {

    /**
     * Clicks the view with this id and then settles, so callers can assert on whatever the click
     * opened.
     */
    private static void click(MainActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /** A first start asks for consent over the menu; an answer closes the dialog. */
    @Test
    public void firstStartConsentIsAnsweredAndCloses() throws Exception {
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        ConsentDialog consent = find(activity, ConsentDialog.class);
        assertNotNull(consent);
        // The agree button answers consent; the checks that follow expect the dialog gone and the
        // main menu as the current destination.
        consent.requireView().findViewById(R.id.agreeBtn).performClick();
        settle();
        assertNull(find(activity, ConsentDialog.class));
        assertEquals(R.id.mainFragment, where(activity));
    }

    /** Each menu button opens its screen or dialog; the coin balance follows a change. */
    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        // The other tests dismiss consent first too, since on a fresh start the dialog sits over
        // the menu.
        find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        settle();
        DaggerAppComponent component = (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();

        // Default state: not premium, so no-ads shows; install is invisible rather than gone (an
        // instant app shows it, as RatingPromptTest checks); with no Play Games installed,
        // leaderboards is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noAdsBtn).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.installBtn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.leaderboardsBtn).getVisibility());

        click(activity, R.id.coinsBtn);
        assertNotNull(find(activity, GetCoinsDialog.class));
        // The coins dialog is dismissed by hand so the next button is clicked on the bare menu.
        find(activity, GetCoinsDialog.class).dismiss();
        settle();

        click(activity, R.id.shareBtn);
        // Share starts a chooser; the intent wrapped in its EXTRA_INTENT carries the share text,
        // which only has to contain a link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http"));

        click(activity, R.id.settingsBtn);
        assertEquals(View.VISIBLE, find(activity, PauseDialog.class).requireView().findViewById(R.id.aboutBtn).getVisibility());
        // About, back to the settings dialog, and its About again; then its Close.
        for (int i = 0; i < 2; i++) {
            // Back from the about screen returns to the still-open settings dialog, which is why
            // the second pass can find PauseDialog again.
            find(activity, PauseDialog.class).requireView().findViewById(R.id.aboutBtn).performClick();
            settle();
            assertEquals(R.id.aboutFragment, where(activity));
            activity.onBackPressed();
            settle();
        }
        find(activity, PauseDialog.class).requireView().findViewById(R.id.closeBtn).performClick();
        settle();
        assertNull(find(activity, PauseDialog.class));

        // Each screen opened from the menu is left with back, so the next click lands on the menu.
        click(activity, R.id.noAdsBtn);
        assertEquals(R.id.buyPremiumFragment, where(activity));
        activity.onBackPressed();
        settle();

        click(activity, R.id.sectionsBtn);
        assertEquals(R.id.sectionsFragment, where(activity));
        activity.onBackPressed();
        settle();

        // The balance is read first, so the expected text is relative: if it reads 10, adding 25
        // with the share source must show 35 in the coin button's amount text.
        long before = component.provideGetCurrentCoinCountProvider.get().exec();
        component.provideAddCoinsProvider.get().exec(25L, pro.talriro.roomspector.monetization.data.model.coins.CoinsSource.SHARE);
        settle();
        TextView coins = activity.findViewById(R.id.coinsBtn).findViewById(R.id.amountTv);
        assertEquals(String.valueOf(before + 25), coins.getText().toString());

        // With no progress saved, Play goes straight to a stage screen, unlike the next test where
        // every available stage is done.
        click(activity, R.id.playBtn);
        assertEquals(R.id.stageFragment, where(activity));
    }

    /** With every available stage done, Play opens the sections, scrolled to the first unfinished one (castle1). */
    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    public void playWithEveryStageDoneOpensSectionsAtTheFirstUnfinished() throws Exception {
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        // Saves three-star progress for the five listed stages; the section id is the part before
        // the first underscore, so house1_2 falls in house1, and blockingGet on the io scheduler
        // waits for each write before Play is clicked.
        for (String stage : new String[] {"house1_1", "house1_2", "house1_3", "garden1_1", "garden1_2"}) {
            AppRun.component().provideStageProgressRepositoryProvider.get().add(new StageProgress(0, stage,
                    stage.substring(0, stage.indexOf('_')), 900, 3, 30, 1L)).subscribeOn(Schedulers.io()).blockingGet();
        }
        click(activity, R.id.playBtn);
        assertEquals(R.id.sectionsFragment, where(activity));
        // Position 2 is the third row; it is read only after AppRun.run(1500), so the scroll to it
        // has time to happen.
        AppRun.run(1500);
        RecyclerView list = activity.findViewById(R.id.sectionsRv);
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /** A premium player has no no-ads button; with Play Games installed the leaderboards button shows and opens leaderboards. */
    @Test
    public void premiumAndPlayGamesDecideTheirButtons() throws Exception {
        // Premium is written to its cache before start, so the menu is built already knowing it.
        AppRun.component().providePremiumCacheProvider.get().putSync(true);
        // Registers an activity under the Play Games package with a MAIN/LAUNCHER filter in the
        // shadow package manager, so the app finds the package installed.
        ComponentName playGames = new ComponentName("com.google.android.play.games", "com.google.android.play.games.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(playGames);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(playGames, launcher);
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        settle();

        assertEquals(View.GONE, activity.findViewById(R.id.noAdsBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.leaderboardsBtn).getVisibility());
        click(activity, R.id.leaderboardsBtn);
        // Leaderboards are opened for a result, so the intent comes from the started-for-result
        // queue, not the plain one.
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
