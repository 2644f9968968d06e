package com.baidu.recg;

/**
 * Filled in by the native image-recognition library.
 */
public class RecognitionResult {
}
