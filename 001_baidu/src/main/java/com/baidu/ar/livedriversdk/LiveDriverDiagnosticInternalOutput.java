/*
 * Copies the native diagnostic output into public fields, six per-stage frame rates plus a
 * data-collection string, using one JNI read per field. The outputRawImage flag is not used here,
 * and the fields hold only the values from the latest setFromOutput call.
 */
package com.baidu.ar.livedriversdk;

public class LiveDriverDiagnosticInternalOutput extends LiveDriverOutput {
  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_DIAGNOSTIC_INTERNAL_OUTPUT_NAME;

  public double imageConversionFps;
  public double faceDetectionFps;
  public double integralImageFps;
  public double trackingFps;
  public double animationFps;
  public double augmentationFps;
  public String dataCollectionString;

  @Override
  void setFromOutput(IOutput output, boolean outputRawImage) {
    // Throws ClassCastException if handed an output of any other kind.
    IDiagnosticInternalOutput diagnosticInternalOutput = (IDiagnosticInternalOutput) output;
    imageConversionFps = diagnosticInternalOutput.GetImageConversionFps();
    faceDetectionFps = diagnosticInternalOutput.GetFaceDetectionFps();
    integralImageFps = diagnosticInternalOutput.GetIntegralImageFps();
    trackingFps = diagnosticInternalOutput.GetTrackingFps();
    animationFps = diagnosticInternalOutput.GetAnimationFps();
    augmentationFps = diagnosticInternalOutput.GetAugmentationFps();
    dataCollectionString = diagnosticInternalOutput.GetDataCollectionString();
  }
}
