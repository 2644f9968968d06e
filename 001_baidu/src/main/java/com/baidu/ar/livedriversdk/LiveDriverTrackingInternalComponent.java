/*
 * Thin Java wrapper that passes start count, tracking quality, minimum detection width and the
 * debug flag straight to the native ITrackingInternalComponent. destroy() has nothing to release.
 */
package com.baidu.ar.livedriversdk;

public class LiveDriverTrackingInternalComponent extends LiveDriverComponent {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_TRACKING_INTERNAL_COMPONENT_NAME;

    private ITrackingInternalComponent component;

    public LiveDriverTrackingInternalComponent(IComponent componentParam) {
        // Throws ClassCastException if the component is not an ITrackingInternalComponent.
        component = (ITrackingInternalComponent) componentParam;
    }

    @Override
    void destroy() {

    }

    public void setNumStarts(int numStarts) {
        component.SetNumStarts(numStarts);
    }

    public int getNumStarts() {
        return component.GetNumStarts();
    }

    public void setTrackingQuality(int trackingQuality) {
        component.SetTrackingQuality(trackingQuality);
    }

    public int getTrackingQuality() {
        return component.GetTrackingQuality();
    }

    public void setMinDetectionWidth(float minDetectionWidth) {
        component.SetMinDetectionWidth(minDetectionWidth);
    }

    public float getMinDetectionWidth() {
        return component.GetMinDetectionWidth();
    }

    /**
     * The debug flag can only be set here, since this wrapper has no matching getter.
     */
    public void setTrackingDebug(boolean trackingDebug) {
        component.SetTrackingDebug(trackingDebug);
    }
}
