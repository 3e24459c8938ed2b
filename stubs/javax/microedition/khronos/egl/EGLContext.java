// Stand-in for the device's EGL entry (javax.microedition.khronos.egl.EGLContext.getEGL), which
// android-all builds on native classes that Robolectric lacks. The device it stands for has one
// display and no EGL config, so no surface or context is ever made on it.
package javax.microedition.khronos.egl;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = new EGL10() {
        private final EGLDisplay display = new EGLDisplay() {
        };

        @Override
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return display;
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            if (majorMinor != null) {
                majorMinor[0] = 1;
                majorMinor[1] = 0;
            }
            return display == this.display;
        }

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
            // This stub always reports zero matching configs and never fills configs. A real EGL
            // implementation writes the configs that match attribList into configs and their count
            // into numConfig.
            numConfig[0] = 0;
            return display == this.display;
        }

        @Override
        public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
            return EGL_NO_SURFACE;
        }

        @Override
        public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
            return EGL_NO_CONTEXT;
        }

        @Override
        public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
            return false;
        }

        @Override
        public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            return false;
        }

        @Override
        public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
            return false;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return display == this.display;
        }
    };

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }
}
