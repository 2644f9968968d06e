/*
 * Describes a model helper that loads a model from a file path or raw bytes under a key, runs
 * float-matrix predictions either by returning the matrix or through a callback, and is released
 * with close().
 */
package com.baidu.graph.sdk.framework.bdbox.paddle

interface IPaddleHelperProxy {
    /**
     * 同步初始化，返回结果码
     */
    fun init(path: String, key: String): Int
    fun init(modelData: ByteArray?, key: String): Int

    /**
     * 异步初始化，结果通过回调返回
     */
    fun initAsync(path: String, key: String, callback: InitCallbackProxy)
    fun initAsync(modelData: ByteArray?, key: String, callback: InitCallbackProxy)

    fun predictForFloatMatrix(data: FloatArray?, width: Int, height: Int, bpp: Int): FloatMatrixProxy

    fun predictAsyncForFloatMatrix(data: FloatArray?, width: Int, height: Int, bpp: Int, callback: PredictCallbackProxy)

    fun close()

    interface InitCallbackProxy: BaseCallbackProxy {
        fun onInited()
    }

    interface PredictCallbackProxy : BaseCallbackProxy {
        fun onResult(floatMatrix: FloatMatrixProxy?)
    }

    /**
     * Both callback interfaces extend this one, so async init and async prediction report failures
     * the same way, as an error code plus extra text.
     */
    interface BaseCallbackProxy {
        fun onFailure(errCode: Int, extra: String)
    }
}
