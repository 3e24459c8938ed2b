// Stand-in for com.otaliastudios.zoom.ZoomEngine (com.otaliastudios:zoomlayout), whose published
// versions lack the API the stage screen calls: a settable engine shared by two layouts, zoom
// change callbacks, hand-set container and content sizes. Only the called members are here.
package com.otaliastudios.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Zoom and pan state of a content inside a container, driven by pinch and drag gestures. The zoom
 * is the real scale of the content on screen; one engine may drive several {@link ZoomLayout}s.
 */
public class ZoomEngine {

    /** Highest zoom, as a multiple of the zoom at which the content fits the container. */
    private static final float MAX_ZOOM_FACTOR = 3f;

    public interface Listener {
        void onZoomChanged(float zoom);
    }

    private final MatrixController matrixController = new MatrixController();
    private final ZoomManager zoomManager = new ZoomManager();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> updateCallbacks = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public ZoomEngine(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrixController.zoomTo(matrixController.zoom * detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrixController.panBy(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public MatrixController getMatrixController() {
        return matrixController;
    }

    public ZoomManager getZoomManager() {
        return zoomManager;
    }

    public float getZoom() {
        return matrixController.zoom;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Zooms about the container's centre. The stand-in applies the zoom at once, also when
     * {@code animate} is true.
     */
    public void realZoomTo(float zoom, boolean animate) {
        matrixController.zoomTo(zoom, matrixController.containerWidth / 2f, matrixController.containerHeight / 2f);
    }

    /** Content to container transform: scale by the zoom, then translate by the pan. */
    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(matrixController.zoom, matrixController.zoom);
        matrix.postTranslate(matrixController.panX, matrixController.panY);
        return matrix;
    }

    float getPanX() {
        return matrixController.panX;
    }

    float getPanY() {
        return matrixController.panY;
    }

    boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return true;
    }

    void addUpdateCallback(Runnable callback) {
        updateCallbacks.add(callback);
    }

    void removeUpdateCallback(Runnable callback) {
        updateCallbacks.remove(callback);
    }

    private void dispatchUpdate(boolean zoomChanged) {
        for (Runnable callback : new ArrayList<>(updateCallbacks)) callback.run();
        if (zoomChanged) {
            for (Listener listener : new ArrayList<>(listeners)) listener.onZoomChanged(matrixController.zoom);
        }
    }

    /** Container and content sizes, the zoom and the pan. */
    public class MatrixController {
        private float containerWidth;
        private float containerHeight;
        private final RectF contentRect = new RectF();
        private float zoom = 1f;
        private float panX;
        private float panY;

        public float getContainerWidth() {
            return containerWidth;
        }

        public void setContainerWidth(float containerWidth) {
            this.containerWidth = containerWidth;
        }

        public float getContainerHeight() {
            return containerHeight;
        }

        public void setContainerHeight(float containerHeight) {
            this.containerHeight = containerHeight;
        }

        public RectF getContentRect() {
            return contentRect;
        }

        public float getContentWidth() {
            return contentRect.width();
        }

        public float getContentHeight() {
            return contentRect.height();
        }

        public float getZoom() {
            return zoom;
        }

        /** Applies new sizes at the given zoom; {@code reset} centres the content again. */
        public void onSizeChanged(float zoom, boolean reset) {
            float oldZoom = this.zoom;
            this.zoom = clampZoom(zoom);
            if (reset) {
                panX = (containerWidth - getContentWidth() * this.zoom) / 2f;
                panY = (containerHeight - getContentHeight() * this.zoom) / 2f;
            }
            clampPan();
            dispatchUpdate(this.zoom != oldZoom);
        }

        void zoomTo(float newZoom, float focusX, float focusY) {
            float oldZoom = zoom;
            zoom = clampZoom(newZoom);
            // The content point under the focus stays under it.
            panX = focusX - (focusX - panX) * zoom / oldZoom;
            panY = focusY - (focusY - panY) * zoom / oldZoom;
            clampPan();
            dispatchUpdate(zoom != oldZoom);
        }

        void panBy(float dx, float dy) {
            panX += dx;
            panY += dy;
            clampPan();
            dispatchUpdate(false);
        }

        /** Between the zoom that fits the content in the container and a multiple of it. */
        private float clampZoom(float zoom) {
            if (containerWidth <= 0 || containerHeight <= 0 || getContentWidth() <= 0 || getContentHeight() <= 0) {
                return zoom;
            }
            float fit = Math.min(containerWidth / getContentWidth(), containerHeight / getContentHeight());
            return Math.max(fit, Math.min(zoom, fit * MAX_ZOOM_FACTOR));
        }

        /** Content smaller than the container is centred; larger content always covers it. */
        private void clampPan() {
            panX = clampPan(panX, containerWidth, getContentWidth() * zoom);
            panY = clampPan(panY, containerHeight, getContentHeight() * zoom);
        }

        private float clampPan(float pan, float container, float content) {
            if (container <= 0 || content <= 0) return pan;
            if (content <= container) return (container - content) / 2f;
            return Math.max(container - content, Math.min(pan, 0f));
        }
    }

    /** The zoom of the base transformation; content sizes are set by hand, so there is none. */
    public class ZoomManager {
        public float getTransformationZoom() {
            return 1f;
        }
    }
}
