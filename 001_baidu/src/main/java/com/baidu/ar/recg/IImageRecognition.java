package com.baidu.ar.recg;

import android.content.Context;

/**
 * Engine lifecycle: initialise with a callback, start, feed raw frames, stop, then release memory.
 */
public interface IImageRecognition {

    /**
     * 初始化引擎
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    void initRecognition(Context context, ImageRecognitionCallback callback);

    /**
     * 开始图像识别
     */
    void startRecognition();

    /**
     * 处理原始帧数据
     *
     * @param width  原始帧数据宽
     * @param height 原始帧数据高
     * @param data   原始帧数据
     */
    void recognizeFrame(int width, int height, byte[] data);

    /**
     * 停止识别
     */
    void stopRecognition();

    /**
     * 内存的释放操作
     */
    void release();

}
