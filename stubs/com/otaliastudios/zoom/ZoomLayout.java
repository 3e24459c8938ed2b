// Stand-in for com.otaliastudios.zoom.ZoomLayout (com.otaliastudios:zoomlayout): a layout whose
// child is zoomed and panned by a ZoomEngine that can be shared with other layouts, and which
// delivers single taps in content coordinates. Only the members the project calls are here.
package com.otaliastudios.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout {

    private ZoomEngine engine;
    private final Runnable updateCallback = this::onUpdate;
    private final GestureDetector tapDetector;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                float[] point = {e.getX(), e.getY()};
                Matrix inverse = new Matrix();
                engine.getMatrix().invert(inverse);
                inverse.mapPoints(point);
                onTap((int) point[0], (int) point[1]);
                return true;
            }
        });
        setEngine(new ZoomEngine(context));
    }

    public ZoomEngine getEngine() {
        return engine;
    }

    public void setEngine(ZoomEngine engine) {
        if (this.engine != null) this.engine.removeUpdateCallback(updateCallback);
        this.engine = engine;
        engine.addUpdateCallback(updateCallback);
        onUpdate();
    }

    /** A single tap, in content coordinates. */
    protected void onTap(int x, int y) {
    }

    /** Applies the engine's zoom and pan to the children. */
    protected void onUpdate() {
        ZoomEngine.MatrixController controller = engine.getMatrixController();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (hasContentSize() && (child.getWidth() != (int) controller.getContentWidth()
                    || child.getHeight() != (int) controller.getContentHeight())) {
                requestLayout();
            }
            child.setPivotX(0f);
            child.setPivotY(0f);
            child.setScaleX(engine.getZoom());
            child.setScaleY(engine.getZoom());
            child.setTranslationX(engine.getPanX());
            child.setTranslationY(engine.getPanY());
        }
    }

    private boolean hasContentSize() {
        ZoomEngine.MatrixController controller = engine.getMatrixController();
        return controller.getContentWidth() > 0 && controller.getContentHeight() > 0;
    }

    /** Children take the content size once it is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (hasContentSize()) {
            ZoomEngine.MatrixController controller = engine.getMatrixController();
            int width = MeasureSpec.makeMeasureSpec((int) controller.getContentWidth(), MeasureSpec.EXACTLY);
            int height = MeasureSpec.makeMeasureSpec((int) controller.getContentHeight(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        onUpdate();
    }

    /** All touches go to the zoom, pan and tap gestures. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This stub intercepts every touch from its children, so no child ever receives a touch or
        // a click. The library's ZoomLayout intercepts only when its engine takes the gesture as a
        // zoom or pan.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        engine.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }
}
