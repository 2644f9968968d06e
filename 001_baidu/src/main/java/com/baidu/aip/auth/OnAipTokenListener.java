/*
 * Callback interface that delivers either an obtained token string or an error message.
 */
package com.baidu.aip.auth;

public interface OnAipTokenListener {

    void onResult(String token);

    void onError(String errMsg);

}
