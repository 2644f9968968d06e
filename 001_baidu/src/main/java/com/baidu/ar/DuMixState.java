/*
 * Integer state codes in start and end pairs: image recognition uses 1100 and 1199, and resource
 * loading uses 1200 and 1299.
 */
package com.baidu.ar;

public class DuMixState {

    /**
     * 图像识别开始
     */
    public static final int IMAGE_RECOGNIZE_START = 1100;

    /**
     * 图像识别结束
     */
    public static final int IMAGE_RECOGNIZE_END = 1199;

    /**
     * 资源加载开始
     */
    public static final int RESOURCE_LOAD_START = 1200;

    /**
     * 资源加载结束
     */
    public static final int RESOURCE_LOAD_END = 1299;

}
