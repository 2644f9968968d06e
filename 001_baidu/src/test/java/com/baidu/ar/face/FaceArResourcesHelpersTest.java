/*
 * Checks that extractAssetsRecursive copies the app's face asset tree, subfolders included, under
 * the target folder. It keeps a file already there when the last argument is false and overwrites
 * it when true. The test expects the app assets to hold face/face_config.json with {} and
 * face/beauty/whiten.osgb with whiten.
 */
package com.baidu.ar.face;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import com.baidu.ar.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceArResourcesHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extractsTheAssetTreeAndReplacesAFileOnlyWhenForced() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        File target = folder.getRoot();

        FaceArResourcesHelpers.extractAssetsRecursive("face", target, assets, false);
        File config = new File(target, "face/face_config.json");
        assertEquals("{}", FileUtils.readFileText(config));
        assertEquals("whiten", FileUtils.readFileText(new File(target, "face/beauty/whiten.osgb")));

        // Writing old over the extracted config makes a skipped copy visible: had the second run
        // replaced the file, it would read {} again.
        Files.write(config.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        FaceArResourcesHelpers.extractAssetsRecursive("face", target, assets, false);
        assertEquals("old", FileUtils.readFileText(config));

        FaceArResourcesHelpers.extractAssetsRecursive("face", target, assets, true);
        assertEquals("{}", FileUtils.readFileText(config));
    }
}
