/*
 * Wraps the native calibration component: calibrate starts calibration and the three queries read
 * its state. The native started, succeeded and failed callbacks are relayed as empty messages with
 * what 1, 2 and 3 to every registered Android Handler. A single callback object is kept in a
 * field, so destroy can unregister that same instance and it stays reachable meanwhile.
 */
package com.baidu.ar.livedriversdk;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveDriverCalibrationComponent extends LiveDriverComponent
    implements
        LiveDriverCalibrationCallback.CalibrationCallbackListener {

  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_CALIBRATION_COMPONENT_NAME;
  public static final int MESSAGE_CALIBRATION_STARTED = 1;
  public static final int MESSAGE_CALIBRATION_SUCCEEDED = 2;
  public static final int MESSAGE_CALIBRATION_FAILED = 3;

  /**
   * Locked on itself for add, remove and dispatch; a Handler added twice gets every message twice,
   * and remove drops one entry.
   */
  private final List<Handler> calibrationHandlers = new ArrayList<Handler>();
  private ICalibrationComponent component;
  private LiveDriverCalibrationCallback liveDriverCalibrationCallback;

  public LiveDriverCalibrationComponent(IComponent component) {
    this.component = (ICalibrationComponent) component;

    liveDriverCalibrationCallback = new LiveDriverCalibrationCallback(this);

    // Registration happens in the constructor, so an event that arrives before any Handler is
    // added reaches no one.
    this.component.AddCalibrationCallback(liveDriverCalibrationCallback);
  }

  void destroy() {
    // Registered Handlers are not cleared here, only the native callback.
    component.RemoveCalibrationCallback(liveDriverCalibrationCallback);
  }

  public void addCalibrationHandler(Handler handler) {
    synchronized (calibrationHandlers) {
      calibrationHandlers.add(handler);
    }
  }

  public void removeCalibrationHandler(Handler handler) {
    synchronized (calibrationHandlers) {
      calibrationHandlers.remove(handler);
    }
  }

  public void calibrate() {
    // No result is returned here; progress is reported only through the Handler messages.
    component.Calibrate();
  }

  public boolean isCalibrating() {
    return component.IsCalibrating();
  }

  public boolean isCalibrated() {
    return component.IsCalibrated();
  }

  public boolean isCalibratable() {
    return component.IsCalibratable();
  }

  @Override
  public void onCalibrationStarted() {
    synchronized (calibrationHandlers) {
      Handler handler;
      for (Iterator<Handler> it = calibrationHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        // Only the what code is sent, and the lock is held while each message is enqueued.
        handler.sendEmptyMessage(MESSAGE_CALIBRATION_STARTED);
      }
    }
  }

  @Override
  public void onCalibrationSucceeded() {
    synchronized (calibrationHandlers) {
      Handler handler;
      for (Iterator<Handler> it = calibrationHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        handler.sendEmptyMessage(MESSAGE_CALIBRATION_SUCCEEDED);
      }
    }
  }

  @Override
  public void onCalibrationFailed() {
    synchronized (calibrationHandlers) {
      Handler handler;
      for (Iterator<Handler> it = calibrationHandlers.iterator(); it.hasNext();) {
        handler = it.next();
        handler.sendEmptyMessage(MESSAGE_CALIBRATION_FAILED);
      }
    }
  }
}
