// Stand-in for the device's EGL 1.0 interface (javax.microedition.khronos.egl.EGL10), whose object
// constants android-all builds on native classes that Robolectric lacks. It holds only the constants
// and calls that OpenGLHelperImpl.getMaxImageSize uses.
package javax.microedition.khronos.egl;

public interface EGL10 extends EGL {
    int EGL_LEVEL = 0x3029;
    int EGL_SURFACE_TYPE = 0x3033;
    int EGL_NONE = 0x3038;
    int EGL_COLOR_BUFFER_TYPE = 0x303F;
    int EGL_HEIGHT = 0x3056;
    int EGL_WIDTH = 0x3057;
    int EGL_RGB_BUFFER = 0x308E;
    int EGL_PBUFFER_BIT = 0x0001;

    Object EGL_DEFAULT_DISPLAY = null;
    EGLContext EGL_NO_CONTEXT = null;
    EGLSurface EGL_NO_SURFACE = null;

    EGLDisplay eglGetDisplay(Object nativeDisplay);

    boolean eglInitialize(EGLDisplay display, int[] majorMinor);

    boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig);

    EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList);

    EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList);

    boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context);

    boolean eglDestroySurface(EGLDisplay display, EGLSurface surface);

    boolean eglDestroyContext(EGLDisplay display, EGLContext context);

    boolean eglTerminate(EGLDisplay display);
}
