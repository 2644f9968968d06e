package com.baidu.ar.recg;

/**
 * Result callback handed to IImageRecognition.initRecognition.
 */
public interface ImageRecognitionCallback {
}
