package com.tellano.differences;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.presentation.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import pro.talriro.roomspector.R;

/** The app started as LaunchTest starts it, for the tests driven through the running activity. */
public final class AppRun {

    private AppRun() {
    }

    /** The last started activity's controller (new intents go through it). */
    public static ActivityController<MainActivity> controller;

    /** Starts MainActivity with the intent and runs the splash out to the main menu. */
    public static MainActivity start(Intent intent) throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        NavController nav = nav(activity);
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            run(100);
        }
        idle(500);
        return activity;
    }

    public static DaggerAppComponent component() {
        return (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();
    }

    public static long coins() {
        return component().provideGetCurrentCoinCountProvider.get().exec();
    }

    public static NavController nav(MainActivity activity) {
        return activity.getNavHostFragment().getNavController();
    }

    public static int where(MainActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets Rx's threads and the main looper's clock move on together. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            idle(50);
        }
    }

    /** Lets Rx's io threads finish, then runs the main looper. */
    public static void settle() throws InterruptedException {
        run(500);
    }

    /** The shown fragment of the type anywhere under the activity (dialogs included), or null. */
    public static <T> T find(MainActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
