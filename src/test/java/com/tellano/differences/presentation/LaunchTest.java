package com.tellano.differences.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.tellano.differences.DifferencesApplication;
import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import pro.talriro.roomspector.R;

/**
 * The app's start in its host here: the manifest's Application and the launcher MainActivity, the
 * splash run through, the main menu shown. It prints the visible screen's texts and buttons and
 * writes target/main-menu.png (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class LaunchTest {

    /** The host's part: its media player learns each shipped audio file's length (2 s) here. */
    @Before
    public void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @Test
    public void launchReachesMainMenuThroughSplashWithCoinBalance() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = activity.getNavHostFragment().getNavController();
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());

        // The splash's preload and its 3 s timer run on Rx's threads: wait for them while the
        // looper's clock moves on with them.
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != R.id.mainFragment; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View root = activity.getWindow().getDecorView();
        long balance = ((DaggerAppComponent) DiHolder.INSTANCE.getAppComponent())
                .provideGetCurrentCoinCountProvider.get().exec();
        TextView coins = root.findViewById(R.id.coinsBtn).findViewById(R.id.amountTv);
        assertEquals(String.valueOf(balance), coins.getText().toString());

        // Every window on screen, the activity's first: a dialog the menu opens stands over it.
        List<View> windows = windowRoots();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        System.out.println("Visible screen (main menu):");
        for (View window : windows) {
            List<String> lines = new ArrayList<>();
            describe(window, lines);
            System.out.println(window == root ? "  Screen:" : "  Window over it:");
            lines.forEach(line -> System.out.println("    " + line));
            canvas.save();
            if (window != root) {
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/main-menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The root views of the windows shown, in the order they were added (the framework's list). */
    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            if (view.isShown()) {
                roots.add(view);
            }
        }
        return roots;
    }

    /** A button (a clickable layout or Button, named by its id, with the texts inside it); other texts alone. */
    private static void describe(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID
                && (view instanceof android.widget.Button || !(view instanceof TextView))) {
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            lines.add("[button " + idName(view) + "] " + String.join(" ", texts));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }
}
