package com.tellano.differences.presentation;

import static com.tellano.differences.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    /** Packs listed with prices; a pack bought is answered unpaid; a rewarded ad through AdsActivity adds 3 coins; close. */
    @Test
    public void getCoins() throws Exception {
        MainActivity activity = start(new Intent());
        long before = coins();
        activity.findViewById(R.id.coinsBtn).performClick();
        run(1000);
        GetCoinsDialog dialog = find(activity, GetCoinsDialog.class);
        View view = dialog.requireView();
        ViewGroup packs = view.findViewById(R.id.buyCoinsLayout);
        assertTrue(packs.getChildCount() > 0);
        TextView price = packs.getChildAt(0).findViewById(R.id.priceTv);
        assertFalse(price.getText().toString().isEmpty());

        packs.getChildAt(0).performClick();
        run(1000);
        assertEquals(before, coins());

        View watch = view.findViewById(R.id.watchVideoBtn);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        Intent adIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), adIntent.getComponent().getClassName());
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, adIntent).setup().get();
        run(1000);
        assertEquals(before + 3, coins());
        assertTrue(ads.isFinishing());

        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertNull(find(activity, GetCoinsDialog.class));
    }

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
        run(1500);
        assertEquals(R.id.buyPremiumFragment, nav.getCurrentDestination().getId());
        View view = find(activity, BuyPremiumFragment.class).requireView();

        view.findViewById(R.id.purchaseBtn).performClick();
        run(1000);
        assertFalse(component().provideIsPremiumProvider.get().exec());

        view.findViewById(R.id.restorePurchasesBtn).performClick();
        run(1000);
        assertEquals(activity.getString(R.string.buy_premium_title_fail), messageTitle(activity));
        find(activity, MessageDialog.class).dismiss();

        view.findViewById(R.id.eulaTv).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains(".example"));

        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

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
        nav.navigate(R.id.action_mainFragment_to_aboutFragment);
        run(1000);
        View view = find(activity, AboutFragment.class).requireView();
        TextView version = view.findViewById(R.id.versionTv);
        assertTrue(version.getText().toString().matches("Version \\S+"));

        View logo = view.findViewById(R.id.logoIv);
        logo.performClick();
        logo.performClick();
        logo.performClick();
        run(10500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("FREE");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1000);
        assertEquals(activity.getString(R.string.about_title_promo_code_fail), messageTitle(activity));
        assertFalse(component().provideIsPremiumProvider.get().exec());
    }

    /** Spin to a reward, the wheel stops and offers double (through an ad, which grants the reward) and retry; close. */
    @Test
    public void roulette() throws Exception {
        MainActivity activity = start(new Intent());
        find(activity, MainFragment.class).openRouletteScreen();
        run(1500);
        View view = find(activity, RouletteDialog.class).requireView();
        view.findViewById(R.id.spinBtn).performClick();
        run(10000);
        View doubleBtn = view.findViewById(R.id.doubleBtn);
        assertEquals(View.VISIBLE, doubleBtn.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.againBtn).getVisibility());

        doubleBtn.performClick();
        Intent adIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), adIntent.getComponent().getClassName());
        Robolectric.buildActivity(AdsActivity.class, adIntent).setup();
        run(1500);
        assertNotEquals(View.VISIBLE, doubleBtn.getVisibility());

        view.findViewById(R.id.closeBtn).performClick();
        run(500);
        assertNull(find(activity, RouletteDialog.class));
    }

    /** The ads screen closes on an ad not shown (none loaded) and at once without a placement. */
    @Test
    public void adsScreenClosesWhenNoAdShows() throws Exception {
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
        assertTrue(Robolectric.buildActivity(AdsActivity.class).setup().get().isFinishing());
    }
}
