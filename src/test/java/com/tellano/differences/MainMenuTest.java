package com.tellano.differences;

import static com.tellano.differences.AppRun.find;
import static com.tellano.differences.AppRun.settle;
import static com.tellano.differences.AppRun.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.presentation.consent.ConsentDialog;
import com.tellano.differences.presentation.get_coins.GetCoinsDialog;
import com.tellano.differences.presentation.pause.PauseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pro.talriro.roomspector.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class MainMenuTest {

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
        consent.requireView().findViewById(R.id.agreeBtn).performClick();
        settle();
        assertNull(find(activity, ConsentDialog.class));
        assertEquals(R.id.mainFragment, where(activity));
    }

    /** Each menu button opens its screen or dialog; the coin balance follows a change. */
    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        settle();
        DaggerAppComponent component = (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.noAdsBtn).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.installBtn).getVisibility());

        click(activity, R.id.coinsBtn);
        assertNotNull(find(activity, GetCoinsDialog.class));
        find(activity, GetCoinsDialog.class).dismiss();
        settle();

        click(activity, R.id.shareBtn);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http"));

        click(activity, R.id.settingsBtn);
        PauseDialog settings = find(activity, PauseDialog.class);
        assertEquals(View.VISIBLE, settings.requireView().findViewById(R.id.aboutBtn).getVisibility());
        settings.requireView().findViewById(R.id.aboutBtn).performClick();
        settle();
        assertEquals(R.id.aboutFragment, where(activity));
        activity.onBackPressed();
        settle();

        click(activity, R.id.noAdsBtn);
        assertEquals(R.id.buyPremiumFragment, where(activity));
        activity.onBackPressed();
        settle();

        click(activity, R.id.sectionsBtn);
        assertEquals(R.id.sectionsFragment, where(activity));
        activity.onBackPressed();
        settle();

        long before = component.provideGetCurrentCoinCountProvider.get().exec();
        component.provideAddCoinsProvider.get().exec(25L, pro.talriro.roomspector.monetization.data.model.coins.CoinsSource.SHARE);
        settle();
        TextView coins = activity.findViewById(R.id.coinsBtn).findViewById(R.id.amountTv);
        assertEquals(String.valueOf(before + 25), coins.getText().toString());

        click(activity, R.id.playBtn);
        assertEquals(R.id.stageFragment, where(activity));
    }
}
