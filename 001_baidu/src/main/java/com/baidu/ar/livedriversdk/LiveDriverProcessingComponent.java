/*
 * Java facade over a native IProcessingComponent. Callers create input and output frames through
 * it, feed input with process or processAndWait, and read results with getLatestOutput, which also
 * refreshes the output frame's Java fields. Native frame-available notices reach onFrameAvailable
 * through a LiveDriverOutputCallback and become Handler messages, with at most one pending per
 * Handler. destroy() stops processing, then detaches the callback.
 */
package com.baidu.ar.livedriversdk;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class LiveDriverProcessingComponent extends LiveDriverComponent implements LiveDriverOutputCallback.OutputCallbackListener {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_PROCESSING_COMPONENT_NAME;

    static public final int MESSAGE_FRAME_AVAILABLE = 1;

    private IProcessingComponent component;
    private LiveDriverOutputCallback liveDriverOutputCallback;
    /**
     * Every access locks the list itself, because onFrameAvailable can run on a different thread
     * from add and remove.
     */
    final private List<Handler> frameAvailableHandlers = new ArrayList<>();

    public LiveDriverProcessingComponent(IComponent componentParam) {
        // Throws ClassCastException if the component is not an IProcessingComponent.
        component = (IProcessingComponent) componentParam;

        liveDriverOutputCallback = new LiveDriverOutputCallback(this);
        component.AddOutputCallback(liveDriverOutputCallback);
    }

    @Override
    void destroy() {
        component.Stop();
        component.RemoveOutputCallback(liveDriverOutputCallback);
    }

    public void addFrameAvailableHandler(Handler frameAvailableHandler) {
        synchronized(frameAvailableHandlers) {
            frameAvailableHandlers.add(frameAvailableHandler);
        }
    }

    public void removeFrameAvailableHandler(Handler frameAvailableHandler) {
        synchronized(frameAvailableHandlers) {
            frameAvailableHandlers.remove(frameAvailableHandler);
        }
    }

    /**
     * Input frames are allocated natively; release each one with destroyInputFrame, because
     * LiveDriverInputFrame.destroy() does nothing.
     */
    public LiveDriverInputFrame createInputFrame() {
        IInputFrame inputFrameParam = component.CreateInputFrame();

        return new LiveDriverInputFrame(inputFrameParam);
    }

    public void destroyInputFrame(LiveDriverInputFrame inputFrame) {
        component.DestroyInputFrame(inputFrame.getInputFrame());
    }

    /**
     * The wrapper builds its Java output objects from the native frame's output names at this
     * point.
     */
    public LiveDriverOutputFrame createOutputFrame() {
        IOutputFrame outputFrameParam = component.CreateOutputFrame();

        return new LiveDriverOutputFrame(outputFrameParam);
    }

    public void destroyOutputFrame(LiveDriverOutputFrame outputFrame) {
        component.DestroyOutputFrame(outputFrame.getOutputFrame());
    }

    public void start() {
        component.Start();
    }

    public void stop() {
        component.Stop();
    }

    public boolean resetTracking() {
        return component.ResetTracking();
    }

    public void setTrackingModel(String trackingModelName) {
        component.SetCurrentTrackingModel(trackingModelName);
    }

    public String getTrackingModel() {
        return component.GetCurrentTrackingModel();
    }

    public void setOptimizeForLowPowerDevices(boolean optimizeForLowPowerDevices) {
        component.SetOptimizeForLowPowerDevices(optimizeForLowPowerDevices);
    }

    public void setRenderingMode(IProcessingComponent.RenderingMode renderingMode) {
        component.SetRenderingMode(renderingMode);
    }

    public IProcessingComponent.RenderingMode getRenderingMode() {
        return component.GetRenderingMode();
    }

    /**
     * Converts EGL objects to raw handles for the native side, passing 0 for any null argument. On
     * 64-bit processes EGLObjectHandle.getHandle() throws UnsupportedOperationException, so
     * getNativeHandle() supplies the full long value.
     */
    public void setEGLDisplaySurface(EGLDisplay display, EGLSurface drawingSurface, EGLContext renderingContext, int width, int height) {
        long displayHandle = 0;
        long drawingSurfaceHandle = 0;
        long renderingContextHandle = 0;

        if (display != null) {
            try {
                displayHandle = display.getHandle();
            } catch (UnsupportedOperationException e) {
                displayHandle = display.getNativeHandle();
            }
        }

        if (drawingSurface != null) {
            try {
                drawingSurfaceHandle = drawingSurface.getHandle();
            } catch (UnsupportedOperationException e) {
                drawingSurfaceHandle = drawingSurface.getNativeHandle();
            }
        }

        if (renderingContext != null) {
            try {
                renderingContextHandle = renderingContext.getHandle();
            } catch (UnsupportedOperationException e) {
                renderingContextHandle = renderingContext.getNativeHandle();
            }
        }

        component.SetEGLDisplaySurface(displayHandle, drawingSurfaceHandle, renderingContextHandle, width, height);
    }

    public boolean shouldInputImage() {
        return component.ShouldInputImage();
    }

    public long process(LiveDriverInputFrame inputFrame) {
        return component.Process(inputFrame.getInputFrame());
    }

    /**
     * Only the native output frame is filled here; unlike getLatestOutput, this does not refresh
     * outputFrame's Java fields.
     */
    public void processAndWait(LiveDriverInputFrame inputFrame, LiveDriverOutputFrame outputFrame) {
        component.ProcessAndWait(inputFrame.getInputFrame(), outputFrame.getOutputFrame());
    }

    /**
     * The native call comes first because setFromOutputFrame reads the native frame after
     * GetLatestOutput has filled it.
     */
    public void getLatestOutput(LiveDriverOutputFrame outputFrame) {
        component.GetLatestOutput(outputFrame.getOutputFrame());

        outputFrame.setFromOutputFrame();
    }

    public void setThrottleInput(boolean throttleInput) {
        component.SetThrottleInput(throttleInput);
    }

    @Override
    public void onFrameAvailable() {

        synchronized (frameAvailableHandlers) {
            // Returns early when no Handler is registered. The lock is then taken again, so a
            // Handler added in between is still served.
            if (frameAvailableHandlers.isEmpty()) {
                return;
            }
        }

        synchronized(frameAvailableHandlers) {
            for (Handler frameAvailableHandler : frameAvailableHandlers) {
                // Coalesces notices: a Handler that still holds an unhandled
                // MESSAGE_FRAME_AVAILABLE gets no second one. A slow consumer therefore sees a
                // single pending message however many frames arrive.
                if (frameAvailableHandler.hasMessages(MESSAGE_FRAME_AVAILABLE)) {
                    continue;
                }

                frameAvailableHandler.sendMessage(frameAvailableHandler.obtainMessage(MESSAGE_FRAME_AVAILABLE));
            }
        }
    }
}
