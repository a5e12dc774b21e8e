/*
 * Finds the GPU's largest texture side once by making a throw-away OpenGL ES 2 context on a 1×1
 * offscreen surface, then caches the answer in a static field. The steps run in a fixed order: get
 * the display, initialise it, choose a config, create the context and surface, make them current,
 * query, unbind, destroy both, then terminate. The method is synchronized, so concurrent first
 * calls query only once.
 */
package com.alnora.common.utils.imagesize;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * The largest texture the GPU takes (images above it are not drawn), found with a throw-away EGL
 * context. 0 when it can't be found.
 */
public class EGLUtils {

    /**
     * -1 means not asked yet, 0 means asked without an answer, and a positive value is the size in
     * pixels.
     */
    private static int maxTexture = -1;

    public static synchronized int getMaxTextureEgl14() {
        if (maxTexture >= 0) return maxTexture;
        // Setting 0 before trying makes every early return or exception report 0, and the query is
        // never retried.
        maxTexture = 0;
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (display == null || display == EGL14.EGL_NO_DISPLAY) return maxTexture;
            int[] version = new int[2];
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) return maxTexture;
            int[] attribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] num = new int[1];
            // Asks for at most one config usable with ES2 and pbuffers. num[0] is 0 when none
            // matches.
            if (EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, num, 0) && num[0] > 0) {
                EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                        new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                // glGetIntegerv needs a current context, and eglMakeCurrent needs a surface, so a
                // 1×1 pbuffer is enough.
                EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                        new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
                if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                    int[] max = new int[1];
                    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, max, 0);
                    maxTexture = max[0];
                    // The context is unbound before being destroyed, so the destroy calls below
                    // take effect at once.
                    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                }
                EGL14.eglDestroySurface(display, surface);
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
        } catch (Throwable e) {
            // No GPU to ask (for instance a host without one): callers then keep the picture as is.
            maxTexture = 0;
        }
        return maxTexture;
    }
}
