package com.tellano.differences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.tellano.differences.presentation.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import pro.talriro.roomspector.analytics.domain.Analytics;
import pro.talriro.roomspector.analytics.domain.AnalyticsProxy;

/** The rating prompt from the app's starts: shown on the third session, its events and a good rating's outcome. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class RatingPromptTest {

    @Test
    public void promptOnThirdSessionReportsAndRatesToTheStore() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The host's part: the installed app's icon (it heads the prompt).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon("pro.talriro.roomspector", new ColorDrawable(0xFF3366CC));
        List<String> events = new ArrayList<>();
        Analytics.INSTANCE.setAnalyticsProxy((AnalyticsProxy) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsProxy.class}, (proxy, method, args) -> {
                    if (method.getName().equals("reportEvent")) {
                        events.add((String) args[0]);
                    }
                    return null;
                }));
        MainActivity activity = null;
        for (int session = 1; session <= 3; session++) {
            activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            AppRun.idle(100);
            DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SmartRateDialog");
            if (session < 3) {
                assertNull(rate);
            } else {
                assertNotNull(rate);
            }
        }
        assertEquals(1, events.stream().filter("app_rating_shown"::equals).count());

        DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SmartRateDialog");
        RatingBar bar = rate.requireView().findViewById(com.tellano.smartrate.R.id.ratingBar);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);
        AppRun.idle(100);
        assertEquals(1, events.stream().filter("app_rating_like"::equals).count());
        Intent started = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started = next;
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());

        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(1, events.stream().filter("app_rating_shown"::equals).count());
    }
}
