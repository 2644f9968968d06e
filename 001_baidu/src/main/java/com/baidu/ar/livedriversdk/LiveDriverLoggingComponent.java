/*
 * Bridges native log messages to Android Handlers. The constructor registers a
 * LiveDriverLoggingCallback with the ILoggingComponent, each log callback sends a Message with the
 * text to every registered Handler, and destroy() unregisters the callback. The handler list is
 * locked on every change and broadcast, so handlers can be added or removed from other threads.
 */
package com.baidu.ar.livedriversdk;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class LiveDriverLoggingComponent extends LiveDriverComponent implements LiveDriverLoggingCallback.LoggingCallbackListener {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_LOGGING_COMPONENT_NAME;

    static public final int MESSAGE_LOG_INFO = 1;
    static public final int MESSAGE_LOG_WARNING = 2;
    static public final int MESSAGE_LOG_ERROR = 3;

    private ILoggingComponent component;
    private LiveDriverLoggingCallback liveDriverLoggingCallback;
    final private List<Handler> loggingHandlers = new ArrayList<>();

    public LiveDriverLoggingComponent(IComponent componentParam) {
        // Throws ClassCastException if the component is not an ILoggingComponent.
        component = (ILoggingComponent) componentParam;

        liveDriverLoggingCallback = new LiveDriverLoggingCallback(this);
        component.AddLoggingCallback(liveDriverLoggingCallback);
    }

    @Override
    void destroy() {
        component.RemoveLoggingCallback(liveDriverLoggingCallback);
    }

    /**
     * Duplicates are allowed, so a Handler added twice gets every message twice, and each
     * removeLoggingHandler call removes only one occurrence.
     */
    public void addLoggingHandler(Handler loggingHandler) {
        synchronized(loggingHandlers) {
            loggingHandlers.add(loggingHandler);
        }
    }

    public void removeLoggingHandler(Handler loggingHandler) {
        synchronized(loggingHandlers) {
            loggingHandlers.remove(loggingHandler);
        }
    }

    @Override
    public void onLogInfo(String message) {
        synchronized(loggingHandlers) {
            for (Handler loggingHandler : loggingHandlers) {
                // what is MESSAGE_LOG_INFO and obj is the message String. The Handler processes
                // the Message on its own Looper thread, not the one that logged.
                loggingHandler.sendMessage(loggingHandler.obtainMessage(MESSAGE_LOG_INFO, message));
            }
        }
    }

    @Override
    public void onLogWarning(String message) {
        synchronized(loggingHandlers) {
            for (Handler loggingHandler : loggingHandlers) {
                loggingHandler.sendMessage(loggingHandler.obtainMessage(MESSAGE_LOG_WARNING, message));
            }
        }
    }

    @Override
    public void onLogError(String message) {
        synchronized(loggingHandlers) {
            for (Handler loggingHandler : loggingHandlers) {
                loggingHandler.sendMessage(loggingHandler.obtainMessage(MESSAGE_LOG_ERROR, message));
            }
        }
    }
}
