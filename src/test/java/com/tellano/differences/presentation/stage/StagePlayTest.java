/*
 * Plays stages end to end from the app's launch: consent, Play, the tutorial, finding spots,
 * hints, the timer, pause, game over, stage complete, the end of a section and zoom. Before each
 * test the first stage is opened and its fragment, presenter and image container are kept in
 * fields; after each test the activity is paused, stopped and destroyed so that the static process
 * lifecycle is back at zero. Time moves through idle, which sleeps real time for Rx threads and
 * advances the main looper. Taps go through dispatchTouchEvent or straight to the image
 * container's click callback in content coordinates. Dependencies are swapped by assigning
 * provider fields on the DaggerAppComponent, and the next screen that asks for one gets the new
 * value.
 */
package com.tellano.differences.presentation.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.navigation.NavController;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import com.tellano.differences.AppRun;
import com.tellano.differences.DifferencesApplication;
import com.tellano.differences.presentation.consent.ConsentDialog;
import com.tellano.differences.presentation.pause.PauseDialog;
import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.presentation.roulette.RouletteDialog;
import com.tellano.differences.presentation.stage_complete.StageCompleteFragment;
import com.tellano.differences.view.image.ImagesContainerLayout;
import com.tellano.differences.view.tutorial.TutorialView;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import pro.talriro.roomspector.R;
import pro.talriro.roomspector.baseui.presentation.message.MessageDialog;
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;
import pro.talriro.roomspector.stages.data.model.spot.Spot;
import pro.talriro.roomspector.stages.data.model.stage.Stage;

