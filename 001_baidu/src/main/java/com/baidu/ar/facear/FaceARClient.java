/*
 * Drives the LiveDriver face SDK from one HandlerThread. The constructor starts that thread and
 * queues init first, so setters may be called right away. Most public methods wrap their arguments
 * in a FaceHandler message, and FaceAlgoClass runs the matching private method on that thread, so
 * SDK setup calls run in queue order. Camera frames enter through onPreviewFrame on the caller's
 * thread. SDK callbacks come back through handlers built during init, and frame results are copied
 * into FrameInfo for the FaceARStatusWatcher. release queues a teardown that destroys frames,
 * components and engine, nulls mFaceHandler and quits the thread, so queuing methods must not be
 * called after it.
 */
package com.baidu.ar.facear;

import android.graphics.Point;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.baidu.ar.livedriversdk.IAugmentedRealityComponent;
import com.baidu.ar.livedriversdk.LiveDriver;
import com.baidu.ar.livedriversdk.LiveDriverAugmentedRealityComponent;
import com.baidu.ar.livedriversdk.LiveDriverComponent;
import com.baidu.ar.livedriversdk.LiveDriverDiagnosticInternalOutput;
import com.baidu.ar.livedriversdk.LiveDriverDiagnosticOutput;
import com.baidu.ar.livedriversdk.LiveDriverInputFrame;
import com.baidu.ar.livedriversdk.LiveDriverLoggingComponent;
import com.baidu.ar.livedriversdk.LiveDriverOutput;
import com.baidu.ar.livedriversdk.LiveDriverOutputFrame;
import com.baidu.ar.livedriversdk.LiveDriverProcessingComponent;
import com.baidu.ar.livedriversdk.LiveDriverTrackingComponent;
import com.baidu.ar.livedriversdk.LiveDriverTrackingOutput;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FaceARClient {

    /**
     * Passed to the LiveDriver constructor when the engine is built in initFaceLive.
     */
    private static final String LICENSE_STRING = ""; // face sdk授权

    private static final String TAG = "FaceARClient";
    private LiveDriver liveDriver;
    private LiveDriverProcessingComponent processingComponent;
    private LiveDriverAugmentedRealityComponent augmentedRealityComponent;
    private LiveDriverTrackingComponent trackingComponent;
    private LiveDriverLoggingComponent loggingComponent;

    private AssetLoadingHandler assetLoadingHandler;
    private FrameAvailableHandler frameAvailableHandler;
    private TriggerFiredHandler triggerFiredHandler;
    private LoggingHandler loggingHandler;

    /**
     * Starts at -1 so the first frame with any other rotation pushes its rotation to the tracking
     * component.
     */
    private int mSdkRotation = -1;

    private LiveDriverInputFrame inputFrame;
    private LiveDriverOutputFrame liveDriverOutputFrame;

    /**
     * Volatile because it is written on the face thread in initFaceLive and read on the caller's
     * thread in onPreviewFrame.
     */
    private volatile boolean isInited;
    /**
     * Set under the object lock in releaseThread; onPreviewFrame and liveDriverFrameAvailable
     * return early once it is true.
     */
    private boolean isRelease = false;
    /**
     * Gates resumeAudio and pauseAudio in start and stop, and clearAssets resets it.
     */
    private boolean hasLoadAsset = false;

    private FaceARStatusWatcher mListener;

    /**
     * Single worker thread; each SDK call except onPreviewFrame and clearAssets is serialized
     * through its looper.
     */
    private HandlerThread mFaceAlgoThread = new HandlerThread(TAG);
    private FaceHandler mFaceHandler;

    public FaceARClient() {
        // The thread must be running before getLooper, which returns null for a thread that hasn't
        // started.
        mFaceAlgoThread.start();
        mFaceHandler = new FaceHandler(mFaceAlgoThread.getLooper(), new FaceAlgoClass());
        // Queued first, so init runs before any message a caller sends after construction.
        mFaceHandler.sendEmptyMessage(FaceHandler.MSG_FACE_SDK_INIT);
    }

    private void initFaceLive() {
        // Runs on the face thread. The handlers built below have no explicit Looper, so each binds
        // to this thread's looper.
        liveDriver = new LiveDriver(LICENSE_STRING);
        // 获取处理组件
        processingComponent = getComponent(LiveDriverProcessingComponent.Name);
        // 获取增强组件
        augmentedRealityComponent = getComponent(LiveDriverAugmentedRealityComponent.Name);
        // 获取追踪组件
        trackingComponent = getComponent(LiveDriverTrackingComponent.Name);
        // 获取日志组件
        loggingComponent = getComponent(LiveDriverLoggingComponent.Name);
        // 设置处理组件
        processingComponent.setThrottleInput(true);
        // 创建输入输出帧
        inputFrame = processingComponent.createInputFrame();
        liveDriverOutputFrame = processingComponent.createOutputFrame();
        // Output frame is made once and reused by every liveDriverFrameAvailable call until
        // release.
        liveDriverOutputFrame.lightWeight = true;

        // 设置事件回调
        loggingHandler = new LoggingHandler(this);
        assetLoadingHandler = new AssetLoadingHandler(this);
        frameAvailableHandler = new FrameAvailableHandler(this);
        triggerFiredHandler = new TriggerFiredHandler(this);

        // 设置增强事件监听
        augmentedRealityComponent.addAssetLoadingHandler(assetLoadingHandler);
        augmentedRealityComponent.addTriggerFiredHandler(triggerFiredHandler);
        loggingComponent.addLoggingHandler(loggingHandler);
        // 设置帧回调
        processingComponent.addFrameAvailableHandler(frameAvailableHandler);
        // Set last, so onPreviewFrame feeds nothing until components, frames and handlers all
        // exist.
        isInited = true;
    }

    public void start() {
        // Queued, so the SDK starts only after init and any earlier queued setters have run.
        mFaceHandler.sendEmptyMessage(FaceHandler.MSG_FACE_SDK_START);
    }

    private void processingStart() {
        if (hasLoadAsset) {
            // Audio resumes only after some assets were loaded and not cleared.
            augmentedRealityComponent.resumeAudio(); // 避免没有特效的时候，播放音频
        }
        processingComponent.start();
    }

    public void stop() {
        mFaceHandler.sendEmptyMessage(FaceHandler.MSG_FACE_SDK_STOP);
    }

    private void processingStopThread() {
        if (hasLoadAsset) {
            augmentedRealityComponent.pauseAudio(); // 避免没有特效的时候，播放音频
        }
        // Pause audio before stopping processing, mirroring the order in processingStart.
        processingComponent.stop();
    }

    public void release() {
        mFaceHandler.sendEmptyMessage(FaceHandler.MSG_FACE_SDK_RELEASE);
    }

    private synchronized void releaseThread() {
        // Synchronized with onPreviewFrame, so no frame is being processed while the components
        // are torn down.
        try {
            // 移除帧回调
            if (frameAvailableHandler != null) {
                // This handler was built on the face thread, so this quits that thread's looper:
                // pending messages are dropped, but the current teardown message keeps running.
                frameAvailableHandler.getLooper().quit();
                processingComponent.removeFrameAvailableHandler(frameAvailableHandler);
                frameAvailableHandler = null;
            }
            // 抹除显示组件
            processingComponent.setEGLDisplaySurface(null, null, null, 0, 0);
            // 释放输入输出帧信息
            inputFrame.getInputFrame().delete();
            liveDriverOutputFrame.getOutputFrame().delete();

            if (liveDriverOutputFrame.innerSourceImage != null) {
                liveDriverOutputFrame.innerSourceImage.delete();
            }

            // Only an unrecycled bitmap is recycled, and the field is cleared so the frame no
            // longer refers to it.
            if (liveDriverOutputFrame.sourceImage != null && !liveDriverOutputFrame.sourceImage.isRecycled()) {
                liveDriverOutputFrame.sourceImage.recycle();
                liveDriverOutputFrame.sourceImage = null;
            }

            // Native frame data is deleted above, before the wrapper frames are handed back to the
            // processing component.
            processingComponent.destroyInputFrame(inputFrame);
            processingComponent.destroyOutputFrame(liveDriverOutputFrame);
            inputFrame = null;
            liveDriverOutputFrame = null;
            processingComponent = null;

            // Set before the listener and components are cleared, so frame callbacks that arrive
            // afterwards return early.
            isRelease = true;
            // 移除状态回调监听
            mListener = null;
            // 清除素材信息
            clearAssets();

            // 移除处理事件回调
            augmentedRealityComponent.removeAssetLoadingHandler(assetLoadingHandler);
            augmentedRealityComponent.removeTriggerFiredHandler(triggerFiredHandler);
            assetLoadingHandler = null;
            triggerFiredHandler = null;
            augmentedRealityComponent = null;

            loggingComponent.removeLoggingHandler(loggingHandler);
            loggingHandler = null;
            loggingComponent = null;

            // 销毁引擎
            liveDriver.destroy();
            liveDriver = null;

            if (mFaceHandler != null) {
                mFaceHandler.getLooper().quit();
                mFaceHandler = null;
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态变化监听
     *
     * @param listener
     */
    public void setFaceARStatusChangedListener(FaceARStatusWatcher listener) {
        this.mListener = listener;
    }

    /**
     * @param display
     * @param surface
     * @param context
     * @param width
     * @param height
     */
    public void setEGLRender(EGLDisplay display, EGLSurface surface, EGLContext context, int width, int height) {
        EGLRenderModel eglRenderModel = new EGLRenderModel();
        eglRenderModel.eglContext = context;
        eglRenderModel.eglDisplay = display;
        eglRenderModel.eglSurface = surface;
        eglRenderModel.height = height;
        eglRenderModel.width = width;
        // The five EGL values travel as one message object and are unpacked in FaceAlgoClass.
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SDK_EGL_RENDER, eglRenderModel));
    }

    private void setFaceEGLRender(EGLDisplay display, EGLSurface surface, EGLContext context, int width, int height) {
        processingComponent.setEGLDisplaySurface(display, surface, context, width, height);
    }

    public void setTrackingModel(String trackMode) {
        // The string is passed unchanged to the processing component on the face thread.
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SDK_SET_TRACK_MODE, trackMode));
    }

    private void setTrackingModelThread(String trackMode) {
        processingComponent.setTrackingModel(trackMode);
    }

    /**
     * 设置追踪旋转角度
     *
     * @param trackingRotation
     */
    public void setTrackingRotation(int trackingRotation) {
        // The int is boxed here and unboxed by the (int) cast in FaceAlgoClass.
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SDK_SET_TRACK_ROTAION, trackingRotation));
    }

    private void setTrackingRotationThread(int trackingRotation) {
        trackingComponent.setTrackingRotation(trackingRotation);
    }

    public void setCameraIndex(boolean isFront) {
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SDK_SET_RENDERMIR, isFront));
    }


    /**
     * 设置渲染镜像
     */
    private void setRenderMirr(boolean isFront) {
        // Front camera mirrors the rendered assets; any other camera mirrors nothing.
        final IAugmentedRealityComponent.RenderMirroring mirroring =
                isFront ? IAugmentedRealityComponent.RenderMirroring.MirrorAssets :
                        IAugmentedRealityComponent.RenderMirroring.MirrorNothing;
        augmentedRealityComponent.setRenderMirroring(mirroring);
    }

    /**
     * 加载素材
     *
     * @param assets
     */
    public void loadAssets(List<File> assets) {
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SDK_LOAD_ASSETS, assets));
    }

    public void loadAssetsThread(List<File> assets) {
        // Runs on the face thread via MSG_FACE_SDK_LOAD_ASSETS; the flag set after it makes later
        // start and stop calls resume or pause audio.
        augmentedRealityComponent.loadAssets(assets);
        hasLoadAsset = true;
    }

    public void setAssetAttributes(List<File> assets, Map<String, Object> attributes) {
        AssetsAttrModel assetsAttrModel = new AssetsAttrModel();
        // Assets and attributes share one message object, so the two always arrive together.
        assetsAttrModel.asstes = assets;
        assetsAttrModel.attributes = attributes;
        mFaceHandler.sendMessage(mFaceHandler.obtainMessage(FaceHandler.MSG_FACE_SET_ATTR, assetsAttrModel));
    }

    private void setAssetAttributesThread(AssetsAttrModel attrModel) {
        augmentedRealityComponent.setAssetAttributes(attrModel.asstes, attrModel.attributes);
    }

    /**
     * 清空素材
     */
    public void clearAssets() {
        // Runs on the calling thread rather than being queued; releaseThread also calls it during
        // teardown.
        hasLoadAsset = false;
        augmentedRealityComponent.clearAssets();
    }

    /**
     * @param data
     * @param size
     * @param rotation
     * @param image_format
     */
    public synchronized void onPreviewFrame(byte[] data, Point size, int rotation,
                               int image_format) {
        // Runs on the caller's thread and drops the frame before init, after release, or when the
        // SDK won't take input yet. Synchronized with releaseThread, so a frame never meets a
        // half-released client.
        if (isInited && !isRelease && processingComponent.shouldInputImage()) {
            // 设置渲染源方向
            if (mSdkRotation != rotation) {
                // Rotation is sent to tracking only when it changes, e.g. 90, 90, 270 makes two
                // calls.
                mSdkRotation = rotation;
                trackingComponent.setTrackingRotation(mSdkRotation);
            }
            // The reused input frame is refilled with each camera buffer.
            inputFrame.setFromVideoSample(data, size, image_format);
            // Processed output comes back asynchronously and is read in liveDriverFrameAvailable.
            processingComponent.process(inputFrame);

        }
    }

    void liveDriverFrameAvailable() {
        // Guards callbacks that arrive after teardown has nulled the components.
        if (isRelease) {
            return;
        }
        // Fills the reused output frame with the newest result; each call builds a fresh FrameInfo
        // from it.
        processingComponent.getLatestOutput(liveDriverOutputFrame);
        LiveDriverDiagnosticOutput diagnosticOutput = getOutput(LiveDriverDiagnosticOutput.Name);
        LiveDriverTrackingOutput trackingOutput = getOutput(LiveDriverTrackingOutput.Name);
        LiveDriverDiagnosticInternalOutput internalDiagnosticOutput = getOutput(
                LiveDriverDiagnosticInternalOutput.Name);

        FrameInfo frameInfo = new FrameInfo();
        // 帧处理信息
        frameInfo.inputFps = diagnosticOutput.inputFps;
        frameInfo.outputFps = diagnosticOutput.outputFps;
        // Counts as tracked if either full tracking or head pose alone succeeded, e.g. false and
        // true gives true.
        frameInfo.trackingSucceeded = trackingOutput.trackingSucceeded || trackingOutput.headPoseSucceeded;
        frameInfo.trackingPoints = trackingOutput.trackingPoints;

        // 动画相关信息
        if (null != internalDiagnosticOutput) {
            frameInfo.animationFps = internalDiagnosticOutput.animationFps;
            frameInfo.augmentationFps = internalDiagnosticOutput.augmentationFps;
            frameInfo.faceDetectionFps = internalDiagnosticOutput.faceDetectionFps;
            frameInfo.imageConversionFps = internalDiagnosticOutput.imageConversionFps;
            frameInfo.integralImageFps = internalDiagnosticOutput.integralImageFps;
            frameInfo.trackingFps = internalDiagnosticOutput.trackingFps;
        }

        if (mListener != null) {
            mListener.onFaceFrameAvailable(frameInfo);
        }
    }

    /**
     * Start of asset loading needs no action; only the finish is reported.
     */
    void assetLoadingStarted() {
    }

    void assetLoadingFinished() {
        // Hands off to the face thread, which reads the trigger list and reports it to the
        // listener.
        mFaceHandler.sendEmptyMessage(FaceHandler.MSG_FACE_SDK_ASSETS_LOAD_FINISH);
    }

    private void assetLoadingFinishedThread() {
        // Trigger names come from the assets just loaded and go to onStickerLoadingFinished.
        List<String> list = augmentedRealityComponent.getTriggerList();
        if (mListener != null) {
            mListener.onStickerLoadingFinished(list);
        }
    }

    void log(String message) {
        Log.e(TAG, message);
    }

    public void triggerFired(String triggerName) {
        // Called from TriggerFiredHandler with the trigger name; nothing happens once release has
        // cleared the listener.
        if (mListener != null) {
            mListener.onTriggerFired(triggerName);
        }
    }

    /**
     * 获取处理组件
     *
     * @param name
     * @param <T>
     * @return
     */
    private <T extends LiveDriverComponent> T getComponent(String name) {
        // Unchecked cast, so a component of another type fails at the assigning line, not here.
        return (T) liveDriver.getComponent(name);
    }

    /**
     * 获取数据帧
     *
     * @param name
     * @param <T>
     * @return
     */
    private <T extends LiveDriverOutput> T getOutput(String name) {
        // Unchecked cast like getComponent; reads from the frame filled by the latest
        // getLatestOutput call.
        return (T) liveDriverOutputFrame.getOutput(name);
    }

    /**
     * 人脸算法处理
     */
    class FaceAlgoClass implements FaceAlgoListener {
        @Override
        public void handleMessage(Message msg) {
            // Each id maps to one private method; unknown ids are ignored.
            switch (msg.what) {
                case FaceHandler.MSG_FACE_SDK_INIT:
                    initFaceLive();
                    break;
                case FaceHandler.MSG_FACE_SDK_SET_RENDERMIR:
                    setRenderMirr((Boolean) msg.obj);
                    break;
                case FaceHandler.MSG_FACE_SDK_START:
                    processingStart();
                    break;
                case FaceHandler.MSG_FACE_SDK_STOP:
                    processingStopThread();
                    break;
                case FaceHandler.MSG_FACE_SDK_EGL_RENDER:
                    EGLRenderModel renderModel = (EGLRenderModel) msg.obj;
                    setFaceEGLRender(renderModel.eglDisplay, renderModel.eglSurface, renderModel.eglContext, renderModel.width, renderModel.height);
                    break;
                case FaceHandler.MSG_FACE_SDK_LOAD_ASSETS:
                    loadAssetsThread((List<File>) msg.obj);
                    break;
                case FaceHandler.MSG_FACE_SET_ATTR:
                    setAssetAttributesThread((AssetsAttrModel) msg.obj);
                    break;
                case FaceHandler.MSG_FACE_SDK_SET_TRACK_MODE:
                    setTrackingModelThread((String) msg.obj);
                    break;
                case FaceHandler.MSG_FACE_SDK_SET_TRACK_ROTAION:
                    // The cast unboxes the Integer set by setTrackingRotation.
                    setTrackingRotationThread((int) msg.obj);
                    break;
                case FaceHandler.MSG_FACE_SDK_ASSETS_LOAD_FINISH:
                    assetLoadingFinishedThread();
                    break;
                case FaceHandler.MSG_FACE_SDK_RELEASE:
                    releaseThread();
                    break;
            }
        }
    }

    /**
     * 线程处理
     */
    private static class FaceHandler extends Handler {
        /**
         * Message ids only need to be distinct within this handler.
         */
        public static final int MSG_FACE_SDK_INIT = 101;
        public static final int MSG_FACE_SDK_SET_RENDERMIR = 102;
        public static final int MSG_FACE_SDK_START = 103;
        public static final int MSG_FACE_SDK_EGL_RENDER = 104;
        public static final int MSG_FACE_SDK_SET_TRACK_MODE = 105;
        public static final int MSG_FACE_SDK_SET_TRACK_ROTAION = 106;
        public static final int MSG_FACE_SDK_ASSETS_LOAD_FINISH = 107;
        public static final int MSG_FACE_SDK_STOP = 108;
        public static final int MSG_FACE_SDK_RELEASE = 109;
        public static final int MSG_FACE_SDK_LOAD_ASSETS = 110;
        public static final int MSG_FACE_SET_ATTR = 111;


        FaceAlgoListener faceAlgoListener;

        public FaceHandler(Looper looper, FaceAlgoListener faceAlgoListener) {
            super(looper);
            this.faceAlgoListener = faceAlgoListener;
        }

        @Override
        public void handleMessage(Message msg) {
            // The base Handler method does nothing; the real work goes to the listener.
            super.handleMessage(msg);
            if (faceAlgoListener != null) {
                faceAlgoListener.handleMessage(msg);
            }
        }
    }

    public interface FaceAlgoListener {
        /**
         * Lets FaceAlgoClass receive FaceHandler's messages, so the static handler needs no
         * reference to the client.
         */
        public void handleMessage(Message message);
    }

}
