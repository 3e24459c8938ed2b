/*
 * Drives the monetization screens of the running app: get coins, premium, about with its promo
 * code, roulette and the ads activity. Each test starts MainActivity through the statically
 * imported AppRun helpers, reaches a screen by a click or by navigation, advances time with run,
 * finds fragments with find and reads coins, premium and score back from the app component.
 * Billing and the ad SDK are steered through static hooks (BillingClient.purchaseFlowAnswer,
 * Appodeal.initializedTypes), and started activities are read from Robolectric's record. Each hook
 * changed for one step is put back in a finally block, so a failed assertion cannot carry it into
 * later steps or tests.
 */
package com.tellano.differences.presentation;

import static com.tellano.differences.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellano.differences.DifferencesApplication;
import com.tellano.differences.presentation.ads.AdsActivity;
import com.tellano.differences.presentation.about.AboutFragment;
import com.tellano.differences.presentation.get_coins.GetCoinsDialog;
import com.tellano.differences.presentation.open_screen_hack.OpenScreenActivity;
import com.tellano.differences.presentation.main.MainFragment;
import com.appodeal.ads.Appodeal;
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement;
import com.tellano.differences.presentation.premium.BuyPremiumFragment;
import com.tellano.differences.presentation.roulette.RouletteDialog;
import com.tellano.differences.presentation.roulette.RoulettePresenter;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.navigation.NavController;
import org.robolectric.shadows.ShadowDialog;
import pro.talriro.roomspector.baseui.presentation.message.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pro.talriro.roomspector.R;

