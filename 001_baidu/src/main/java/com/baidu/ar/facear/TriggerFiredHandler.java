package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;

/**
 * Only id 1 is handled, with the trigger name as a String obj; others are ignored.
 */
class TriggerFiredHandler extends Handler {

    private FaceARClient faceARClient;

    TriggerFiredHandler(FaceARClient faceARClient) {
        this.faceARClient = faceARClient;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                faceARClient.triggerFired((String) msg.obj);
                break;
        }
    }
}
