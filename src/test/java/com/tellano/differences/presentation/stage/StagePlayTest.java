package com.tellano.differences.presentation.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.tellano.differences.AppRun;
import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.view.image.ImagesContainerLayout;
import com.tellano.differences.view.tutorial.TutorialView;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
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

import pro.talriro.roomspector.R;
import pro.talriro.roomspector.base.di.module.BaseModule;
import pro.talriro.roomspector.stages.data.model.spot.Spot;
import pro.talriro.roomspector.stages.data.model.stage.Stage;

/** Playing the first shipped stage from the running MainActivity (the GPU replaced by a test OpenGLHelper). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StagePlayTest {

    private DaggerAppComponent component;
    private MainActivity activity;
    private StageFragment stage;
    private StagePresenter presenter;
    private ImagesContainerLayout images;

    @Before
    public void openFirstStage() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Context context = RuntimeEnvironment.getApplication();
        component = (DaggerAppComponent) DaggerAppComponent.builder().baseModule(new BaseModule(context)).build();
        DiHolder.INSTANCE.setAppComponent(component);
        AppRun.useTestGpu(component);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stage first = component.provideGetFirstNotCompletedStageProvider.get().exec()
                .subscribeOn(Schedulers.io()).blockingGet();
        Bundle args = new Bundle();
        args.putParcelable("stage", first);
        nav().navigate(R.id.stageFragment, args);
        idle(40);
        stage = (StageFragment) current();
        presenter = stage.presenter;
        images = stage.getView().findViewById(R.id.imagesLayout);
    }

    private NavController nav() {
        return activity.getNavHostFragment().getNavController();
    }

    private Fragment current() {
        return activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void idle(int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private View view(int id) {
        return stage.getView().findViewById(id);
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) stage.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(View view, float x, float y, long at) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The tutorial's three steps: a tap on its spot opens it, a zoom, then a tap ends it. */
    private void passTutorial() throws Exception {
        ViewGroup root = (ViewGroup) stage.getView();
        TutorialView tutorial = (TutorialView) root.getChildAt(root.getChildCount() - 1);
        PointF spot = tutorial.getSpotLocation();
        long t = SystemClock.uptimeMillis();
        tap(tutorial, spot.x, spot.y, t);
        idle(20);
        assertEquals(1, presenter.getOpenSpots().size());
        images.getZoomEngine().realZoomTo(images.getZoomEngine().getZoom() * 1.5f, false);
        idle(20);
        tap(tutorial, 10, 10, t + 2000);
        idle(30);
        assertFalse(presenter.isInTutorial());
        assertNull(tutorial.getParent());
    }

    private void click(float contentX, float contentY) throws Exception {
        images.getOnClickListener().invoke((com.tellano.differences.view.image.ZoomPanImageLayout) view(R.id.originalImageView), contentX, contentY);
        idle(2);
    }

    private int timeLeft() {
        String[] t = ((TextView) view(R.id.timerTv)).getText().toString().split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    @Test
    public void tutorialThenEverySpotFoundSavesProgressAndOpensStageComplete() throws Exception {
        assertTrue(presenter.isInTutorial());
        passTutorial();
        completeStage();
        assertEquals(1, (int) component.provideGetCompletedStageCountProvider.get().exec()
                .subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void nextStageFromStageComplete() throws Exception {
        passTutorial();
        String id = stage.getArgs().getStage().getId();
        completeStage();
        current().getView().findViewById(R.id.nextStageBtn).performClick();
        idle(40);
        assertEquals(R.id.stageFragment, nav().getCurrentDestination().getId());
        assertFalse(id.equals(((StageFragment) current()).getArgs().getStage().getId()));
    }

    private void completeStage() throws Exception {
        for (Spot s : presenter.getAllSpots()) {
            if (!presenter.getOpenSpots().contains(s)) {
                click(s.getX() / presenter.getScale(), s.getY() / presenter.getScale());
            }
        }
        assertEquals(presenter.getAllSpots().size(), presenter.getOpenSpots().size());
        idle(20);
        // The post-game ad through the ad stand-in's activity; stage complete opens when it closes.
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (ad != null) {
            Robolectric.buildActivity(Class.forName(ad.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), ad).setup().pause().stop().destroy();
        }
        idle(40);
        assertEquals(R.id.stageCompleteFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void missCostsTwentySeconds() throws Exception {
        passTutorial();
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
    public void hintBoughtRemovesItsCost() throws Exception {
        passTutorial();
        long coins = component.provideGetCurrentCoinCountProvider.get().exec();
        int cost = Integer.parseInt(((TextView) view(R.id.costTv)).getText().toString());
        view(R.id.hintBtn).performClick();
        idle(10);
        assertEquals(coins - cost, component.provideGetCurrentCoinCountProvider.get().exec());
        ViewGroup content = (ViewGroup) ((ViewGroup) view(R.id.originalImageView)).getChildAt(0);
        int hints = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof com.tellano.differences.view.HintOverlayView) hints++;
        }
        assertEquals(1, hints);
    }

    @Test
    public void pauseFromTimerThenResume() throws Exception {
        passTutorial();
        view(R.id.timerView).performClick();
        idle(5);
        int paused = timeLeft();
        idle(20);
        assertEquals(paused, timeLeft());
        dialog("PauseDialog").getDialog().findViewById(R.id.resumeBtn).performClick();
        idle(30);
        assertNull(dialog("PauseDialog"));
        assertTrue(timeLeft() < paused);
    }

    @Test
    public void timeOutThenAddTime() throws Exception {
        passTutorial();
        presenter.timerController.restart(1);
        idle(40);
        DialogFragment gameOver = dialog("GameOverDialog");
        assertNotNull(gameOver);
        long coins = component.provideGetCurrentCoinCountProvider.get().exec();
        gameOver.getDialog().findViewById(R.id.addTimeBtn).performClick();
        idle(30);
        assertNull(dialog("GameOverDialog"));
        assertTrue(component.provideGetCurrentCoinCountProvider.get().exec() < coins);
        assertTrue(timeLeft() > 50);
    }
}