/** Get coins, premium, about, roulette and the ads screen, reached from the running app's main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class MonetizationScreensTest {

    /**
     * Packs listed with prices; a pack bought is answered unpaid, a paid one adds its coins; a rewarded ad
     * through AdsActivity adds 3; sharing adds 5 once and opens the chooser; follow opens only an installed
     * network's app; the offerwall opens; close.
     */
    @Test
    public void getCoins() throws Exception {
        // The balance before any action is the baseline that every later coin check adds to.
        MainActivity activity = start(new Intent());
        long before = coins();
        activity.findViewById(R.id.coinsBtn).performClick();
        run(1000);
        GetCoinsDialog dialog = find(activity, GetCoinsDialog.class);
        View view = dialog.requireView();
        ViewGroup packs = view.findViewById(R.id.buyCoinsLayout);
        // The pack rows are built from billing data, so at least one row with a non-empty price
        // shows the prices arrived.
        assertTrue(packs.getChildCount() > 0);
        TextView price = packs.getChildAt(0).findViewById(R.id.priceTv);
        assertFalse(price.getText().toString().isEmpty());

        // With purchaseFlowAnswer left null the purchase does not come back paid, so the balance
        // must stay at the baseline.
        packs.getChildAt(0).performClick();
        run(1000);
        assertEquals(before, coins());
        // The hook answers the flow with a PURCHASED purchase for the requested SKU and the flow's
        // token; it is reset in finally so later clicks and tests get no answer.
        BillingClient.purchaseFlowAnswer = (sku, token) -> new Purchase(sku.getSku(), token, Purchase.PurchaseState.PURCHASED, false);
        try {
            packs.getChildAt(0).performClick();
            run(1000);
        } finally {
            BillingClient.purchaseFlowAnswer = null;
        }
        // The expected gain is read from the same row's amount text, so the check holds for
        // whatever pack is first; for example a row showing 100 moves the baseline from B to
        // B+100, and before keeps that for the later steps.
        TextView amount = packs.getChildAt(0).findViewById(R.id.amountTv);
        before += Long.parseLong(amount.getText().toString());
        assertEquals(before, coins());
        assertEquals(activity.getString(R.string.get_coins_title_coins_added), ShadowToast.getTextOfLatestToast());

        // The click only starts AdsActivity; the test builds it from the recorded intent, and
        // after one second 3 coins are credited and the activity is finishing.
        View watch = view.findViewById(R.id.watchVideoBtn);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        Intent adIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), adIntent.getComponent().getClassName());
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, adIntent).setup().get();
        run(1000);
        assertEquals(before + 3, coins());
        assertTrue(ads.isFinishing());

        // Sharing starts a chooser and credits 5 coins, so the total is before+3+5, before+8; the
        // button then goes GONE so the bonus cannot be taken twice.
        View share = view.findViewById(R.id.shareBtn);
        share.performClick();
        run(1000);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(before + 8, coins());
        assertEquals(View.GONE, share.getVisibility());

        // With no launchable app for the network's package, follow starts nothing; once a launcher
        // activity is registered for that package, the same click starts an intent aimed at it.
        View follow = view.findViewById(R.id.followBtn);
        follow.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ResolveInfo vk = new ResolveInfo();
        vk.activityInfo = new ActivityInfo();
        vk.activityInfo.packageName = "com.vkontakte.android";
        vk.activityInfo.name = "Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(vk.activityInfo.packageName), vk);
        follow.performClick();
        assertEquals(vk.activityInfo.packageName, shadowOf(activity).getNextStartedActivity().getPackage());

        // The offerwall is seen only through a log line tagged IronSource that mentions Offerwall.
        view.findViewById(R.id.offerwallBtn).performClick();
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().anyMatch(log -> log.msg.contains("Offerwall")));

        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertNull(find(activity, GetCoinsDialog.class));
    }

    /**
     * Depth-first search for the first EditText under the view, the view itself included; returns
     * null when there is none, since the loop condition checks for a ViewGroup before each cast.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the title from the MessageDialog's arguments under the key title rather than from its
     * layout; null when no MessageDialog is shown.
     */
    private static String messageTitle(MainActivity activity) {
        MessageDialog message = find(activity, MessageDialog.class);
        return message == null ? null : message.requireArguments().getString("title");
    }

    /** Price from billing; buy answered unpaid; restore finds nothing and says so; EULA link opens; close; the PREMIUM extra's screen closes its activity. */
    @Test
    public void premium() throws Exception {
        MainActivity activity = start(new Intent());
        NavController nav = activity.getNavHostFragment().getNavController();
        activity.findViewById(R.id.noAdsBtn).performClick();
        // 1.5 s lets the navigation to the premium screen and its price load finish.
        run(1500);
        assertEquals(R.id.buyPremiumFragment, nav.getCurrentDestination().getId());
        View view = find(activity, BuyPremiumFragment.class).requireView();

        // Without a purchase answer, buying leaves premium off and shows no message at all.
        view.findViewById(R.id.purchaseBtn).performClick();
        run(1000);
        assertFalse(component().provideIsPremiumProvider.get().exec());
        assertNull(messageTitle(activity));

        view.findViewById(R.id.restorePurchasesBtn).performClick();
        run(1000);
        assertEquals(activity.getString(R.string.buy_premium_title_fail), messageTitle(activity));
        // The failure dialog is dismissed so it cannot answer a later message check.
        find(activity, MessageDialog.class).dismiss();

        view.findViewById(R.id.eulaTv).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains(".example"));

        // Close returns to the main menu in the nav graph.
        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

        // OpenScreenActivity shows the screen named by the screen extra on its own, and closing
        // that premium screen finishes the whole activity.
        Intent intent = new Intent(activity, OpenScreenActivity.class).putExtra("screen", "PREMIUM");
        OpenScreenActivity screen = Robolectric.buildActivity(OpenScreenActivity.class, intent).setup().get();
        run(500);
        screen.findViewById(R.id.closeBtn).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The version shown; a promo code entered (three taps on the logo) is refused with its message. */
    @Test
    public void about() throws Exception {
        MainActivity activity = start(new Intent());
        NavController nav = activity.getNavHostFragment().getNavController();
        // About is reached through its navigation action directly, not through a menu click.
        nav.navigate(R.id.action_mainFragment_to_aboutFragment);
        run(1000);
        View view = find(activity, AboutFragment.class).requireView();
        TextView version = view.findViewById(R.id.versionTv);
        // The version line must be the word Version followed by one token with no spaces.
        assertTrue(version.getText().toString().matches("Version \\S+"));

        View logo = view.findViewById(R.id.logoIv);
        logo.performClick();
        logo.performClick();
        logo.performClick();
        // Three taps on the logo open the promo code prompt; the test then runs 10.5 s before
        // taking the latest dialog.
        run(10500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's field is found by searching the dialog's views; the code FREE is refused,
        // shown by the failure title, and premium stays off.
        editText(dialog.getWindow().getDecorView()).setText("FREE");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1000);
        assertEquals(activity.getString(R.string.about_title_promo_code_fail), messageTitle(activity));
        assertFalse(component().provideIsPremiumProvider.get().exec());
    }

    /**
     * Spin: the wheel stops on the reward's sector, the reward shown is added to coins or score and the
     * next spin is due after the stages; double through an ad adds it again; retry through an ad offers a
     * new spin; close.
     */
    @Test
    public void roulette() throws Exception {
        MainActivity activity = start(new Intent());
        // A roulette reward may go to coins or to score, so only their sum is compared.
        long before = coins() + score();
        find(activity, MainFragment.class).openRouletteScreen();
        run(1500);
        RouletteDialog dialog = find(activity, RouletteDialog.class);
        View view = dialog.requireView();
        List<String> shown = new ArrayList<>();
        ViewGroup root = view.findViewById(R.id.rootLayout);
        // Every child added to the dialog's root is taken as a TextView showing the reward, and
        // its text is kept even if the view goes later; a child of another type would throw
        // ClassCastException here.
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        view.findViewById(R.id.spinBtn).performClick();
        // Waits up to 8 s in 100 ms steps for the first reward text, which comes once the wheel
        // stops.
        for (int t = 0; t < 8000 && shown.isEmpty(); t += 100) {
            run(100);
        }
        RoulettePresenter presenter = dialog.presenter;
        // The wheel's final angle must point at the chosen reward: each sector spans 360/n degrees
        // and the index is (360 - rotation mod 360) / sectorAngle, truncated. With 8 rewards a
        // sector is 45 degrees; a rotation of 3690 leaves 90, (360-90)/45 = 6, so the reward must
        // be the seventh in the list.
        float sectorAngle = 360f / presenter.getRewards().size();
        float rotation = view.findViewById(R.id.rouletteView).getRotation() % 360f;
        assertEquals(presenter.getRewards().indexOf(presenter.getReward()), (int) ((360f - rotation) / sectorAngle));
        // Keeps every digit of the reward text, so a text of +1,500 gives 1500.
        long reward = Long.parseLong(shown.get(0).replaceAll("\\D", ""));
        assertEquals(before + reward, coins() + score());
        run(1500);
        TextView comeAgain = view.findViewById(R.id.comeAgainTv);
        // After the spin, the come-again text must be the plural string formatted for the quantity
        // 5.
        assertEquals(activity.getResources().getQuantityString(R.plurals.roulette_format_come_again, 5, 5), comeAgain.getText().toString());

        // Double goes through an ad, adds the reward again, adds a second reward text equal to the
        // first and then hides itself.
        View doubleBtn = view.findViewById(R.id.doubleBtn);
        assertEquals(View.VISIBLE, doubleBtn.getVisibility());
        doubleBtn.performClick();
        showAd(activity);
        assertEquals(before + 2 * reward, coins() + score());
        assertEquals(shown.get(0), shown.get(1));
        assertNotEquals(View.VISIBLE, doubleBtn.getVisibility());

        View again = view.findViewById(R.id.againBtn);
        assertEquals(View.VISIBLE, again.getVisibility());
        // Again also goes through an ad, after which Spin shows again and Again hides.
        again.performClick();
        showAd(activity);
        assertEquals(View.VISIBLE, view.findViewById(R.id.spinBtn).getVisibility());
        assertNotEquals(View.VISIBLE, again.getVisibility());

        // A new spin; its double, with no ad to show, grants once and goes.
        shown.clear();
        view.findViewById(R.id.spinBtn).performClick();
        for (int t = 0; t < 8000 && shown.isEmpty(); t += 100) {
            run(100);
        }
        run(1500);
        before = coins() + score();
        assertEquals(View.VISIBLE, doubleBtn.getVisibility());
        // Setting initializedTypes to 0 leaves no ad type loaded, so this double grants its reward
        // without an ad and still hides; the old value is restored in finally.
        int loaded = Appodeal.initializedTypes;
        Appodeal.initializedTypes = 0;
        try {
            doubleBtn.performClick();
            run(1500);
        } finally {
            Appodeal.initializedTypes = loaded;
        }
        assertEquals(before + Long.parseLong(shown.get(0).replaceAll("\\D", "")), coins() + score());
        assertNotEquals(View.VISIBLE, doubleBtn.getVisibility());

        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertNull(find(activity, RouletteDialog.class));
    }

    private static long score() {
        // getSync returns null while no score is stored, which counts as 0.
        Long score = component().provideScoreCacheProvider.get().getSync();
        return score == null ? 0 : score;
    }

    /** Plays the ad the activity asked for through AdsActivity. */
    private static void showAd(MainActivity activity) throws InterruptedException {
        // The next started activity must be AdsActivity; it is built from that intent and given
        // 1.5 s, after which it must be finishing.
        Intent adIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), adIntent.getComponent().getClassName());
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, adIntent).setup().get();
        run(1500);
        assertTrue(ads.isFinishing());
    }

    /** The ads screen closes on an ad not shown (none loaded) and at once without a placement. */
    @Test
    public void adsScreenClosesWhenNoAdShows() throws Exception {
        // With no ad loaded, AdsActivity for the FREE_COINS placement finishes within 500 ms; the
        // old value is restored in finally before the second check.
        int loaded = Appodeal.initializedTypes;
        Appodeal.initializedTypes = 0;
        try {
            Intent intent = new Intent().putExtra("placement", AdPlacement.FREE_COINS);
            AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, intent).setup().get();
            run(500);
            assertTrue(ads.isFinishing());
        } finally {
            Appodeal.initializedTypes = loaded;
        }
        // With no placement extra at all, AdsActivity is already finishing right after setup,
        // before any time passes.
        assertTrue(Robolectric.buildActivity(AdsActivity.class).setup().get().isFinishing());
    }
}
