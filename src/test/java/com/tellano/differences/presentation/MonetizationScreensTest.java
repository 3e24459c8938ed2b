package com.tellano.differences.presentation;

import static com.tellano.differences.presentation.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellano.differences.DifferencesApplication;
import com.tellano.differences.presentation.ads.AdsActivity;
import com.tellano.differences.presentation.get_coins.GetCoinsDialog;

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
        MainActivity activity = startToMainMenu();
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
}
