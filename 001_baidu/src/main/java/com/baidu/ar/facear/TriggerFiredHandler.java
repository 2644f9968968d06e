package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;

import com.baidu.ar.livedriversdk.LiveDriverAugmentedRealityComponent;

/**
 * Only MESSAGE_TRIGGER_FIRED is handled, with the trigger name as a String obj; others are ignored.
 */
class TriggerFiredHandler extends Handler {

    private FaceARClient faceARClient;

    TriggerFiredHandler(FaceARClient faceARClient) {
        this.faceARClient = faceARClient;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveDriverAugmentedRealityComponent.MESSAGE_TRIGGER_FIRED:
                faceARClient.triggerFired((String) msg.obj);
                break;
        }
    }
}
