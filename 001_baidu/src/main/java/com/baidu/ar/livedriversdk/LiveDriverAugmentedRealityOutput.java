/*
 * Copies one native augmented-reality output into public fields: the success flag, the native
 * image and, unless raw output is requested, a Bitmap converted from that image. The Bitmap is
 * reused across calls while the size stays the same, so a reader holding it sees it overwritten by
 * the next setFromOutput.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.Bitmap;

public class LiveDriverAugmentedRealityOutput extends LiveDriverOutput {
  public static final String Name = LiveDriverSDKJavaConstants.LDSDK_AUGMENTED_REALITY_OUTPUT_NAME;

  public boolean augmentationSucceeded;
  public Bitmap augmentedImage;
  public IImage innerAugmentedImage;

  @Override
  void setFromOutput(IOutput output, boolean outputRawImage) {
    IAugmentedRealityOutput arOutput = (IAugmentedRealityOutput) output;
    augmentationSucceeded = arOutput.AugmentationSucceeded();
    setAugmentedImage(arOutput.GetAugmentedImage(), outputRawImage);
  }

  private void setAugmentedImage(IImage image, boolean outputRawImage) {
    // A zero-length image clears both image fields rather than keeping the previous frame.
    if (0 == image.GetLength()) {
      innerAugmentedImage = null;
      augmentedImage = null;
      return;
    }
    innerAugmentedImage = image;
    // In raw mode augmentedImage is left as it was, possibly holding an older frame.
    if (!outputRawImage) {
      IImage.Format format = image.GetFormat();
      if (format != IImage.Format.BGRX8888) {
        // The conversion acts on the native image itself, so innerAugmentedImage is also left in
        // BGRX8888.
        image.ConvertColor(IImage.Format.BGRX8888);
      }
      // A new Bitmap is made only on a size change: a 640x480 frame followed by 480x640 allocates
      // again, while a second 640x480 frame reuses the old one.
      if (augmentedImage == null || augmentedImage.getWidth() != image.GetWidth()
          || augmentedImage.getHeight() != image.GetHeight()) {
        augmentedImage = Bitmap.createBitmap(image.GetWidth(), image.GetHeight(),
            Bitmap.Config.ARGB_8888);
      }
      LiveDriverImageUtils.image2Bitmap(image, augmentedImage);
    }
  }
}
