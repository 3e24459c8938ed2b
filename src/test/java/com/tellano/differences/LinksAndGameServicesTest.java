/*
 * Builds interactors straight from the Dagger module factories, passing lambdas as providers,
 * instead of starting the app. One test sends dynamic links through HandleDynamicLink and reads
 * the screens emitted by the shared navigation repository. One builds share links and checks their
 * query parameters. One submits a score and achievements to game services and reads what the
 * static fields of LeaderboardsClient and AchievementsClient recorded. idle runs the main looper
 * so that emissions delivered there arrive before the assertions.
 */
package com.tellano.differences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.tellano.differences.data.cache.score.ScoreCache;
import com.tellano.differences.data.model.game_services.achievement.AchievementInfo;
import com.tellano.differences.data.model.navigation.Screen;
import com.tellano.differences.data.model.navigation.ShareLinkSource;
import com.tellano.differences.di.module.*;
import com.tellano.differences.domain.game_services.repository.GameServicesRepository;
import com.tellano.differences.domain.navigation.interactor.CreateShareLink;
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservable;
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLink;
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreen;
import com.tellano.differences.domain.navigation.repository.NavigationRepository;
import com.tellano.differences.domain.score.interactor.AddScore;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pro.talriro.roomspector.R;
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled;

@RunWith(RobolectricTestRunner.class)
public class LinksAndGameServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Links naming a screen reach the open-screen stream, in order; others are handled without one. */
    @Test
    public void dynamicLinksReachTheOpenScreenStream() {
        NavigationModule module = new NavigationModule();
        // One repository backs both the notifier and the observable, so screens sent through
        // notify come out of openScreen.
        NavigationRepository repository = new NavigationModule_ProvideNavigationRepositoryFactory(module).get();
        NotifyShouldOpenScreen notify = new NavigationModule_ProvideNotifyShouldOpenScreenFactory(module, () -> repository).get();
        GetOpenScreenObservable openScreen = new NavigationModule_ProvideGetOpenScreenObservableFactory(module, () -> repository).get();
        HandleDynamicLink handle = new NavigationModule_ProvideHandleDynamicLinkFactory(module, () -> notify).get();
        // Subscribing before any link is handled ensures that no emitted screen is missed.
        TestObserver<Screen> screens = openScreen.exec().test();

        // Links are either wrapped in a share link with an encoded link parameter or given
        // directly. An unknown screen and a null (an intent with no data) must still complete
        // without emitting. Extra parameters after the wrapped link do not stop it from being
        // read.
        String[] links = {
                "https://share.example/?link=" + Uri.encode("https://games.example/app?screen=roulette"),
                "https://games.example/app?screen=buy_premium",
                "https://games.example/app?screen=unknown",
                null,
                "https://share.example/?link=" + Uri.encode("https://games.example/app?screen=get_coins") + "&utm_source=main_screen",
        };
        for (String link : links) {
            // A null entry becomes a plain ACTION_MAIN intent with no URI.
            Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            TestObserver<Void> handled = handle.exec(intent).test();
            idle();
            handled.assertComplete();
        }
        // Exactly three screens arrive, in link order; the unknown screen and the intent with no
        // data add none.
        screens.assertValues(Screen.RouletteScreen.INSTANCE, Screen.BuyPremiumScreen.INSTANCE, Screen.GetCoinsScreen.INSTANCE);
    }

    /** The share link carries the site, where sharing started, the stage and its image, and the texts. */
    @Test
    public void shareLinkIsBuiltWithItsParameters() {
        Resources resources = context.getResources();
        CreateShareLink create = new ShareModule_ProvideCreateShareLinkFactory(new ShareModule(), () -> resources).get();

        // The stage id "3_7" appears both as utm_medium and as the image file name in si.
        TestObserver<String> stageLink = create.exec(ShareLinkSource.STAGE_COMPLETE_SCREEN, "3_7").test();
        idle();
        // The link is read only after idle, since the value is delivered through the main looper.
        Uri uri = Uri.parse(stageLink.values().get(0));
        assertEquals("share.example", uri.getHost());
        // getQueryParameter decodes the wrapped link, so it is compared in plain form.
        assertEquals("https://games.example/app", uri.getQueryParameter("link"));
        assertEquals("stage_complete_screen", uri.getQueryParameter("utm_source"));
        assertEquals("3_7", uri.getQueryParameter("utm_medium"));
        assertEquals("user_sharing_android", uri.getQueryParameter("utm_campaign"));
        assertEquals("https://games.example/app/images/stages/3_7.jpg", uri.getQueryParameter("si"));
        assertEquals(resources.getString(R.string.share_social_title), uri.getQueryParameter("st"));
        assertEquals(resources.getString(R.string.share_social_description), uri.getQueryParameter("sd"));

        // With no stage id, the image falls back to main_share.jpg.
        TestObserver<String> coinsLink = create.exec(ShareLinkSource.GET_COINS_SCREEN, null).test();
        idle();
        uri = Uri.parse(coinsLink.values().get(0));
        assertEquals("get_coins_screen", uri.getQueryParameter("utm_source"));
        assertEquals("https://games.example/app/images/main_share.jpg", uri.getQueryParameter("si"));
    }

    /** On the Google path, with Play Games installed: signed in, the total score and the achievements reach game services. */
    @Test
    public void scoreAndAchievementsReachGameServices() {
        ComponentName playGames = new ComponentName("com.google.android.play.games", "com.google.android.play.games.Main");
        // Registers a launcher activity under the Play Games package, which sets up the
        // "installed" condition this test relies on.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(playGames);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(playGames, launcher);
        // These recording fields are static, so entries left by earlier tests are cleared first.
        LeaderboardsClient.scores.clear();
        AchievementsClient.steps.clear();
        AchievementsClient.unlocked.clear();

        ScoreModule module = new ScoreModule();
        IsPackageInstalled isInstalled =
                new UtilsModule_ProvideIsPackageInstalledFactory(new UtilsModule(), context::getPackageManager).get();
        GameServicesRepository repository =
                new ScoreModule_ProvideGameServicesRepositoryFactory(module, () -> context, () -> isInstalled).get();
        ScoreCache scoreCache = new ScoreModule_ProvideScoreCacheFactory(module, () -> context).get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        TestObserver<Void> initialized =
                new ScoreModule_ProvideInitializeGameServicesFactory(module, () -> repository).get().exec(activity).test();
        idle();
        // Initialization, which includes signing in, must complete before anything is submitted.
        initialized.assertComplete();

        AddScore addScore = new ScoreModule_ProvideAddScoreFactory(module, () -> scoreCache).get();
        // Scores add up in the cache: 1200 + 34 = 1234 is what reaches the leaderboard.
        addScore.exec(1200);
        addScore.exec(34);
        new ScoreModule_ProvideSubmitScoreToGameServicesFactory(module, () -> repository, () -> scoreCache)
                .get().exec().test().assertComplete();
        // Submitting BEGINNER_ROOMSPECTOR twice yields 2 steps, while FIRST_HOUSE is recorded as
        // unlocked.
        new ScoreModule_ProvideSubmitAchievementsFactory(module, () -> repository).get()
                .exec(AchievementInfo.FIRST_HOUSE, AchievementInfo.BEGINNER_ROOMSPECTOR, AchievementInfo.BEGINNER_ROOMSPECTOR)
                .test().assertComplete();

        // Entries are keyed by the ids held in string resources.
        assertEquals(Long.valueOf(1234), LeaderboardsClient.scores.get(context.getString(R.string.gms_games_leaderboard_id)));
        assertTrue(AchievementsClient.unlocked.contains(context.getString(R.string.gms_games_achievement_first_house)));
        assertEquals(Integer.valueOf(2), AchievementsClient.steps.get(context.getString(R.string.gms_games_achievement_beginner_roomspector)));

        new ScoreModule_ProvideShowLeaderboardsScreenFactory(module, () -> repository).get()
                .exec(activity).test();
        idle();
        // Robolectric records the started-for-result intent instead of launching it, so its
        // request code and target package can be checked.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(31338, screen.requestCode);
        assertEquals("com.google.android.play.games", screen.intent.getPackage());
    }
}
