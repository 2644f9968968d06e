/*
 * Adapts native calibration callbacks to a package-private listener, passing the started,
 * succeeded and failed events on one-to-one. Events are dropped when the listener is null.
 */
package com.baidu.ar.livedriversdk;

final class LiveDriverCalibrationCallback extends ICalibrationCallback {

  interface CalibrationCallbackListener {
    void onCalibrationStarted();

    void onCalibrationSucceeded();

    void onCalibrationFailed();
  }

  private CalibrationCallbackListener listener;

  LiveDriverCalibrationCallback(CalibrationCallbackListener listener) {
    this.listener = listener;
  }

  @Override
  public void OnCalibrationStarted() {
    if (listener != null) {
      listener.onCalibrationStarted();
    }
  }

  @Override
  public void OnCalibrationSucceeded() {
    if (listener != null) {
      listener.onCalibrationSucceeded();
    }
  }

  @Override
  public void OnCalibrationFailed() {
    if (listener != null) {
      listener.onCalibrationFailed();
    }
  }
}
