/*
 * Java mirror of a native IOutputFrame. The constructor reads the frame's output names once and
 * reflectively creates a LiveDriver<Name>Output object for each. setFromOutputFrame, run by
 * LiveDriverProcessingComponent.getLatestOutput, copies the frame number, timings and source
 * image. It then fetches each native output through a reflective Get<Name>Output(String) call,
 * copies it into the matching Java object and deletes the native one. When lightWeight is set
 * before that call, the bitmap copy is skipped, and the flag is passed on to each output.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.Bitmap;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class LiveDriverOutputFrame {
    private IOutputFrame outputFrame;
    /**
     * Keyed by output name and filled once by loadOutputs. A name such as Tracking maps to this
     * package's LiveDriverTrackingOutput.
     */
    private Map<String, LiveDriverOutput> outputs = new HashMap<>();
    public IImage innerSourceImage;
    public Bitmap sourceImage;
    public int imageNumber;
    public long processingTime;
    public long timeStamp;
    public boolean lightWeight = false;

    LiveDriverOutputFrame(IOutputFrame serverOutputFrame) {
        outputFrame = serverOutputFrame;

        loadOutputs();
    }

    @Deprecated
    void destroy() {

    }

    public IOutputFrame getOutputFrame() {
        return outputFrame;
    }

    /**
     * Returns null both for unknown names and for names whose Java class could not be created.
     */
    public LiveDriverOutput getOutput(String outputName) {
        if (! outputs.containsKey(outputName)) {
            return null;
        }

        return outputs.get(outputName);
    }

    void setFromOutputFrame() {
        imageNumber = outputFrame.GetImageNumber();
        processingTime = outputFrame.GetProcessingTime();
        timeStamp = outputFrame.GetTimeStamp();

        setSourceImage(outputFrame.GetSourceImage());

         int outputNumOutputs = outputFrame.GetNumOutputs();

         for (int i = 0; i < outputNumOutputs; i++) {
             String outputName = outputFrame.GetOutputName(i);

             String getterMethodName = "Get" + outputName + "Output";

             IOutput output = null;
             try {
                 output = (IOutput) outputFrame.getClass().getMethod(getterMethodName, String.class).invoke(outputFrame, outputName);

                 // If no Java object exists for the name, outputs.get returns null and the
                 // resulting NullPointerException is caught. Only that output is skipped; the loop
                 // goes on.
                 outputs.get(outputName).setFromOutput(output, lightWeight);
             } catch (Exception e) {
                 e.printStackTrace();
             } finally {
                 // delete() runs after setFromOutput has copied the values into the Java output,
                 // and also when there is no Java output or the copy fails.
                 if (output != null) {
                     output.delete();
                 }
             }
         }
    }

    private void setSourceImage(IImage outputImage) {
        if (outputImage.GetLength() != 0) {
            innerSourceImage = outputImage;

            // In lightWeight mode only innerSourceImage changes, so sourceImage keeps whatever
            // bitmap an earlier frame left.
            if (! lightWeight) {
                if (outputImage.GetFormat() != IImage.Format.BGRX8888) {
                    // Converts the native image itself, so the native copy into the ARGB_8888
                    // bitmap always starts from BGRX8888.
                    outputImage.ConvertColor(IImage.Format.BGRX8888);
                }

                // The bitmap is reused across frames and reallocated only when the size changes,
                // for example from 640x480 to 480x640.
                if ((sourceImage == null) || (sourceImage.getWidth() != outputImage.GetWidth()) || (sourceImage.getHeight() != outputImage.GetHeight())) {
                    sourceImage = Bitmap.createBitmap(outputImage.GetWidth(), outputImage.GetHeight(), Bitmap.Config.ARGB_8888);

                }

                LiveDriverImageUtils.image2Bitmap(outputImage, sourceImage);
            }
        } else {
            // An image of length 0 clears both references.
            innerSourceImage = null;
            sourceImage = null;
        }
    }

    private void loadOutputs() {
        String outputPackageName = getClass().getPackage().getName();

        int outputNumOutputs = outputFrame.GetNumOutputs();

        for (int i = 0; i < outputNumOutputs; i++) {
            String outputName = outputFrame.GetOutputName(i);

            String outputClassName = outputPackageName + ".LiveDriver" + outputName + "Output";

            addOutput(outputName, outputClassName);
        }
    }

    private boolean addOutput(String outputName, String outputClassName) {
        boolean success = false;

        try {
            // The class needs a public no-argument constructor. A missing class or constructor is
            // printed, returns false and leaves the name out of outputs.
            Class<?> outputClass = Class.forName(outputClassName);

            Constructor<?> outputConstructor = outputClass.getConstructor();

            LiveDriverOutput output = (LiveDriverOutput) outputConstructor.newInstance();

            outputs.put(outputName, output);

            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }
}
