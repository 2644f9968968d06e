/*
 * Runs face tracking on camera preview frames and feeds the results into rendering and beauty
 * settings. The constructor creates the tracking client, registers this object as its status
 * watcher and starts a background HandlerThread. loadFaceResource reads the settings, starts
 * filters and collects beauty asset files. It sends those files to the client only once
 * hasModelLoaded is true, which onFaceArAvailable sets when setTrackingModel calls it. Beauty
 * changes from adjustFaceWithType are queued as hundredths and applied on the background thread.
 * Each preview frame goes to the client with mOrientation, and each tracked frame is turned into
 * an eye distance and two eye centres for the blender.
 */
package com.baidu.ar.face;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.ar.DuMixSource;
import com.baidu.ar.DuMixTarget;
import com.baidu.ar.arplay.util.MsgParamsUtil;
import com.baidu.ar.base.b;
import com.baidu.ar.blend.blender.c;
import com.baidu.ar.blend.filter.a.p;
import com.baidu.ar.blend.filter.a_2;
import com.baidu.ar.blend.filter.configdata.FilterData;
import com.baidu.ar.blend.filter.e;
import com.baidu.ar.blend.gpuimage.a.h;
import com.baidu.ar.facear.FaceARClient;
import com.baidu.ar.facear.FaceARStatusWatcher;
import com.baidu.ar.facear.FrameInfo;
import com.baidu.ar.statistic.StatisticHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives filter results through e.a (onResult) and tracking events through FaceARStatusWatcher;
 * the lifecycle hooks and previewFrame come from b.
 */
public class FaceAr extends b implements e.a<a_2>, FaceARStatusWatcher {
    public static final boolean USE_BIG_EUE_FILTER = true;

    /**
     * Each constant pairs the beauty name used in the settings, which is its own name(), with the
     * attribute key sent to the client.
     */
    public enum FaceBeautyType {
        whiten("whiten_whiten"),
        thinFace("warpingMultiplier");

        private String attrbuteName;

        FaceBeautyType(String attrbuteName) {
            this.attrbuteName = attrbuteName;
        }

        /**
         * Returns null for any other name, including null, because the comparison is made on the
         * constant's name.
         */
        public static FaceBeautyType getFaceBeautyByName(String name) {
            if (whiten.name().equals(name)) {
                return whiten;
            } else if (thinFace.name().equals(name)) {
                return thinFace;
            }
            return null;
        }

        public String getAttrbuteName() {
            return attrbuteName;
        }
    }

    private static final String TAG = "FaceAr";
    /**
     * Tracker rotation in degrees, starting at 90. switchCamera mirrors it and onOrientationChange
     * recomputes it; each preview frame and setTrackingRotation use it.
     */
    private int mOrientation = 90;
    private int format = ImageFormat.NV21;
    /**
     * Decides the mirroring in switchCamera and the x mapping in convertFacePoint.
     */
    private boolean isFrontCamera = false;
    /**
     * Set in onFaceArAvailable; until then loadFaceResource only collects files and
     * onFaceFrameAvailable only forwards frames to the listener.
     */
    private boolean hasModelLoaded = false;

    FaceAr.FaceARHandler mBgHandler;
    HandlerThread mBgThread;

    private FaceArSettings mFaceArSettings;
    private FaceArStatusChangeListener mListener;

    private FaceARClient mFaceARClient;
    private a mFaceArGL;
    /**
     * The .osgb files of the current mask, sent again with the beauty files on each loadAssets
     * call so both stay together in one list.
     */
    private List<File> mCurrentMaskAssets = new ArrayList<>();
    private List<File> beautyAssets = new ArrayList<>();

    public FaceAr(Context context) {
        super(context);
        mFaceARClient = new FaceARClient();
        mFaceARClient.setFaceARStatusChangedListener(this);

        // The handler is bound to this thread's looper, so adjustFaceBeauty runs there and not on
        // the caller's thread.
        mBgThread = new HandlerThread("FaceAr");
        mBgThread.start();
        mBgHandler = new FaceARHandler(this, mBgThread.getLooper());
    }

    /**
     * Becomes true only after loadFaceResource has pushed assets with the model loaded; before
     * that updateAllInOneBeautyValue does nothing.
     */
    boolean isSupportBeauty = false;