/** Playing stages from the app's start: consent, Play (Play Games installed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class StagePlayTest {

    /**
     * The component AppRun started with; tests read its providers and also replace them.
     */
    private DaggerAppComponent component;
    private MainActivity activity;
    /**
     * stage, presenter and images describe the stage on screen, and helpers such as view, dialog,
     * click and completeStage read them, so a test that reaches a new stage must reassign them.
     */
    private StageFragment stage;
    private StagePresenter presenter;
    private ImagesContainerLayout images;

    @Before
    public void openFirstStage() throws Exception {
        // Android creates the manifest's providers before the Application; Robolectric only on a
        // lookup: the process lifecycle's initializer is made here, before the activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "pro.talriro.roomspector.lifecycle-process");
        // A launcher activity is registered for the games app's package so the app finds that app
        // installed.
        ComponentName playGames = new ComponentName("com.google.android.play.games", "Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(playGames);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(playGames, launcher);
        // Both clients keep unlocked achievements and posted scores in static collections, so they
        // are cleared to keep out results from earlier tests.
        AchievementsClient.unlocked.clear();
        LeaderboardsClient.scores.clear();
        activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        component = AppRun.component();
        // Consent must be agreed before Play; the 40 idle steps give the stage 4 s of looper time
        // to load.
        AppRun.find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        activity.findViewById(R.id.playBtn).performClick();
        idle(40);
        // The cast fails if the primary navigation fragment is not yet the stage.
        stage = (StageFragment) current();
        presenter = stage.presenter;
        images = stage.getView().findViewById(R.id.imagesLayout);
    }

    /**
     * The process lifecycle is static: the app goes to the background (its counts back to zero) and
     * the activity is destroyed (its stage's observer removed) before the next test.
     */
    @After
    public void leave() throws Exception {
        // The 10 steps, 1000 ms of looper time, outlast the process lifecycle's delayed stop, so
        // the app is counted in the background before the activity is destroyed.
        AppRun.controller.pause().stop();
        idle(10);
        AppRun.controller.destroy();
    }

    private NavController nav() {
        return activity.getNavHostFragment().getNavController();
    }

    /**
     * The fragment the nav host shows now; it changes on navigation, so callers look it up again
     * afterwards.
     */
    private Fragment current() {
        return activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Each step sleeps 50 ms of real time so work on Rx's scheduler threads can post back, then
     * runs the main looper 100 ms ahead; 40 steps therefore advance the looper 4 s.
     */
    private void idle(int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private View view(int id) {
        return stage.getView().findViewById(id);
    }

    /**
     * The stage's dialogs live in its child fragment manager under their tags; the result is null
     * when none is shown.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) stage.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A tap is a down and an up at the same point, 50 ms apart in event time, dispatched straight
     * to the view.
     */
    private static void tap(View view, float x, float y, long at) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The tutorial's three steps: a tap on its spot opens it, a zoom, then a tap ends it. */
    private void passTutorial() throws Exception {
        ViewGroup root = (ViewGroup) stage.getView();
        // The tutorial overlay is the last child of the stage's root.
        TutorialView tutorial = (TutorialView) root.getChildAt(root.getChildCount() - 1);
        PointF spot = tutorial.getSpotLocation();
        long t = SystemClock.uptimeMillis();
        // First step: tapping the highlighted spot must open exactly that one spot.
        tap(tutorial, spot.x, spot.y, t);
        idle(20);
        assertEquals(1, presenter.getOpenSpots().size());
        // Second step: a 1.5x zoom set on the engine directly, without animation.
        images.getZoomEngine().realZoomTo(images.getZoomEngine().getZoom() * 1.5f, false);
        idle(20);
        // The hint-button step circles the Hint button on screen.
        View hint = view(R.id.hintBtn);
        int[] at = new int[2];
        hint.getLocationOnScreen(at);
        PointF circled = tutorial.getSpotLocation();
        // The circled point must lie strictly inside the Hint button's rectangle on screen.
        assertTrue(circled.x > at[0] && circled.x < at[0] + hint.getWidth() && circled.y > at[1] && circled.y < at[1] + hint.getHeight());
        // Third step: a tap anywhere, here at (10, 10) 2 s later, ends the tutorial and detaches
        // its view.
        tap(tutorial, 10, 10, t + 2000);
        idle(30);
        assertFalse(presenter.isInTutorial());
        assertNull(tutorial.getParent());
    }

    /**
     * Calls the container's click callback as if on the original image, with coordinates already
     * in content space, so touch handling and the current zoom play no part; two idle steps let
     * the result show.
     */
    private void click(float contentX, float contentY) throws Exception {
        images.getOnClickListener().invoke((com.tellano.differences.view.image.ZoomPanImageLayout) view(R.id.originalImageView), contentX, contentY);
        idle(2);
    }

    /**
     * Parses the timer text m:ss into seconds, so 1:05 gives 65; a text without a colon, such as
     * -20s, throws here, so callers read it only while the time is shown.
     */
    private int timeLeft() {
        String[] t = ((TextView) view(R.id.timerTv)).getText().toString().split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    @Test
    public void tutorialThenEverySpotFoundSavesProgressAndOpensStageComplete() throws Exception {
        // The first run after launch starts in the tutorial.
        assertTrue(presenter.isInTutorial());
        passTutorial();
        // A slow start: the remote config is not cached, so the stage's own chain fetches it.
        Object remoteConfig = component.provideRemoteConfigRepositoryProvider.get();
        // Clears the repository's private remoteConfig field by reflection; the name must match
        // the field declared on the repository's runtime class.
        java.lang.reflect.Field cached = remoteConfig.getClass().getDeclaredField("remoteConfig");
        cached.setAccessible(true);
        cached.set(remoteConfig, null);
        long coins = AppRun.coins();
        completeStage();
        // Finishing the stage gives one coin, and the completed count, read on the io scheduler
        // with blockingGet, becomes 1.
        assertEquals(coins + 1, AppRun.coins());
        assertEquals(1, (int) component.provideGetCompletedStageCountProvider.get().exec()
                .subscribeOn(Schedulers.io()).blockingGet());

        // Stage complete: the one-time progress-reward note, the score counted up, the stars, share.
        StageCompleteFragment complete = (StageCompleteFragment) current();
        assertNotNull(AppRun.find(activity, MessageDialog.class));
        idle(30);
        // Both the stored and the shown score come from the fragment's stageProgress; the text
        // uses the default locale's grouping, so in an English locale 12345 shows as +12,345.
        StageProgress progress = complete.presenter.stageProgress;
        assertEquals(Long.valueOf(progress.getScore()), component.provideScoreCacheProvider.get().getSync());
        assertEquals(String.format("+%,d", progress.getScore()), ((TextView) complete.getView().findViewById(R.id.scoreTv)).getText().toString());
        int[] stars = {R.id.star1Iv, R.id.star2Iv, R.id.star3Iv};
        // Star i is filled only while i is below the star count, so 2 stars fill the first two and
        // leave the third empty.
        for (int i = 0; i < 3; i++) {
            ImageView star = complete.getView().findViewById(stars[i]);
            assertEquals(i < progress.getStars() ? R.drawable.ic_rating_star_big_filled : R.drawable.ic_rating_star_big,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        complete.getView().findViewById(R.id.shareBtn).performClick();
        idle(10);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share starts a chooser whose wrapped intent carries text with a link.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("http"));

        // Settings' About, back, and its About again.
        complete.getView().findViewById(R.id.settingsBtn).performClick();
        idle(10);
        // Each round finds the pause dialog again after back, so coming back from About must leave
        // that dialog on screen.
        for (int i = 0; i < 2; i++) {
            AppRun.find(activity, PauseDialog.class).requireView().findViewById(R.id.aboutBtn).performClick();
            idle(10);
            assertEquals(R.id.aboutFragment, nav().getCurrentDestination().getId());
            activity.onBackPressed();
            idle(10);
        }
    }

    /** The next stage opens; while its images load, the last stage's spent timer does not end it. */
    @Test
    public void nextStageFromStageComplete() throws Exception {
        passTutorial();
        String id = stage.getArgs().getStage().getId();
        // With the timer paused, ten penalties spend its time before the stage is completed.
        presenter.timerController.pause();
        for (int i = 0; i < 10; i++) {
            presenter.timerController.applyPenalty();
        }
        completeStage();
        // Image loading for the next stage never completes, so it stays loading while the check
        // runs that no GameOverDialog appears.
        component.provideLoadImageWithSizeProvider = () -> (path, size) -> Single.never();
        current().getView().findViewById(R.id.nextStageBtn).performClick();
        idle(40);
        assertEquals(R.id.stageFragment, nav().getCurrentDestination().getId());
        StageFragment next = (StageFragment) current();
        // The stage opened must have a different id from the one just completed.
        assertFalse(id.equals(next.getArgs().getStage().getId()));
        assertNull(next.getChildFragmentManager().findFragmentByTag("GameOverDialog"));
    }

    /**
     * Clicks each spot not yet open at its position divided by the presenter's scale, which turns
     * the stored position into the content coordinates click expects; with scale 2 a spot at (400,
     * 300) is clicked at (200, 150).
     */
    private void completeStage() throws Exception {
        for (Spot s : presenter.getAllSpots()) {
            if (!presenter.getOpenSpots().contains(s)) {
                click(s.getX() / presenter.getScale(), s.getY() / presenter.getScale());
            }
        }
        assertEquals(presenter.getAllSpots().size(), presenter.getOpenSpots().size());
        afterAd();
    }

    /**
     * If an ad activity was started, it is built from that intent by class name, must be finishing
     * within 5 steps and is then destroyed; with none started the flow goes on. Either way stage
     * complete must be on screen 40 steps later.
     */
    private void afterAd() throws Exception {
        idle(20);
        // The post-game ad through the ad stand-in's activity; stage complete opens when it closes.
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (ad != null) {
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> ads = Robolectric.buildActivity(
                    Class.forName(ad.getComponent().getClassName()).asSubclass(android.app.Activity.class), ad).setup();
            idle(5);
            assertTrue(ads.get().isFinishing());
            ads.pause().stop().destroy();
        }
        idle(40);
        assertEquals(R.id.stageCompleteFragment, nav().getCurrentDestination().getId());
    }

    /** A new view of the test's, attached to the presenter: the names of the calls it gets. */
    private List<String> newView() {
        List<String> calls = new ArrayList<>();
        // The proxy records each method name; hashCode answers 0 and equals answers identity so
        // the presenter can keep and compare the view, and any other method returns null after its
        // name is recorded.
        presenter.attachView((StageView) java.lang.reflect.Proxy.newProxyInstance(StageView.class.getClassLoader(),
                new Class<?>[] {StageView.class}, (proxy, method, args) -> method.getName().equals("hashCode") ? 0 : calls.add(method.getName()) && method.getName().equals("equals") ? proxy == args[0] : null));
        return calls;
    }

    /** Clicks near a spot open that spot once; a new view is shown every found spot and no past miss. */
    @Test
    public void nearClicksOpenTheirSpotOnceAndANewViewGetsEveryFoundSpot() throws Exception {
        passTutorial();
        // A click at content point (1, 1) is a miss.
        click(1, 1);
        Spot spot = presenter.getAllSpots().stream().filter(s -> !presenter.getOpenSpots().contains(s)).findFirst().get();
        // Two clicks 1 px off the spot in opposite directions carry its id, yet it opens once, so
        // open spots go from 1, the tutorial's, to 2.
        presenter.onSpotClick(new Spot(spot.getId(), spot.getX() + 1, spot.getY() + 1));
        presenter.onSpotClick(new Spot(spot.getId(), spot.getX() - 1, spot.getY() - 1));
        assertEquals(2, presenter.getOpenSpots().size());
        assertTrue(presenter.getOpenSpots().contains(spot));
        // A view attached afterwards is replayed both found spots and none of the misses.
        List<String> calls = newView();
        assertEquals(2, calls.stream().filter("showValidSpot"::equals).count());
        assertFalse(calls.contains("showInvalidSpot"));
    }

    @Test
    public void missCostsTwentySeconds() throws Exception {
        passTutorial();
        // With the timer paused the seconds stand still, so the only change is the miss; the first
        // value a new subscriber sees is 20 less, so 90 becomes 70, and the timer text shows -20s.
        presenter.timerController.pause();
        idle(2);
        int before = timeLeft();
        List<Integer> seen = new ArrayList<>();
        presenter.timerController.getTimerObservable().subscribe(seen::add);
        click(1, 1);
        assertEquals(Integer.valueOf(before - 20), seen.get(0));
        assertEquals("-20s", ((TextView) view(R.id.timerTv)).getText().toString());
    }

    @Test
    public void hintBoughtThenIdleSuggestion() throws Exception {
        passTutorial();
        long coins = AppRun.coins();
        // The hint's price is read from its cost label, and exactly that many coins must be
        // removed.
        int cost = Integer.parseInt(((TextView) view(R.id.costTv)).getText().toString());
        view(R.id.hintBtn).performClick();
        idle(10);
        assertEquals(coins - cost, AppRun.coins());
        // A bought hint adds one HintOverlayView to the original image's content layer.
        ViewGroup content = (ViewGroup) ((ViewGroup) view(R.id.originalImageView)).getChildAt(0);
        int hints = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof com.tellano.differences.view.HintOverlayView) hints++;
        }
        assertEquals(1, hints);

        // 20 s without a new spot (the last one set back 20 s): the hint suggestion reaches the view
        // (a view of the test's beside the fragment: Robolectric ends the pop within the same idle).
        java.lang.reflect.Field last = StagePresenter.class.getDeclaredField("lastSpotClickTimestamp");
        last.setAccessible(true);
        // Moving the private last-click timestamp back by 20 s makes the idle suggestion due; the
        // loop then runs the looper up to 140 times with 50 ms sleeps, about 7 s of real time at
        // most.
        last.setLong(presenter, last.getLong(presenter) - 20000);
        List<String> calls = newView();
        boolean popped = false;
        for (int i = 0; i < 140 && !popped; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            popped = calls.contains("showHintSuggestion");
        }
        assertTrue(popped);
    }

    /** Pause from the timer, kept (one dialog) through a trip to the background; the background alone pauses too. */
    @Test
    public void pauseFromTimerOrBackgroundThenResume() throws Exception {
        passTutorial();
        // The debug panel stays hidden outside a debug build.
        assertEquals(View.GONE, view(R.id.debugLayout).getVisibility());
        // Tapping the timer pauses the game; the pause dialog opened this way hides its close
        // button.
        view(R.id.timerView).performClick();
        idle(5);
        int paused = timeLeft();
        assertEquals(View.GONE, dialog("PauseDialog").getDialog().findViewById(R.id.closeBtn).getVisibility());
        background();
        assertEquals(paused, timeLeft());
        // After the trip to the background the time has not moved, and only one PauseDialog
        // exists, so the return did not add a second.
        assertEquals(1, stage.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PauseDialog).count());
        // Resume closes the dialog, and 30 steps later the time is below its paused value.
        dialog("PauseDialog").getDialog().findViewById(R.id.resumeBtn).performClick();
        idle(30);
        assertNull(dialog("PauseDialog"));
        assertTrue(timeLeft() < paused);

        // The app goes to the background alone: the pause dialog waits on its return.
        background();
        // The paused value is taken after the return, and 20 steps later it has still not changed.
        paused = timeLeft();
        idle(20);
        assertEquals(paused, timeLeft());
        dialog("PauseDialog").getDialog().findViewById(R.id.resumeBtn).performClick();
        idle(30);
        assertTrue(timeLeft() < paused);
    }

    /** Out to the background (the process lifecycle's stop comes 700 ms later) for 3 s, and back. */
    private void background() throws Exception {
        // Pause and stop, then 30 steps, 3 s of looper time, so the process lifecycle's delayed
        // stop fires before restart and resume.
        AppRun.controller.pause().stop();
        idle(30);
        AppRun.controller.restart().resume();
        idle(5);
    }

    /** A pinch and a drag on one image move both: they share one zoom engine, whose zoom is reported. */
    @Test
    public void bothImagesZoomAndPanTogether() throws Exception {
        passTutorial();
        View original = ((ViewGroup) view(R.id.originalImageView)).getChildAt(0);
        View masked = ((ViewGroup) view(R.id.maskedImageView)).getChildAt(0);
        // The masked image's content scale before the pinch.
        float zoom = masked.getScaleX();
        List<Float> reported = new ArrayList<>();
        // The listener is a Kotlin function, so the lambda must return Unit.
        images.setOnZoomChangeListener(z -> { reported.add(z); return kotlin.Unit.INSTANCE; });
        View target = view(R.id.maskedImageView);
        float cx = target.getWidth() / 2f, cy = target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two fingers start 200 px apart about the centre and spread 40 px per move for ten moves,
        // ending 600 px apart, a 3x spread; the content's scale must then exceed 1.5 times its
        // start.
        target.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, cx - 100, cy));
        // The second finger's down carries pointer index 1 in the action's index bits.
        target.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 100, cy, cx + 100, cy));
        for (int i = 1; i <= 10; i++) {
            target.dispatchTouchEvent(touch(t + i * 20, MotionEvent.ACTION_MOVE, cx - 100 - i * 20, cy, cx + 100 + i * 20, cy));
        }
        target.dispatchTouchEvent(touch(t + 250, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 300, cy, cx + 300, cy));
        target.dispatchTouchEvent(touch(t + 260, MotionEvent.ACTION_UP, cx - 300, cy));
        idle(2);
        assertTrue(masked.getScaleX() > zoom * 1.5f);
        // Both images show the same scale within 0.001, since they share one zoom engine.
        assertEquals(masked.getScaleX(), original.getScaleX(), 0.001f);
        assertFalse(reported.isEmpty());

        // One second later, a one-finger drag of 150 by 50 px pans, and both images end with the
        // same translation.
        t += 1000;
        target.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, cx, cy));
        for (int i = 1; i <= 5; i++) {
            target.dispatchTouchEvent(touch(t + i * 20, MotionEvent.ACTION_MOVE, cx + i * 30, cy + i * 10));
        }
        target.dispatchTouchEvent(touch(t + 120, MotionEvent.ACTION_UP, cx + 150, cy + 50));
        idle(2);
        assertTrue(masked.getTranslationX() != 0);
        assertEquals(masked.getTranslationX(), original.getTranslationX(), 0.001f);
        assertEquals(masked.getTranslationY(), original.getTranslationY(), 0.001f);
    }

    private Stage next(Stage stage) {
        // Asks the app which stage follows the given one, running on the io scheduler and blocking
        // for the answer.
        return component.provideGetNextStageProvider.get().exec(stage).subscribeOn(Schedulers.io()).blockingGet();
    }

    private void solved(Stage... stages) {
        // Records progress for each stage in the order given, passing 10 each time; a stage named
        // twice is recorded twice.
        for (Stage done : stages) {
            component.provideAddStageProgressProvider.get().exec(done, 10).subscribeOn(Schedulers.io()).blockingGet();
        }
    }

    /** A touch of one or two fingers at the given points. */
    private static MotionEvent touch(long at, int action, float... xy) {
        // One pointer per x, y pair, with ids in order, a finger tool and pressure and size 1; a
        // trailing odd value is ignored, and down time and event time are both at.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(at, at, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Home from the pause dialog; Play then opens the section's last stage, whose completion (the
     * session's fifth) opens the roulette, unlocks the first-section achievement, sends the score,
     * and leads to the sections screen with the section's event.
     */
    @Test
    public void sectionEndLeadsToSections() throws Exception {
        Stage first = stage.getArgs().getStage();
        Stage second = next(first);
        // Four progress records in this session, so the stage completed next is the session's
        // fifth.
        solved(first, second, first, second);
        view(R.id.timerView).performClick();
        idle(5);
        // Home from the pause dialog returns to the menu, and Play then opens the stage after the
        // solved ones.
        dialog("PauseDialog").getDialog().findViewById(R.id.homeBtn).performClick();
        idle(20);
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
        activity.findViewById(R.id.playBtn).performClick();
        idle(40);
        stage = (StageFragment) current();
        presenter = stage.presenter;
        images = stage.getView().findViewById(R.id.imagesLayout);
        assertEquals("house1_3", stage.getArgs().getStage().getId());
        // Not a first run, so there is no tutorial.
        assertFalse(presenter.isInTutorial());

        completeStage();
        idle(10);
        // Completion shows the roulette, and the achievement and score are checked in the clients'
        // static records.
        assertNotNull(AppRun.find(activity, RouletteDialog.class));
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AchievementsClient.unlocked.contains(context.getString(R.string.gms_games_achievement_first_house)));
        assertNotNull(LeaderboardsClient.scores.get(context.getString(R.string.gms_games_leaderboard_id)));
        // The log is cleared so only events after the next click are searched.
        ShadowLog.clear();
        current().getView().findViewById(R.id.nextStageBtn).performClick();
        idle(20);
        assertEquals(R.id.sectionsFragment, nav().getCurrentDestination().getId());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.equals("event house1__complete {}")));
    }

    /** Without coins a hint and the game over's add time open get coins; restart and home from game over. */
    @Test
    public void withoutCoinsGetCoinsThenGameOverRestartAndHome() throws Exception {
        passTutorial();
        Stage first = stage.getArgs().getStage();
        solved(first, next(first), next(next(first)));  // hints are free up to two stages
        // All coins are removed with HINT as the spend target, so the hint click opens
        // GetCoinsDialog.
        component.provideRemoveCoinsProvider.get().exec(AppRun.coins(), CoinsSpendTarget.HINT);
        view(R.id.hintBtn).performClick();
        idle(10);
        assertNotNull(dialog("GetCoinsDialog"));
        dialog("GetCoinsDialog").dismiss();
        // restart(1) leaves one second on the timer; 40 steps let it run out and open the game
        // over dialog.
        presenter.timerController.restart(1);
        idle(40);
        DialogFragment gameOver = dialog("GameOverDialog");
        gameOver.getDialog().findViewById(R.id.addTimeBtn).performClick();
        idle(10);
        // Without coins, add time opens GetCoinsDialog among the game over dialog's own child
        // fragments.
        assertNotNull(gameOver.getChildFragmentManager().findFragmentByTag("GetCoinsDialog"));
        ((DialogFragment) gameOver.getChildFragmentManager().findFragmentByTag("GetCoinsDialog")).dismiss();
        gameOver.getDialog().findViewById(R.id.restartBtn).performClick();
        idle(40);
        assertEquals(R.id.stageFragment, nav().getCurrentDestination().getId());
        // Restart shows a new stage fragment, so stage and presenter are refreshed before the next
        // timeout.
        assertTrue(current() != stage);
        stage = (StageFragment) current();
        presenter = stage.presenter;
        presenter.timerController.restart(1);
        idle(40);
        dialog("GameOverDialog").getDialog().findViewById(R.id.homeBtn).performClick();
        idle(20);
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    /** Restart from the pause dialog; a stage whose images cannot load closes again. */
    @Test
    public void restartFromPauseAndLoadErrorCloses() throws Exception {
        passTutorial();
        // Every image load now fails with FileNotFoundException for its path; the restart from
        // pause loads the stage again, and the failure brings the app back to the main menu.
        component.provideLoadImageWithSizeProvider = () -> (path, size) -> Single.error(new java.io.FileNotFoundException(path));
        view(R.id.timerView).performClick();
        idle(5);
        dialog("PauseDialog").getDialog().findViewById(R.id.restartBtn).performClick();
        idle(40);
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    /** In a debug build (IsDebug set by the test) the debug buttons show every spot and complete the stage. */
    @Test
    public void debugButtonsInDebugBuild() throws Exception {
        passTutorial();
        // IsDebug is replaced with one answering true, and the stage is restarted so the new
        // fragment is built with it.
        component.provideIsDebugProvider = () -> () -> true;
        view(R.id.timerView).performClick();
        idle(5);
        dialog("PauseDialog").getDialog().findViewById(R.id.restartBtn).performClick();
        idle(40);
        stage = (StageFragment) current();
        presenter = stage.presenter;
        assertEquals(View.VISIBLE, view(R.id.debugLayout).getVisibility());
        ViewGroup content = (ViewGroup) ((ViewGroup) view(R.id.maskedImageView)).getChildAt(0);
        int before = content.getChildCount();
        view(R.id.showDebugSpotsBtn).performClick();
        idle(2);
        // Show spots adds one child per spot to the masked image's content.
        assertEquals(before + presenter.getAllSpots().size(), content.getChildCount());
        // Complete ends the stage through the same ad and stage-complete path as finding every
        // spot.
        view(R.id.debugCompleteBtn).performClick();
        afterAd();
    }

    @Test
    public void timeOutThenAddTime() throws Exception {
        passTutorial();
        // One second left, and 40 steps let it run out.
        presenter.timerController.restart(1);
        idle(40);
        DialogFragment gameOver = dialog("GameOverDialog");
        assertNotNull(gameOver);
        long coins = AppRun.coins();
        gameOver.getDialog().findViewById(R.id.addTimeBtn).performClick();
        idle(30);
        assertNull(dialog("GameOverDialog"));
        // Add time costs coins, closes game over and sets the timer above 50 seconds.
        assertTrue(AppRun.coins() < coins);
        assertTrue(timeLeft() > 50);
    }
}
