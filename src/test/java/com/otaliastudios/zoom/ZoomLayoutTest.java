/*
 * Checks that two ZoomLayouts sharing one ZoomEngine stay in step: a pinch on one scales and
 * shifts the child of both, and a tap on the other is mapped back to content coordinates.
 * TapLayout records each onTap as a flat x, y pair. touch builds multi-finger events sharing one
 * down time so that they form a single gesture. The main looper is idled after each gesture so
 * that posted work, such as zoom updates and tap confirmation, runs before the assertions.
 */
package com.otaliastudios.zoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A layout that records its taps, as the stage's image layouts do. */
    private static class TapLayout extends ZoomLayout {
        /**
         * Flat pairs: a tap at (300, 180) is stored as [300, 180].
         */
        final List<Integer> taps = new ArrayList<>();

        TapLayout(Context context, ZoomEngine engine) {
            super(context);
            // Each layout gets one child view, and that child is what the engine moves; the
            // assertions read it with getChildAt(0).
            addView(new FrameLayout(context));
            // Both layouts take the same engine, so a transform caused on one shows on the other.
            setEngine(engine);
        }

        @Override
        protected void onTap(int x, int y) {
            taps.addAll(Arrays.asList(x, y));
        }
    }

    @Test
    public void pinchOnOneLayoutZoomsBothAndTapsArriveInContentCoordinates() {
        ZoomEngine engine = new ZoomEngine(context);
        List<Float> zooms = new ArrayList<>();
        // Each zoom the engine reports is recorded; only the last one is checked.
        engine.addListener(zooms::add);
        TapLayout original = new TapLayout(context, engine);
        TapLayout masked = new TapLayout(context, engine);

        // As the stage sets it: a 400x200 container, content three times larger, fitted.
        ZoomEngine.MatrixController controller = engine.getMatrixController();
        controller.setContainerWidth(400f);
        controller.setContainerHeight(200f);
        controller.onSizeChanged(controller.getZoom(), true);
        controller.getContentRect().set(0f, 0f, 1200f, 600f);
        controller.onSizeChanged(controller.getZoom(), false);
        // The content is three times the container, so dividing the transformation zoom by 3 makes
        // the reported zoom 1/3.
        engine.realZoomTo(engine.getZoomManager().getTransformationZoom() / 3f, false);
        assertEquals(1f / 3f, engine.getZoom(), 1e-4f);

        // Two fingers spread about the centre (200, 100) on the original: span 200, 250, 375.
        long t = SystemClock.uptimeMillis();
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 100f));
        // The action carries pointer index 1 in its upper bits, so the second finger is the one
        // going down.
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f));
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, 75f, 325f));
        // The span goes from 250 after the first move to 375 here, a factor of 375 / 250 = 1.5,
        // while the centre stays at x 200.
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, 12.5f, 387.5f));
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 12.5f, 387.5f));
        original.dispatchTouchEvent(touch(t, MotionEvent.ACTION_UP, 12.5f));
        // Runs a second of posted main-looper work so the zoom settles before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Zoom 1/3 x 1.5 about the centre: both children scale to 0.5 and shift by (-100, -50).
        assertEquals(0.5f, zooms.get(zooms.size() - 1), 1e-4f);
        for (TapLayout layout : Arrays.asList(original, masked)) {
            View child = layout.getChildAt(0);
            assertEquals(0.5f, child.getScaleX(), 1e-4f);
            assertEquals(-100f, child.getTranslationX(), 1e-3f);
            assertEquals(-50f, child.getTranslationY(), 1e-3f);
        }

        // A tap at (50, 40) on the masked image is content point ((50 + 100) / 0.5, (40 + 50) / 0.5).
        t = SystemClock.uptimeMillis();
        // A single-finger event at (50, 40) uses the simple obtain overload.
        masked.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 40f, 0));
        masked.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50f, 40f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The child has scale 0.5 and is shifted by (-100, -50), so the tap maps to (50 + 100) /
        // 0.5 = 300 and (40 + 50) / 0.5 = 180.
        assertEquals(Arrays.asList(300, 180), masked.taps);
        // The pinch produced no tap, and the masked layout's tap is not delivered to the original
        // layout.
        assertEquals(Arrays.asList(), original.taps);
    }

    /** One event with a finger at each x, all at y 100. */
    private static MotionEvent touch(long downTime, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indices, matching the index shifted into POINTER_DOWN and
            // POINTER_UP above.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100f;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // The shared down time keeps every event in one gesture, and the event time is the current
        // uptime. The remaining arguments are zero meta state and button state, precision 1 on
        // both axes, and zero device, edge flags, source and flags.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, xs.length, properties, coords,
                0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
