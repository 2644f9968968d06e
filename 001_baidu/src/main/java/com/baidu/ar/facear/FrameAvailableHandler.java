/*
 * Turns the frame-available message into a call on the client; a message with any other what code
 * is dropped.
 */
package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;

import com.baidu.ar.livedriversdk.LiveDriverProcessingComponent;

/**
 * Built in initFaceLive on the face thread, so the latest output is read on that thread.
 */
class FrameAvailableHandler extends Handler {

    private FaceARClient faceARClient;

    /**
     * The implicit super() call binds this handler to the constructing thread's looper, and
     * Handler throws if that thread has none.
     */
    FrameAvailableHandler(FaceARClient faceARClient) {
        this.faceARClient = faceARClient;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveDriverProcessingComponent.MESSAGE_FRAME_AVAILABLE:
                faceARClient.liveDriverFrameAvailable();
                break;
        }
    }
}
