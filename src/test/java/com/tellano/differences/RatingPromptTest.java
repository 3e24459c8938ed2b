/*
 * Counts app starts as sessions by building a fresh MainActivity each time, and checks on which
 * session the rating dialog shows and what each answer leads to: a store link, a feedback e-mail,
 * a later return or no more prompts. Analytics is replaced by a proxy that copies event names and
 * non-fatal messages into events, which the tests count. The helpers look dialogs up by fragment
 * tag on the current activity, so they must follow a session call.
 */
package com.tellano.differences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.tellano.differences.presentation.MainActivity;
import com.tellano.smartrate.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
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

/** The rating prompt from the app's starts: when it shows, its events and each answer's outcome. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class RatingPromptTest {

    /**
     * Filled by the analytics proxy across all sessions of one test; JUnit makes a new instance
     * per test, so each test starts with it empty.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The latest session's activity; dialog and lastStarted read from it.
     */
    private MainActivity activity;

    @Before
    public void recordEvents() {
        // Gives every media data source 2000 ms of duration and no preparation delay, so players
        // the app creates can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The host's part: the installed app's icon (it heads the prompt).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon("pro.talriro.roomspector", new ColorDrawable(0xFF3366CC));
        // Every AnalyticsProxy call goes through this handler; only the two named methods are
        // recorded, the rest are ignored, and each call returns null.
        Analytics.INSTANCE.setAnalyticsProxy((AnalyticsProxy) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsProxy.class}, (proxy, method, args) -> {
                    if (method.getName().equals("reportEvent")) {
                        events.add((String) args[0]);
                    } else if (method.getName().equals("reportNonFatal")) {
                        events.add(((Throwable) args[0]).getMessage());
                    }
                    return null;
                }));
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Starts the app once more (one session); the rate dialog it shows, or null. */
    private DialogFragment session() {
        // setup takes the new activity to resumed; AppRun.idle(100) runs before the tag lookup so
        // the prompt has time to appear.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        AppRun.idle(100);
        return dialog("SmartRateDialog");
    }

    /** The sessions 1 to count in which the prompt showed; the last one's dialog is left open. */
    private List<Integer> promptsIn(int count) {
        List<Integer> shown = new ArrayList<>();
        // Sessions are numbered from 1 on each call, so after an earlier call they count from
        // there: promptsIn(5) returning [5] means the fifth session after it.
        for (int session = 1; session <= count; session++) {
            if (session() != null) {
                shown.add(session);
            }
        }
        return shown;
    }

    private DialogFragment rate(float stars) {
        RatingBar bar = dialog("SmartRateDialog").requireView().findViewById(R.id.ratingBar);
        // Calls the bar's listener directly with fromUser true, as a touch would; a feedback
        // dialog back means the rating asked for feedback, null means it did not.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        AppRun.idle(100);
        return dialog("SmartRateFeedbackDialog");
    }

    private Intent lastStarted() {
        // Drains the started-activity queue and keeps the last intent; null if nothing was
        // started.
        Intent started = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started = next;
        }
        return started;
    }

    @Test
    public void promptOnThirdSessionReportsAndRatesToTheStore() {
        assertEquals(List.of(3), promptsIn(3));
        assertEquals(1, events.stream().filter("app_rating_shown"::equals).count());

        // Five stars opens no feedback dialog, reports one like and ends in a VIEW intent; the
        // fourth session after that shows no prompt and adds no second shown event.
        assertNull(rate(5f));
        assertEquals(1, events.stream().filter("app_rating_like"::equals).count());
        assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());

        assertNull(session());
        assertEquals(1, events.stream().filter("app_rating_shown"::equals).count());
    }

    /** 1 to 3 stars ask for feedback, which goes to the error reports and into a feedback e-mail. */
    @Test
    public void lowRatingSendsFeedbackByMail() {
        promptsIn(3);
        DialogFragment feedback = rate(2f);
        assertNotNull(feedback);
        ((EditText) feedback.requireView().findViewById(R.id.feedbackEt)).setText("The hints cost too much");
        // Submitting sends the text both as a non-fatal report, which the proxy's reportNonFatal
        // branch records with its Feedback prefix, and as the mail body; one like event is still
        // counted.
        feedback.requireView().findViewById(R.id.submitBtn).performClick();
        AppRun.idle(100);

        Intent chooser = lastStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("The hints cost too much", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, events.stream().filter("app_rating_like"::equals).count());
        assertEquals(1, events.stream().filter("Feedback: The hints cost too much"::equals).count());
    }

    /** "Later" brings the prompt back five sessions on; "never" ends it. */
    @Test
    public void laterComesBackNeverEnds() {
        assertEquals(List.of(3), promptsIn(3));
        // Later is pressed on the third session's dialog, left open by promptsIn; never, on the
        // one from the fifth session after it.
        dialog("SmartRateDialog").requireView().findViewById(R.id.laterBtn).performClick();
        assertEquals(List.of(5), promptsIn(5));
        dialog("SmartRateDialog").requireView().findViewById(R.id.neverBtn).performClick();
        assertEquals(List.of(), promptsIn(5));
    }

    /** An instant app shows no prompt, and offers the install button instead. */
    @Test
    public void instantAppHasNoPrompt() throws Exception {
        // Marks the installed package as instant in the shadow package info before any session
        // starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("pro.talriro.roomspector").applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertEquals(List.of(), promptsIn(2));
        activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        assertNull(dialog("SmartRateDialog"));
        assertEquals(View.VISIBLE, activity.findViewById(pro.talriro.roomspector.R.id.installBtn).getVisibility());
    }
}