    /**
     * 加载人脸资源，包括从本地读取配置文件，加载美颜模型，加载滤镜资源
     *
     * @param path 人脸资源的本地路径
     */
    public void loadFaceResource(String path) {
        // Replaced on each call, so beauty lookups afterwards use the newest settings.
        mFaceArSettings = FaceArSettings.newInstance(path);

        FaceArSettings.Filter filter = mFaceArSettings.filterConfig;
        if (filter != null) {
            startFilters(filter.filterAssetDir);
        }

        Map<String, FaceArSettings.Beauty> beautyMap = mFaceArSettings.getBeauties();
        // Keyed by absolute path, so beauties that share one asset file give a single entry; e.g.
        // two beauties pointing at the same file add one File.
        Set<String> assetPaths = new HashSet<>();
        // Rebuilt on every call, so a second call after the model loaded adds nothing twice.
        beautyAssets.clear();
        for (Map.Entry<String, FaceArSettings.Beauty> entry : beautyMap.entrySet()) {
            String key = entry.getValue().name;

            String assetPath = entry.getValue().assetPath;
            File beauty = new File(assetPath);
            if (!assetPaths.contains(beauty.getAbsolutePath())) {
                beautyAssets.add(beauty);
                assetPaths.add(beauty.getAbsolutePath());
            }
        }

        // Before the model has loaded, the files are only collected; nothing is sent and
        // isSupportBeauty is left unchanged.
        if (!hasModelLoaded) {
            return;
        }

        // Beauty files first, then any current mask files, all in one loadAssets call.
        List<File> configs = new ArrayList<>();
        configs.addAll(beautyAssets);

        if (mCurrentMaskAssets.size() > 0) {
            configs.addAll(mCurrentMaskAssets);
        }

        if (mFaceARClient != null) {
            mFaceARClient.loadAssets(configs);
        }
        isSupportBeauty = true;
    }

