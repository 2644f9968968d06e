package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;

/**
 * Built on the face thread; ids 1 to 3 carry the log text as a String obj.
 */
class LoggingHandler extends Handler {

    private FaceARClient faceARClient;

    LoggingHandler(FaceARClient faceARClient) {
        this.faceARClient = faceARClient;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 日志消息
            case 1:
            case 2:
            case 3:
                faceARClient.log((String) msg.obj);
                break;
            default:
                // Any other id is still logged, with its number.
                faceARClient.log("unknown msg id : " + msg.what);
        }
    }
}
