package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;

import com.baidu.ar.livedriversdk.LiveDriverLoggingComponent;

/**
 * Built on the face thread; the three log levels carry the log text as a String obj.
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
            case LiveDriverLoggingComponent.MESSAGE_LOG_INFO:
            case LiveDriverLoggingComponent.MESSAGE_LOG_WARNING:
            case LiveDriverLoggingComponent.MESSAGE_LOG_ERROR:
                faceARClient.log((String) msg.obj);
                break;
            default:
                // Any other id is still logged, with its number.
                faceARClient.log("unknown msg id : " + msg.what);
        }
    }
}