    /**
     * Sends every beauty's currentValue in one setAssetAttributes call, so values set earlier are
     * applied again once onStickerLoadingFinished reports loaded assets.
     */
    private void updateAllInOneBeautyValue() {
        if (!isSupportBeauty) {
            return;
        }
        Map<String, FaceArSettings.Beauty> beautyMap = mFaceArSettings.getBeauties();
        List<File> assetPaths = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, FaceArSettings.Beauty> entry : beautyMap.entrySet()) {
            FaceArSettings.Beauty beauty = entry.getValue();

            // Only the first entry the map yields supplies the target file; later entries add just
            // their attribute.
            if (assetPaths.size() == 0) {
                String assetPath = beauty.assetPath;
                File beautyFile = new File(assetPath);
                assetPaths.add(beautyFile);
            }
            String name = beauty.name;

            // Maps the settings name to its client attribute key, e.g. "whiten" to
            // "whiten_whiten".
            FaceBeautyType beautyType = FaceBeautyType.getFaceBeautyByName(name);
            String attributeName = beautyType.getAttrbuteName();
            map.put(attributeName, beauty.currentValue);
        }
        mFaceARClient.setAssetAttributes(assetPaths, map);
    }

    /**
     * 设置人脸追踪模型，完成模型加载
     */
    public void setTrackingModel(String trackerPath) {
        if (mFaceARClient != null) {
            mFaceARClient.setTrackingModel(trackerPath);
        }
        // 模型设置后，启动跟踪
        if (!isReleased()) {
            if (mFaceARClient != null) {
                mFaceARClient.start();
            }
            onFaceArAvailable();
        }
    }

    public void startFilters(String filterAssetDir) {
        String filterConfig = "/res/filter_config.json";
        // The asset directory is set before the config path is requested with this object as the
        // callback, whose onResult notifies the listener.
        e.a().a(filterAssetDir);
        e.a().a(filterConfig, this);
    }

    public void setFaceARStatusChangedListener(FaceArStatusChangeListener listener) {
        mListener = listener;
    }

    public void changeMask(String maskPath) {
        if (mFaceARClient == null) {
            return;
        }

        // An empty path or a path that File.list cannot read as a directory returns early and
        // keeps the current mask.
        if (TextUtils.isEmpty(maskPath)) {
            return;
        }

        File mask = new File(maskPath);

        String[] names = mask.list();
        if (names == null) {
            return;
        }
        List<File> assetFiles = new ArrayList<>();
        if (beautyAssets != null) {
            assetFiles.addAll(beautyAssets);
        }
        // Cleared only after the directory check passed; a folder with no .osgb files leaves just
        // the beauty files loaded.
        mCurrentMaskAssets.clear();
        for (String name : names) {
            if (name.endsWith(".osgb")) {
                File osgb = new File(maskPath, name);
                mCurrentMaskAssets.add(osgb);
            }
        }

        assetFiles.addAll(mCurrentMaskAssets);
        mFaceARClient.loadAssets(assetFiles);

        StatisticHelper.getInstance().statisticInfo("face_switch_sticker");
    }

    /**
     * Drops the mask and reloads only the beauty files.
     */
    public void clearMask() {
        mCurrentMaskAssets.clear();
        mFaceARClient.loadAssets(beautyAssets);
    }

    public FaceArSettings getFaceArSettings() {
        return mFaceArSettings;
    }

    /**
     * 根据FaceBeautyType调节美颜相关数值
     *
     * @param type  调节类型 FaceBeautyType
     * @param value 调节数值
     */
    public void adjustFaceWithType(FaceBeautyType type, float value) {
        if (mFaceArSettings == null) {
            Log.e(TAG, "should call setFaceArConfig firstly");
            return;
        }
        Message message = Message.obtain();
        message.what = FaceARHandler.MSG_UPDATE_EFFECT;
        message.obj = type;
        message.arg1 = (int) (value * 100);

        mBgHandler.sendMessage(message);
    }

    /**
     * 根据FaceBeautyType设置对应美颜资源的属性值
     */
    private void adjustFaceBeauty(FaceBeautyType type, float value) {
        String name = type.name();
        String attributeName = type.getAttrbuteName();

        FaceArSettings.Beauty beauty = mFaceArSettings.getBeautyByName(name);
        if (beauty == null) {
            Log.e(TAG, "not beauty file found with type: " + name);
            return;
        }
        beauty.currentValue = value;
        File beautyPath = new File(beauty.assetPath);
        List<File> assets = new ArrayList<>();
        assets.add(beautyPath);

        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put(attributeName, value);

        if (type == FaceBeautyType.whiten) {
            attributes.put("beauty_win_size", 4);
        }
        mFaceARClient.setAssetAttributes(assets, attributes);
    }

    public void changeFilters(int index) {
        a_2 filter = e.a()
                .a(index);
        // The filter chosen by index in e.a() is handed to the blender; the second argument is
        // null.
        mARController.getBlender().a(filter, null);

        StatisticHelper.getInstance().statisticInfo("face_switch_filter");
    }

    /**
     * 清理整个滤镜
     */
    public void clearFilters() {
        if (mARController == null) {
            return;
        }
        mARController.getBlender().f();
    }

    public void adjustFilter(float value) {
        // Does nothing when the blender has no current filter.
        a_2 filter = mARController.getBlender().g();
        if (filter == null) {
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("adjust_value_type", 1);
        paramsMap.put("adjust_key", "intensity");
        paramsMap.put("adjust_value", String.valueOf(value));

        HashMap<String, Object> filterDataMap = new HashMap<>();
        filterDataMap.put("action", 1074);
        filterDataMap.put("target", "mix_target");
        filterDataMap.put("pass_id", "1");
        filterDataMap.put("adjust_params", paramsMap);

        // With the map built above, target is "mix_target" and passId is 1; a missing pass_id
        // would parse as -1.
        String target = MsgParamsUtil.obj2String(filterDataMap.get("target"), null);
        int passId = Integer.valueOf(
                MsgParamsUtil.obj2String(filterDataMap.get("pass_id"), "-1"));

        HashMap adjustParamsmap = MsgParamsUtil.obj2HashMap(
                filterDataMap.get("adjust_params"), null);

        // The target picks one pair of per-pass lists on the filter, the FilterData and the GPU
        // filter at passId; if either list is null, the method returns without changes.
        if (TextUtils.isEmpty(target)) {
            return;
        }

        FilterData filterParam;
        h gpuImageFilter = null;
        if (target.equals("reality_target")) {
            if (null != filter.f() && null != filter.i()) {
                filterParam = (FilterData) filter.f().get(passId);
                gpuImageFilter =
                        (h) filter.i().get(passId);
            } else {
                return;
            }
        } else if (target.equals("virtual_target")) {
            if (null != filter.g() && null != filter.j()) {
                filterParam = (FilterData) filter.g().get(passId);
                gpuImageFilter =
                        (h) filter.j().get(passId);
            } else {
                return;
            }
        } else if (target.equals("mix_target")) {
            if (null != filter.h() && null != filter.k()) {
                filterParam = (FilterData) filter.h().get(passId);
                gpuImageFilter =
                        (h) filter.k().get(passId);
            } else {
                return;
            }
        } else {
            return;
        }

        // No data or GPU filter for this pass means nothing is changed.
        if (null == filterParam || null == gpuImageFilter) {
            return;
        }

        // p is built from the pass's FilterData and applies the adjust map, with the value as a
        // string under "intensity", to that pass's GPU filter.
        p adapter = p.a(filterParam);
        adapter.a(gpuImageFilter, adjustParamsmap);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts tracking paused by onPause.
        if (mFaceARClient != null) {
            mFaceARClient.start();
        }
    }

    @Override
    public void switchCamera(boolean isFront) {
        super.switchCamera(isFront);
        if (mFaceARClient != null) {
            mFaceARClient.setCameraIndex(isFront);
        }
        // Only a change of camera mirrors the orientation, e.g. 90 becomes 270 and back again,
        // while 0 stays 0 through the % 360. Staying on the same camera keeps it.
        if (isFront != isFrontCamera) {
            // Only a change of camera mirrors the orientation, e.g. 90 becomes 270 and back again,
            // while 0 stays 0 through the % 360. Staying on the same camera keeps it.
            mOrientation = (360 - mOrientation) % 360;
        }
        isFrontCamera = isFront;
    }

    public boolean getCameraDirection() {
        Log.e("camera is front", isFrontCamera + "");
        return isFrontCamera;
    }

    @Override
    protected void previewFrame(byte[] data, com.baidu.ar.d.a inputSize) {
        if (mFaceARClient != null) {
            mFaceARClient.onPreviewFrame(data,
                    new Point(inputSize.a, inputSize.b),
                    mOrientation, format);
        }

        try {
            mARController.getBlender().d().d();
        } catch (NullPointerException exception) {
            c.h();
        }
    }

    @Override
    public void releaseForSwitchCase() {
        release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFaceARClient != null) {
            mFaceARClient.stop();
        }
    }

    @Override
    public void release() {
        mListener = null;
        if (mFaceArSettings != null) {
            statisticFaceArSettings();
        }

        if (mBgThread != null) {
            mBgThread.quit();
            mBgThread = null;
        }
        if (mBgHandler != null) {
            mBgHandler.destroy();
            mBgHandler = null;
        }
        if (mFaceARClient != null) {
            mFaceARClient.release();
        }
        if (mFaceArGL != null) {
            mFaceArGL.g();
        }
        super.release();
    }

    /**
     * Reports the settings' default filter value and a string map of each beauty's default value.
     */
    private void statisticFaceArSettings() {
        float averageValue = mFaceArSettings.getDefaultFilterValue();
        StatisticHelper.getInstance()
                .statisticInfo("face_filter_last_value",
                        String.valueOf(averageValue));

        Map<String, Object> beautyValues = new HashMap<>();
        Map<String, FaceArSettings.Beauty> beauties = mFaceArSettings.getBeauties();
        for (Map.Entry<String, FaceArSettings.Beauty> entry : beauties.entrySet()) {
            beautyValues.put(entry.getKey(),
                    String.valueOf(entry.getValue().getDefaultValue()));
        }

        StatisticHelper.getInstance()
                .statisticInfo("face_beauty_modle_last_value",
                        String.valueOf(beautyValues));
    }

    @Override
    public void onOrientationChange(int orientation) {
        mOrientation = FaceArOrientation.computeOrientation(orientation, mOrientation, isFrontCamera);
    }

    @Override
    public void onResult(a_2 filter) {
        if (mListener != null) {
            mListener.onFilterAvailable();
        }
    }

    @Override
    public void onFaceArAvailable() {
        hasModelLoaded = true;
        if (mOrientation != -1 && mFaceARClient != null) {
            mFaceARClient.setTrackingRotation(mOrientation);
        }

        DuMixSource duMixSource = mARController.getDuMixSource();
        float inputRatio = mARController.getInputRatio();

        int w = Math.min(duMixSource.getSourceWidth(), duMixSource.getSourceHeight());
        int h = Math.max(duMixSource.getSourceWidth(), duMixSource.getSourceHeight());

        w *= inputRatio;
        h *= inputRatio;

        mFaceArGL = new a(w, h);
        if (mFaceARClient != null) {
            // Hands the five values of the new GL object to the client for EGL rendering.
            mFaceARClient.setEGLRender(mFaceArGL.a(), mFaceArGL
                    .b(), mFaceArGL.c(), mFaceArGL.d(), mFaceArGL.e());
        }

        if (mListener != null) {
            mListener.onFaceArInited();
        }
    }

    @Override
    public void onStickerLoadingFinished(List<String> list) {
        updateAllInOneBeautyValue();
        if (mListener != null) {
            mListener.onStickerLoadingFinished(list);
        }
    }

    /**
     * frameCount counts frames after the model loaded; fpsCount and index build a running average
     * of outputFps.
     */
    int frameCount = 0;
    double fpsCount = 0;
    int index = 0;

    @Override
    public void onFaceFrameAvailable(FrameInfo frameInfo) {
        if (mListener != null) {
            mListener.onFrameAvailable(frameInfo);
        }

        if (!hasModelLoaded) {
            return;
        }

        frameCount++;
        // Runs reSetup exactly once, on the tenth frame after the model loaded.
        if (frameCount == 10) {
            mARController.reSetup(mFaceArGL.f());
        }

        if (frameInfo.trackingSucceeded && mARController.getBlender() != null) {
            List<PointF> points = frameInfo.trackingPoints;
            // points 80 and 81 are read below
            if (points.size() < 82) {
                return;
            }

            // Landmarks 80 and 81 are taken as the right and left eye centres in render
            // coordinates. length is half their distance, capped at 200: centres 200 apart give
            // 100, 500 apart give 200.
            PointF rightEyeCenter = convertFacePoint(points.get(80));
            PointF leftEyeCenter = convertFacePoint(points.get(81));
            float length = (rightEyeCenter.x - leftEyeCenter.x) * (rightEyeCenter.x - leftEyeCenter.x) +
                    (rightEyeCenter.y - leftEyeCenter.y) * (rightEyeCenter.y - leftEyeCenter.y);
            length = (float) Math.sqrt(length);
            length /= 2f;
            length = Math.min(length, 200.f);

            mARController.getBlender().a(length);
            mARController.getBlender().a(rightEyeCenter, true);
            mARController.getBlender().a(leftEyeCenter, false);
        } else if (mARController.getBlender() != null) {
            // tracking失败时，将长度和位置都设为0
            mARController.getBlender().a(0.f);
            mARController.getBlender().a(zeroPointF, true);
            mARController.getBlender().a(zeroPointF, false);
        }

        // From frame 300 on, up to 3001 samples are averaged and logged; an average of 25 fps logs
        // 40 ms per frame.
        if (frameCount >= 300 && index <= 3000) {
            index++;
            fpsCount += frameInfo.outputFps;
            double avgFps = fpsCount / index;
            Log.e("facear", "当前帧数" + index + "frameCount = " + frameCount + ", 单帧耗时 = " + (1000 / avgFps) + "帧率；" + avgFps);
        }
    }

    PointF zeroPointF = new PointF(0.f, 0.f);

    /**
     * Rotates a tracker point into the upright source, mirroring x for the front camera, and
     * scales it by inputRatio. It then subtracts half the amount by which the scaled source
     * exceeds the target on each axis and flips y against the target height. E.g. source 1280x720,
     * ratio 1, target 720x1000, back camera (640,360): rotated (360,640), crop (0,140), result
     * (360,1000-500=500).
     */
    private PointF convertFacePoint(PointF pointMap) {
        PointF facePoint;

        DuMixSource duMixSource = mARController.getDuMixSource();
        if (isFrontCamera) {
            facePoint = new PointF(duMixSource.getSourceHeight() - pointMap.y,
                    duMixSource.getSourceWidth() - pointMap.x);
        } else {
            facePoint = new PointF(duMixSource.getSourceHeight() - pointMap.y, pointMap.x);
        }

        float inputRatio = mARController.getInputRatio();
        DuMixTarget renderSurface = mARController.getDuMixTarget();
        PointF pointScroll = new PointF(facePoint.x * inputRatio, facePoint.y * inputRatio);

        float scaleWidth = duMixSource.getSourceHeight() * inputRatio;
        float scaleHeight = duMixSource.getSourceWidth() * inputRatio;

        float cropRatio =
                (scaleWidth - renderSurface.getTargetWidth()) / 2;
        float cropRatioHeight =
                (scaleHeight - renderSurface.getTargetHeight()) / 2;

        return new PointF(pointScroll.x - cropRatio,
                renderSurface.getTargetHeight() - (pointScroll.y - cropRatioHeight));
    }

    @Override
    public void onTriggerFired(String trigger) {
        if (mListener != null) {
            mListener.onTriggerFired(trigger);
        }
    }

    /**
     * Runs beauty updates on the background looper; destroy clears faceAr so later messages return
     * without effect.
     */
    private static class FaceARHandler extends Handler {
        FaceAr faceAr;

        public static final int MSG_UPDATE_EFFECT = 1;

        public FaceARHandler(FaceAr faceAr, Looper looper) {
            super(looper);
            this.faceAr = new WeakReference<>(faceAr).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (faceAr == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_EFFECT:
                    FaceBeautyType type = (FaceBeautyType)
                            msg.obj;
                    // Turns the hundredths from adjustFaceWithType back into a float.
                    float value = msg.arg1 / 100f;
                    faceAr.adjustFaceBeauty(type, value);
                    break;
            }
        }

        public void destroy() {
            faceAr = null;
        }
    }
}
