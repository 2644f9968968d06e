/*
 * Adapts native ILoggingCallback calls to a Java LoggingCallbackListener, forwarding each message
 * under its severity. When the listener is null, messages are dropped.
 */
package com.baidu.ar.livedriversdk;

final class LiveDriverLoggingCallback extends ILoggingCallback {
    /**
     * LiveDriverLoggingComponent implements this and relays each message to its Handlers.
     */
    interface LoggingCallbackListener {
        void onLogInfo(String message);
        void onLogWarning(String message);
        void onLogError(String message);
    }

    private LoggingCallbackListener listener;

    LiveDriverLoggingCallback(LoggingCallbackListener loggingCallbackListener) {
        listener = loggingCallbackListener;
    }

    @Override
    public void LogInfo(String message) {
        if (listener != null) {
            listener.onLogInfo(message);
        }
    }

    @Override
    public void LogWarning(String message) {
        if (listener != null) {
            listener.onLogWarning(message);
        }
    }

    @Override
    public void LogError(String message) {
        if (listener != null) {
            listener.onLogError(message);
        }
    }
}
