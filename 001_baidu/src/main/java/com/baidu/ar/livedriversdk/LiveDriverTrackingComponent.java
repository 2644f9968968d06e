/*
 * Thin Java wrapper over the native ITrackingComponent's failure threshold and tracking rotation.
 * destroy() has nothing to release.
 */
package com.baidu.ar.livedriversdk;

public class LiveDriverTrackingComponent extends LiveDriverComponent {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_TRACKING_COMPONENT_NAME;

    private ITrackingComponent trackingComponent;

    public LiveDriverTrackingComponent(IComponent componentParam) {
        // Throws ClassCastException if the component is not an ITrackingComponent.
        trackingComponent = (ITrackingComponent) componentParam;
    }

    @Override
    void destroy() {

    }

    public void setFailureThreshold(float failureThreshold) {
        trackingComponent.SetFailureThreshold(failureThreshold);
    }

    public float getFailureThreshold() {
        return trackingComponent.GetFailureThreshold();
    }

    /**
     * The rotation is passed to the native side without any range check.
     */
    public void setTrackingRotation(int trackingRotation) {
        trackingComponent.SetTrackingRotation(trackingRotation);
    }

    public int getTrackingRotation() {
        return trackingComponent.GetTrackingRotation();
    }
}
