/*
 * Starts the manifest's DifferencesApplication under Robolectric and checks its start-up work
 * through the Dagger graph stored in DiHolder. It then runs AddStageProgress against the real
 * database and reads the coin count before and after each finish. The add helper subscribes on an
 * io thread and keeps idling the main looper until a result or an error arrives, because results
 * can depend on main-looper work.
 */
package com.tellano.differences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.domain.score.interactor.AddStageProgress;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pro.talriro.roomspector.analytics.domain.Analytics;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;
import pro.talriro.roomspector.stages.data.model.stage.Stage;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = DifferencesApplication.class)
public class AppStartTest {

    /** The manifest's Application builds the graph, plants the logging tree, sets the analytics proxy and counts the session. */
    @Test
    public void applicationBuildsGraphAndRunsStartWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that the application under test is the class named in the manifest.
        assertEquals(DifferencesApplication.class.getName(),
                app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).className);
        DaggerAppComponent component = (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();
        assertTrue(Timber.treeCount() > 0);
        assertNotNull(Analytics.INSTANCE.getAnalyticsProxy());
        // A single application start counts exactly one session.
        assertEquals(1L, component.provideGetSessionCountProvider.get().exec());
    }

    /** A finished stage adds the remote config's coins each time; a better replay replaces the stored result, a worse one keeps it. */
    @Test
    public void stageProgressKeepsTheBetterResultAndAddsCoins() {
        DaggerAppComponent component = (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();
        // The splash loads the remote config first; later reads answer from its cache on the caller's thread
        component.provideGetRemoteConfigProvider.get().exec().test();
        shadowOf(Looper.getMainLooper()).idle();
        AddStageProgress addStageProgress = component.provideAddStageProgressProvider.get();
        long coins = component.provideGetCurrentCoinCountProvider.get().exec();
        Stage stage = new Stage("s1", "sec1", "Stage", 100, Collections.emptyList());

        // A 300-unit run earns 1 star and adds one coin.
        StageProgress slow = add(addStageProgress, stage, 300);
        assertEquals(1, slow.getStars());
        assertEquals(coins + 1, component.provideGetCurrentCoinCountProvider.get().exec());

        StageProgress fast = add(addStageProgress, stage, 50);
        assertEquals(3, fast.getStars());
        // The same id shows that the replay updated the existing row instead of adding a second
        // one.
        assertEquals(slow.getId(), fast.getId());

        StageProgress slowAgain = add(addStageProgress, stage, 300);
        assertEquals(3, slowAgain.getStars());
        // The worse replay keeps the stored score and its 3 stars, but still adds a coin: three
        // finishes leave coins + 3.
        assertEquals(fast.getScore(), slowAgain.getScore());
        assertEquals(coins + 3, component.provideGetCurrentCoinCountProvider.get().exec());
    }

    private static StageProgress add(AddStageProgress addStageProgress, Stage stage, int timePassed) {
        // Room refuses the main thread
        TestObserver<StageProgress> observer = addStageProgress.exec(stage, timePassed).subscribeOn(Schedulers.io()).test();
        // At most 500 rounds of idling plus a 10 ms wait, so roughly five seconds, stopping early
        // on a value or an error.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                observer.await(10, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt while waiting fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Fails if the stream errored or never completed within the rounds above.
        observer.assertComplete();
        return observer.values().get(0);
    }
}
