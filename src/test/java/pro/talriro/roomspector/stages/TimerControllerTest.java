/*
 * Runs the timer from the stages DI factory on a virtual clock: setUp points RxJava's computation
 * scheduler at a TestScheduler, so advance() moves whole seconds at once. Seconds go to a
 * TestObserver and events become short strings, so tests compare the full event order. tearDown
 * disposes the timer and resets the hooks.
 */
package pro.talriro.roomspector.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pro.talriro.roomspector.stages.data.model.timer.TimerEvent;
import pro.talriro.roomspector.stages.di.module.StagesModule;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideTimerControllerFactory;
import pro.talriro.roomspector.stages.domain.stage.timer.TimerController;

public class TimerControllerTest {

    private final TestScheduler scheduler = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    private TimerController timer;
    private TestObserver<Integer> seconds;

    @Before
    public void setUp() {
        // Set before the factory runs, so a computation scheduler the timer takes when it is built
        // is already the virtual one.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
        timer = new StagesModule_ProvideTimerControllerFactory(new StagesModule()).get();
        seconds = timer.getTimerObservable().test();
        // Any event that is neither a running-out nor a penalty event is recorded as "time is
        // out".
        timer.getTimerEventsObservable().subscribe(event -> events.add(
                event instanceof TimerEvent.TimeIsRunningOutEvent ? "running out " + ((TimerEvent.TimeIsRunningOutEvent) event).isRunningOut()
                        : event instanceof TimerEvent.TimePenaltyEvent ? "penalty " + ((TimerEvent.TimePenaltyEvent) event).getSeconds()
                        : "time is out"));
    }

    @After
    public void tearDown() {
        timer.dispose();
        RxJavaPlugins.reset();
    }

    private void advance(int secondsToPass) {
        scheduler.advanceTimeBy(secondsToPass, TimeUnit.SECONDS);
    }

    @Test
    public void countsDownWarnsAtThirtySecondsAndRunsOut() {
        // From 32, ticks give 31 down to 0, thirty-two values; the warning comes at 30, and the
        // tick at 0 brings "time is out".
        timer.restart(32);
        assertFalse(timer.isDisposed());
        advance(2);
        seconds.assertValues(31, 30);
        assertEquals(Arrays.asList("running out true"), events);

        advance(40);
        assertEquals(32, seconds.valueCount());
        assertEquals(0, (int) seconds.values().get(31));
        assertEquals(Arrays.asList("running out true", "time is out"), events);
        assertTrue(timer.isDisposed());
    }

    @Test
    public void penaltyPauseResumeAndAddedTime() {
        timer.restart(100);
        advance(1);
        // The penalty shows at once, 99 to 79, without waiting for a tick.
        timer.applyPenalty();
        seconds.assertValues(99, 79);

        timer.pause();
        assertTrue(timer.isDisposed());
        advance(10);
        seconds.assertValueCount(2);
        timer.resume();
        advance(1);
        seconds.assertValues(99, 79, 78);

        timer.applyPenalty();
        timer.applyPenalty();
        timer.applyPenalty();
        advance(1);
        // Three penalties and a tick take 78 to 17; only now, under 30, does "running out true"
        // follow the penalty events.
        assertEquals(17, (int) seconds.values().get(seconds.valueCount() - 1));
        // addTime and a tick reach 59, back above 30, which gives "running out false".
        timer.addTime();
        advance(1);
        assertEquals(59, (int) seconds.values().get(seconds.valueCount() - 1));
        assertEquals(Arrays.asList("penalty 20", "penalty 20", "penalty 20", "penalty 20",
                "running out true", "running out false"), events);
    }

    @Test
    public void aRestartAfterAPauseRunsAndCanBePausedAgain() {
        timer.restart(100);
        // A restart while paused must tick again: 50 gives 49, then the pause stops it.
        timer.pause();
        timer.restart(50);
        advance(1);
        timer.pause();
        advance(5);
        seconds.assertValues(49);
    }

    @Test
    public void penaltyBeyondTheTimeLeftEndsAtZero() {
        timer.restart(10);
        // At 10 the warning comes on restart; the penalty stops at 0, not -10, and the next tick
        // emits 0 again with "time is out".
        timer.applyPenalty();
        advance(1);
        seconds.assertValues(0, 0);
        assertEquals(Arrays.asList("running out true", "penalty 20", "time is out"), events);
    }
}
