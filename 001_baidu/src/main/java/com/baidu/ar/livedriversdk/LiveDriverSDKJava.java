/*
 * Wraps the two JNI calls that create and destroy a driver, turning the raw native pointer into an
 * ILiveDriver wrapper and back.
 */
package com.baidu.ar.livedriversdk;

/**
 * Module functions of the native SDK: create and destroy the driver.
 */
public class LiveDriverSDKJava implements LiveDriverSDKJavaConstants {
  /**
   * settings is handed to the native side unchanged. A native 0 becomes null.
   */
  public static ILiveDriver CreateLiveDriver(String settings) {
    long cPtr = LiveDriverSDKJavaJNI.CreateLiveDriver(settings);
    return (cPtr == 0) ? null : new ILiveDriver(cPtr, false);
  }

  public static void DestroyLiveDriver(ILiveDriver liveDriver) {
    // The wrapper is passed along with its pointer, the usual SWIG pattern that keeps it reachable
    // for the whole native call.
    LiveDriverSDKJavaJNI.DestroyLiveDriver(ILiveDriver.getCPtr(liveDriver), liveDriver);
  }

}
