package com.baidu.ar.livedriversdk;

/**
 * Adapter that forwards native asset-loading events to a Java listener.
 */
final class LiveDriverAssetLoadingCallback extends IAssetLoadingCallback {

  interface AssetLoadingCallbackListener {
    void onAssetLoadingStarted();

    void onAssetLoadingFinished();
  }

  private AssetLoadingCallbackListener listener;

  LiveDriverAssetLoadingCallback(AssetLoadingCallbackListener listener) {
    this.listener = listener;
  }

  @Override
  public void OnAssetLoadingStarted() {
    // With a null listener, native notifications do nothing.
    if (listener != null) {
      listener.onAssetLoadingStarted();
    }
  }

  @Override
  public void OnAssetLoadingFinished() {
    if (listener != null) {
      listener.onAssetLoadingFinished();
    }
  }
}
