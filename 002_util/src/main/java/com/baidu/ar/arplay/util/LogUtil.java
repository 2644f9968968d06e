/*
 * Static wrappers that forward a tag and a message to Android logcat at error or debug priority.
 */
package com.baidu.ar.arplay.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    /**
     * 打印error信息
     */
    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * 打印Debug信息
     */
    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
