/*
 * Opens MainActivity from view intents whose query carries a screen value and checks what shows
 * through AppRun's helpers: the current destination id for the premium screen, or a shown dialog
 * fragment for the roulette and coin dialogs. The second test keeps one activity and sends each
 * further link through the controller's newIntent.
 */
package com.tellano.differences;

import static com.tellano.differences.AppRun.find;
import static com.tellano.differences.AppRun.settle;
import static com.tellano.differences.AppRun.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.presentation.get_coins.GetCoinsDialog;
import com.tellano.differences.presentation.roulette.RouletteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pro.talriro.roomspector.R;

/** A link whose screen parameter names a screen opens it, at launch and through onNewIntent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class LinksTest {

    /**
     * Builds a VIEW intent with the screen name appended unescaped as the screen query parameter,
     * so names must be plain URL-safe words such as buy_premium.
     */
    private static Intent link(String screen) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://games.example/app?screen=" + screen));
    }

    @Test
    public void premiumLinkAtLaunchWaitsOutTheSplash() throws Exception {
        // The destination is read only after settle, since at launch the premium screen comes
        // after the splash.
        MainActivity activity = AppRun.start(link("buy_premium"));
        settle();
        assertEquals(R.id.buyPremiumFragment, where(activity));
    }

    @Test
    public void rouletteAtLaunchThenCoinsAndPremiumThroughNewIntents() throws Exception {
        MainActivity activity = AppRun.start(link("roulette"));
        // Unlike the later links, the roulette dialog is looked up right after start, with no
        // settle in between.
        assertNotNull(find(activity, RouletteDialog.class));

        AppRun.controller.newIntent(link("get_coins"));
        settle();
        assertNotNull(find(activity, GetCoinsDialog.class));

        AppRun.controller.newIntent(link("buy_premium"));
        settle();
        assertEquals(R.id.buyPremiumFragment, where(activity));
    }
}
