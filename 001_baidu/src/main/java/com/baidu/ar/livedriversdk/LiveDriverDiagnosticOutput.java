/*
 * Fills two public frame-rate fields from a native diagnostic output each time it is called.
 */
package com.baidu.ar.livedriversdk;

/**
 * Input and output frame rates, copied from the native output on each setFromOutput call.
 */
public class LiveDriverDiagnosticOutput extends LiveDriverOutput {
  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_DIAGNOSTIC_OUTPUT_NAME;

  public double inputFps;
  public double outputFps;

  @Override
  void setFromOutput(IOutput output, boolean outputRawImage) {
    // The cast throws ClassCastException unless output is an IDiagnosticOutput; the boolean flag
    // is ignored here.
    IDiagnosticOutput diagnosticOutput = (IDiagnosticOutput) output;
    inputFps = diagnosticOutput.GetInputFps();
    outputFps = diagnosticOutput.GetOutputFps();
  }
}
