/*
 * Checks two behaviours of the shared fragment base class inside a minimal host activity. The
 * first is navigation that keeps retrying until a NavHostFragment exists; the second is the
 * message dialog shown through the child fragment manager. RxJava's computation scheduler is
 * replaced by a TestScheduler, so timed retries advance only when the test moves that clock, while
 * io and main-thread work runs inline on the trampoline. The host activity exposes its nav host
 * before it is attached, so a test can call navigate first and add the host afterwards.
 */
package pro.talriro.roomspector.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.talriro.roomspector.baseui.presentation.base.BaseActivity;
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment;
import pro.talriro.roomspector.baseui.view.button.PrimaryButton;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * These are view ids for the two containers. START, TARGET and TO_TARGET are destination and
     * action ids inside the graph built by graph().
     */
    private static final int SCREEN_CONTAINER = 1001;
    private static final int NAV_CONTAINER = 1002;
    private static final int START = 1;
    private static final int TARGET = 2;
    private static final int TO_TARGET = 3;

    /**
     * Lays out two sibling containers in code, with no XML, so the screen fragment and the nav
     * host can be attached independently. The nav host object exists from construction but only
     * becomes usable once a test commits it into NAV_CONTAINER.
     */
    public static class HostActivity extends BaseActivity {
        final NavHostFragment host = new NavHostFragment();

        @Override
        public NavHostFragment getNavHostFragment() {
            return host;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so it is in effect for everything
            // the base class and later dialogs inflate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            FrameLayout screen = new FrameLayout(this);
            screen.setId(SCREEN_CONTAINER);
            FrameLayout nav = new FrameLayout(this);
            nav.setId(NAV_CONTAINER);
            root.addView(screen);
            root.addView(nav);
            setContentView(root);
        }
    }

    /**
     * This is the smallest concrete BaseFragment: a layout taken from the module and a screen
     * name.
     */
    public static class ScreenFragment extends BaseFragment {
        @Override
        public int getLayoutId() {
            return R.layout.fragment_dialog_message;
        }

        @Override
        public String getScreenName() {
            return "Screen";
        }
    }

    /**
     * Replaces the computation scheduler, so delayed work waits until advanceTimeBy moves this
     * clock.
     */
    private final TestScheduler timers = new TestScheduler();
    private HostActivity activity;
    private ScreenFragment screen;

    @Before
    public void setUp() {
        // The handlers are installed before the activity is built, so any scheduler looked up
        // during setup already resolves to the test ones.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        screen = new ScreenFragment();
        // commitNow attaches the screen fragment synchronously, so it can navigate or show dialogs
        // as soon as setUp returns.
        activity.getSupportFragmentManager().beginTransaction().add(SCREEN_CONTAINER, screen).commitNow();
    }

    @After
    public void tearDown() {
        // The plugin handlers are global; resetting them keeps the TestScheduler and trampolines
        // from carrying into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void navigateRetriesUntilTheNavHostIsReady() {
        // The nav host is not created yet, so the first try fails with IllegalStateException.
        screen.navigate(new ActionOnlyNavDirections(TO_TARGET));

        // Only now does the nav host enter the activity. Its controller and graph are set after
        // the navigate call has already failed once.
        activity.getSupportFragmentManager().beginTransaction().add(NAV_CONTAINER, activity.host).commitNow();
        NavController navController = activity.host.getNavController();
        navController.setGraph(graph(navController.getNavigatorProvider()));
        // Nothing has navigated yet: the first attempt failed, and its retry is waiting on the
        // test clock.
        assertEquals(START, navController.getCurrentDestination().getId());

        // Moving the clock 500 ms fires the pending retry. Draining the main looper then lets the
        // navigation complete, leaving the controller on TARGET.
        timers.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TARGET, navController.getCurrentDestination().getId());
    }

    @Test
    public void showMessageShowsTitleTextAndOk() {
        AtomicBoolean okClicked = new AtomicBoolean();
        // The callback has a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        screen.showMessage("Saved", "Your progress is saved.", "Fine", () -> {
            okClicked.set(true);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog lives in the screen's child fragment manager under the tag MessageDialog, not
        // in the activity's fragment manager.
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialog");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Saved", ((TextView) dialog.requireView().findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Your progress is saved.", ((TextView) dialog.requireView().findViewById(R.id.descriptionTv)).getText().toString());
        PrimaryButton ok = dialog.requireView().findViewById(R.id.okBtn);
        // The third argument to showMessage becomes the OK button's label.
        assertEquals("Fine", ok.getPrimaryText().toString());

        // Clicking OK runs the callback and dismisses the dialog. After idling, the tag no longer
        // resolves to a fragment.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(okClicked.get());
        assertNull(screen.getChildFragmentManager().findFragmentByTag("MessageDialog"));
    }

    /**
     * Builds the graph in code: START is the start destination and owns action TO_TARGET, which
     * leads to TARGET. Both destinations use the plain Fragment class.
     */
    private static NavGraph graph(NavigatorProvider provider) {
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination start = fragments.createDestination();
        start.setId(START);
        start.setClassName(Fragment.class.getName());
        start.putAction(TO_TARGET, new NavAction(TARGET));
        FragmentNavigator.Destination target = fragments.createDestination();
        target.setId(TARGET);
        target.setClassName(Fragment.class.getName());
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.addDestination(start);
        graph.addDestination(target);
        graph.setStartDestination(START);
        return graph;
    }
}
