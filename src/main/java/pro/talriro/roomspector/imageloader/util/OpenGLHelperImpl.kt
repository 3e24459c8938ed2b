/*
 * Queries the device's maximum OpenGL texture size by building a temporary off-screen EGL setup.
 * It initializes the default display and picks one config with an RGB color buffer and pbuffer
 * support. It then makes a 64 by 64 pbuffer current with an OpenGL ES 1 context, reads
 * GL_MAX_TEXTURE_SIZE, and unbinds and tears everything down. The result is returned as a square
 * and logged through the analytics proxy.
 */
package pro.talriro.roomspector.imageloader.util

import android.opengl.EGL14
import android.opengl.GLES10

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.imageloader.data.model.ImageSize

import timber.log.Timber

class OpenGLHelperImpl : OpenGLHelper {

    override fun getMaxImageSize(): ImageSize {
        val egl = EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        egl.eglInitialize(display, version)
        val totalConfigurations = IntArray(1)
        val configurationsList = arrayOfNulls<EGLConfig>(1)
        val configurationSpec = intArrayOf(
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE)
        // Asks for at most one matching config; totalConfigurations receives the match count, and
        // a count of zero skips the query.
        egl.eglChooseConfig(display, configurationSpec, configurationsList, 1, totalConfigurations)
        // Floor value, returned when no config is found or the reported size is not larger.
        var surfaceSize = 2048
        if (totalConfigurations[0] != 0) {
            val configuration = configurationsList[0]
            val attrib_list = intArrayOf(
                    EGL10.EGL_WIDTH, 64,
                    EGL10.EGL_HEIGHT, 64,
                    EGL10.EGL_NONE)
            val surface = egl.eglCreatePbufferSurface(display, configuration, attrib_list)
            val contextAttrs = intArrayOf(
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
                    EGL10.EGL_NONE)
            val context = egl.eglCreateContext(display, configuration, EGL10.EGL_NO_CONTEXT, contextAttrs)
            // The texture query reads state from the current context, so binding must come before
            // it.
            egl.eglMakeCurrent(display, surface, surface, context)
            val maxSize = IntArray(1)
            GLES10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxSize, 0)
            // Unbinds before destroying the surface and context that were bound.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            egl.eglDestroySurface(display, surface)
            egl.eglDestroyContext(display, context)
            egl.eglTerminate(display)
            // E.g. 4096 yields 4096x4096, while 1024 or 0 keeps 2048x2048.
            if (maxSize[0] > surfaceSize) {
                surfaceSize = maxSize[0]
            }
        } else {
            Timber.w("No OpenGL config found!")
        }
        // The safe call skips logging when analyticsProxy is null.
        return ImageSize(surfaceSize, surfaceSize)
                .also { Analytics.analyticsProxy?.log("Max image size = $it") }

    }
}
