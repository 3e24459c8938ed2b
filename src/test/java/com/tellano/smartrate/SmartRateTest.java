/*
 * Robolectric tests that play out app starts, each a new resumed activity passed to
 * SmartRate.show, and check when the rate dialog appears and what follows from each answer.
 * Prompting state carries from one session() call to the next, so each test counts sessions by
 * calling session() repeatedly, and the later checks depend on that order. One SmartRateConfig,
 * built in the constructor, is shared by every session of a test and records ratings in a list.
 * The feedback path is driven through the dialog's views, and started intents are read from the
 * activity's shadow.
 */
package com.tellano.smartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.tellano.smartrate.interactor.ShouldShowRating;
import com.tellano.smartrate.logic.model.config.SmartRateConfig;
import com.tellano.smartrate.ui.feedback.FeedbackDialog;
import com.tellano.smartrate.ui.rate.RateDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartRateTest {

    /**
     * The number of the session that first shows the prompt; if SESSIONS_BEFORE_FIRST_PROMPT were
     * 3, this is 4, and the loops from 1 run three sessions without a dialog.
     */
    private static final long FIRST_PROMPT = ShouldShowRating.SESSIONS_BEFORE_FIRST_PROMPT + 1;

    /**
     * Each rating the rate listener receives, in order, so a test can check the listener ran once
     * with the chosen stars.
     */
    private final List<Float> ratings = new ArrayList<>();
    private final SmartRateConfig config = new SmartRateConfig();

    /**
     * JUnit builds a new instance for each test, so each test starts with a fresh config and an
     * empty ratings list.
     */
    public SmartRateTest() {
        config.setFeedbackDismissible(true);
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        config.setOnRateListener(rating -> {
            ratings.add(rating);
            return kotlin.Unit.INSTANCE;
        });
        // The poor-rating test finds this ACTION_SEND intent inside a chooser's EXTRA_INTENT, with
        // the typed feedback as its text.
        config.setOnFeedbackSubmitClickListener(feedback -> new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_TEXT, feedback));
    }

    /** One app start: a new activity, and SmartRate.show builds a new component. */
    private FragmentActivity session() {
        // setup() takes the activity through create, start and resume, so the fragment manager can
        // commit dialogs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The device's launcher icon of this app, which the rate dialog shows.
        shadowOf(activity.getPackageManager()).setApplicationIcon(activity.getPackageName(), new ColorDrawable(Color.GREEN));
        SmartRate.show(activity, config);
        // Runs the work posted by show, so the dialog lookups that follow see the committed
        // fragment.
        idle();
        return activity;
    }

    /**
     * Robolectric's main looper is paused, so queued tasks run only when idled here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null when no fragment has that tag, which is how the tests detect that no prompt appeared.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void rate(DialogFragment rateDialog, float stars) {
        RatingBar bar = rateDialog.requireView().findViewById(R.id.ratingBar);
        // Calls the bar's listener directly with fromUser set to true, as a touch would, then
        // idles so the dialog's reaction completes.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        idle();
    }

    @Test
    public void promptComesAfterFirstSessionsThenAfterLaterAndNeverAfterNever() {
        for (long s = 1; s < FIRST_PROMPT; s++) {
            assertNull(dialog(session(), RateDialog.TAG));
        }
        FragmentActivity prompted = session();
        // Later only dismisses the dialog; the loop below then checks it stays away for
        // SESSIONS_BETWEEN_PROMPTS sessions.
        dialog(prompted, RateDialog.TAG).requireView().findViewById(R.id.laterBtn).performClick();
        idle();
        assertNull(dialog(prompted, RateDialog.TAG));

        for (long s = 0; s < ShouldShowRating.SESSIONS_BETWEEN_PROMPTS; s++) {
            assertNull(dialog(session(), RateDialog.TAG));
        }
        // The session just after the gap shows the prompt again, which the neverBtn lookup relies
        // on.
        prompted = session();
        dialog(prompted, RateDialog.TAG).requireView().findViewById(R.id.neverBtn).performClick();
        idle();

        // Twice the usual gap passes with no dialog, so a Never treated as a plain Later would
        // fail here.
        for (int s = 0; s < 2 * ShouldShowRating.SESSIONS_BETWEEN_PROMPTS; s++) {
            assertNull(dialog(session(), RateDialog.TAG));
        }
    }

    @Test
    public void goodRatingOpensTheStorePageAndEndsThePrompts() {
        for (long s = 1; s < FIRST_PROMPT; s++) {
            session();
        }
        FragmentActivity prompted = session();
        rate(dialog(prompted, RateDialog.TAG), 5f);

        // getNextStartedActivity removes and returns the oldest started intent, so a later call in
        // the same test would not see this one.
        Intent store = shadowOf(prompted).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + prompted.getPackageName(), store.getDataString());
        assertNull(dialog(prompted, FeedbackDialog.TAG));
        // Five stars reaches the listener exactly once and opens no feedback dialog.
        assertEquals(List.of(5f), ratings);

        for (int s = 0; s < 2 * ShouldShowRating.SESSIONS_BETWEEN_PROMPTS; s++) {
            assertNull(dialog(session(), RateDialog.TAG));
        }
    }

    @Test
    public void poorRatingAsksForFeedbackWhoseSubmitStartsTheEmail() {
        for (long s = 1; s < FIRST_PROMPT; s++) {
            session();
        }
        FragmentActivity prompted = session();
        rate(dialog(prompted, RateDialog.TAG), 2f);

        DialogFragment feedback = dialog(prompted, FeedbackDialog.TAG);
        assertNotNull(feedback);
        // A poor rating starts no activity yet; only submitting the feedback does.
        assertNull(shadowOf(prompted).getNextStartedActivity());
        assertTrue(feedback.isCancelable());
        EditText text = feedback.requireView().findViewById(R.id.feedbackEt);

        // Too-short feedback is refused: no intent starts and the text field shows an error.
        text.setText("Too hard");
        feedback.requireView().findViewById(R.id.submitBtn).performClick();
        idle();
        assertNull(shadowOf(prompted).getNextStartedActivity());
        assertNotNull(((TextInputLayout) feedback.requireView().findViewById(R.id.feedbackTil)).getError());

        text.setText("The third stage is too hard");
        feedback.requireView().findViewById(R.id.submitBtn).performClick();
        idle();
        // Valid feedback is launched through a chooser that wraps the email intent, and the dialog
        // is then dismissed.
        Intent chooser = shadowOf(prompted).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("The third stage is too hard", email.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(dialog(prompted, FeedbackDialog.TAG));
    }
}
