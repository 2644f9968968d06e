/*
 * Adapts the native trigger-fired callback to a Java listener: each OnTriggerFired call passes the
 * trigger name to the listener given at construction.
 */
package com.baidu.ar.livedriversdk;

final class LiveDriverTriggerFiredCallback extends ITriggerFiredCallback {
    private TriggerFiredCallbackListener listener;

    interface TriggerFiredCallbackListener {
        void onTriggerFired(String triggerName);
    }

    LiveDriverTriggerFiredCallback(TriggerFiredCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void OnTriggerFired(String triggerName) {
        // With a null listener, a fired trigger is ignored.
        if (this.listener != null) {
            this.listener.onTriggerFired(triggerName);
        }
    }
}
