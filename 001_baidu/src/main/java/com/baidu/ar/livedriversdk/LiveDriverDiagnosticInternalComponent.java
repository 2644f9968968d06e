/*
 * Thin wrapper forwarding diagnostic commands to the native internal diagnostic component. These
 * commands start and stop recording of input and output images to a path, set a data-collection
 * configuration and set an external directory. It registers no callbacks, so destroy is empty.
 */
package com.baidu.ar.livedriversdk;

public class LiveDriverDiagnosticInternalComponent extends LiveDriverComponent {

  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_DIAGNOSTIC_INTERNAL_COMPONENT_NAME;

  private IDiagnosticInternalComponent component;

  public LiveDriverDiagnosticInternalComponent(IComponent component) {
    this.component = (IDiagnosticInternalComponent) component;
  }

  @Override
  void destroy() {
  }

  public void startRecordingInputImages(String path) {
    // The path string goes to native code as given, without being resolved to an absolute path.
    component.StartRecordingInputImages(path);
  }

  public void stopRecordingInputImages() {
    component.StopRecordingInputImages();
  }

  public void startRecordingOutputImages(String path) {
    component.StartRecordingOutputImages(path);
  }

  public void stopRecordingOutputImages() {
    component.StopRecordingOutputImages();
  }

  public void setDataCollectionConfiguration(String param) {
    component.SetDataCollectionConfiguration(param);
  }

  public void setExternalDirectory(String extPath) {
    component.SetExternalDirectory(extPath);
  }
}
