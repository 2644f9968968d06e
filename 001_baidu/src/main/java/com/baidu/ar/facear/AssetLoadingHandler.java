package com.baidu.ar.facear;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.ar.livedriversdk.LiveDriverAugmentedRealityComponent;

/**
 * Built in initFaceLive on the face thread, so it runs on that thread's looper; the ids mark asset
 * loading start and finish.
 */
class AssetLoadingHandler extends Handler {
    private static final String TAG = "AssetLoadingHandler";

    private FaceARClient faceARClient;

    AssetLoadingHandler(FaceARClient faceARClient) {
        this.faceARClient = faceARClient;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LiveDriverAugmentedRealityComponent.MESSAGE_ASSET_LOADING_STARTED: // 素材开始加载
                faceARClient.assetLoadingStarted();
                break;
            case LiveDriverAugmentedRealityComponent.MESSAGE_ASSET_LOADING_FINISHED: // 素材加载完成
                faceARClient.assetLoadingFinished();
                break;
            default:
                Log.e(TAG, "unknown AssetLoading msg id:" + msg.what);
        }
    }
}
