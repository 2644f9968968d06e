/*
 * Adapts the native IOutputCallback frame-available notice to a Java listener, which is
 * LiveDriverProcessingComponent. When the listener is null, the notice is ignored.
 */
package com.baidu.ar.livedriversdk;

final class LiveDriverOutputCallback extends IOutputCallback {
    interface OutputCallbackListener {
        void onFrameAvailable();
    }

    private OutputCallbackListener listener;

    LiveDriverOutputCallback(OutputCallbackListener outputCallbackListener) {
        listener = outputCallbackListener;
    }

    @Override
    public void OnFrameAvailable() {
        if (listener != null) {
            listener.onFrameAvailable();
        }
    }
}
