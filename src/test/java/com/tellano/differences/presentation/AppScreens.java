package com.tellano.differences.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import pro.talriro.roomspector.R;

/** Test support: the app started as LaunchTest starts it, run to its main menu, and lookups on it. */
final class AppScreens {

    private AppScreens() {
    }

    static MainActivity startToMainMenu() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = activity.getNavHostFragment().getNavController();
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != R.id.mainFragment; i++) {
            run(100);
        }
        run(500);
        return activity;
    }

    /** Lets Rx's threads and the main looper's clock move on together. */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static long coins() {
        return component().provideGetCurrentCoinCountProvider.get().exec();
    }

    static DaggerAppComponent component() {
        return (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();
    }

    /** The first fragment of this class among those the activity holds, at any depth. */
    static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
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
