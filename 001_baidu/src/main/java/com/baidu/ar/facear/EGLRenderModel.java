package com.baidu.ar.facear;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * Bundles display, surface, context and size into one object, because a Message carries a single
 * obj for the face thread.
 */
public class EGLRenderModel {


    /**
     * The EGLDisplay that will be used by the LiveDriver for OpenGL rendering
     */
    public EGLDisplay eglDisplay;
    /**
     * The EGLSurface that will be used by the LiveDriver for OpenGL rendering
     */
    public EGLSurface eglSurface;
    /**
     * The EGLContext that will be used by the LiveDriver for OpenGL rendering
     */
    public EGLContext eglContext;
    /**
     * The width of the surface associated with the specified EGLDisplay and EGLSurface.
     */
    public int width;
    /**
     * The height of the surface associated with the specified EGLDisplay and EGLSurface.
     */
    public int height;
}
