/*
 * Loads the native library, creates the native driver from a settings string, then builds a Java
 * wrapper for each component the driver reports, using reflection. A component name X is matched
 * to the class LiveDriverXComponent in this package and fetched through a GetXComponent method on
 * the driver. Any name that fails either lookup is logged and left out of the map. destroy tears
 * down every component before the driver, and the instance cannot be used afterwards.
 */
package com.baidu.ar.livedriversdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LiveDriver {
  static {
    // Runs once at class initialization, so the library is loaded before any JNI call made through
    // this class.
    System.loadLibrary("BaiduFaceARSDK");
  }

  private ILiveDriver liveDriver;
  private Map<String, LiveDriverComponent> components = new HashMap<String, LiveDriverComponent>();

  public LiveDriver(String settings) {
    liveDriver = LiveDriverSDKJava.CreateLiveDriver(settings);
    loadComponents();
  }

  public void destroy() {
    // Components are destroyed while the driver still exists, because their destroy calls reach
    // native components obtained from it.
    for (String name : components.keySet()) {
      LiveDriverComponent component = components.get(name);
      component.destroy();
    }
    components.clear();
    // With both fields null, any later getComponent or getVersion call throws
    // NullPointerException.
    components = null;
    LiveDriverSDKJava.DestroyLiveDriver(liveDriver);
    liveDriver = null;
  }

  public LiveDriverComponent getComponent(String name) {
    // Returns null both for names the driver never reported and for names whose wrapper failed to
    // load.
    if (components.containsKey(name)) {
      return components.get(name);
    }
    return null;
  }

  public ILiveDriver getLiveDriver() {
    return liveDriver;
  }

  public String getVersion() {
    return liveDriver.GetVersion();
  }

  private void loadComponents() {
    String packageName = this.getClass().getPackage().getName();
    int count = liveDriver.GetNumComponents();
    String componentName;
    String componentClassName;
    String getFunctionName;
    for (int index = 0; index < count; ++index) {
      componentName = liveDriver.GetComponentName(index);
      // For a name such as Calibration this yields the class name
      // com.baidu.ar.livedriversdk.LiveDriverCalibrationComponent and the getter name
      // GetCalibrationComponent.
      componentClassName = packageName + ".LiveDriver" + componentName + "Component";
      getFunctionName = "Get" + componentName + "Component";
      addComponent(componentName, componentClassName, getFunctionName);
    }
  }

  private boolean addComponent(String name, String className, String getFunctionName) {
    boolean returnValue = false;
    try {
      // The wrapper class needs a public constructor taking IComponent, and the driver needs a
      // public getter taking one String. Any exception here leaves the name out of the map.
      Constructor<?> constructor = Class.forName(className).getConstructor(IComponent.class);
      Method getFunction = liveDriver.getClass().getMethod(getFunctionName, String.class);
      IComponent iComponent = (IComponent) getFunction.invoke(liveDriver, name);
      LiveDriverComponent liveDriverComponent = (LiveDriverComponent) constructor
          .newInstance(iComponent);
      components.put(name, liveDriverComponent);
      returnValue = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returnValue;
  }
}
