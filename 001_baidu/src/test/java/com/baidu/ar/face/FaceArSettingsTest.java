/*
 * Checks how FaceArSettings.newInstance reads the JSON config in a resource folder. A beauty is
 * kept only when its folder holds its .osgb file, and its assetPath is that file's absolute path.
 * The filter folder is resolved against the resource folder whether or not it exists. An empty
 * path, a missing file, malformed JSON and a config whose only beauty lacks assetDir all give
 * empty settings: no beauties, a null filterConfig and a default filter value of -1.
 */
package com.baidu.ar.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceArSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void readsBeautiesFoundByTheirOsgbFileAndTheFilter() throws Exception {
        write("whiten/whiten.osgb", "");
        write("eye/eye.osgb", "");
        // The skin folder holds no .osgb file and thinFace has an empty assetDir, so of the four
        // beauties only whiten and eye remain.
        write("skin/readme.txt", "");
        write(FaceArSettings.JSON_CONFIG_FILE, "{\"beautyConfigs\":{"
                + "\"whiten\":{\"assetDir\":\"whiten\",\"defaultValue\":0.5},"
                + "\"eye\":{\"assetDir\":\"eye\"},"
                + "\"skin\":{\"assetDir\":\"skin\",\"defaultValue\":0.3},"
                + "\"thinFace\":{\"assetDir\":\"\",\"defaultValue\":0.4}},"
                + "\"filterConfigs\":{\"assetDir\":\"filter\"}}");

        FaceArSettings settings = FaceArSettings.newInstance(folder.getRoot().getPath());

        assertEquals(new HashSet<>(Arrays.asList("whiten", "eye")), settings.getBeauties().keySet());
        FaceArSettings.Beauty whiten = settings.getBeautyByName("whiten");
        assertEquals(0.5f, whiten.defaultValue, 0f);
        assertEquals(new File(folder.getRoot(), "whiten/whiten.osgb").getAbsolutePath(), whiten.assetPath);
        // eye's config has no defaultValue, so its default reads as 0.
        assertEquals(0f, settings.getBeautyByName("eye").defaultValue, 0f);
        // filterConfigs sets no defaultValue, so the expected 0.7 comes from FaceArSettings
        // itself; the 1e-6 tolerance allows for float rounding.
        assertEquals(0.7f, settings.getDefaultFilterValue(), 1e-6f);
        assertEquals(new File(folder.getRoot(), "filter").getAbsolutePath(), settings.filterConfig.filterAssetDir);
    }

    @Test
    public void givesEmptySettingsForAnEmptyPathAMissingFileMalformedJsonAndABeautyWithNoAssetDir() throws Exception {
        assertEmpty(FaceArSettings.newInstance(""));
        assertEmpty(FaceArSettings.newInstance(folder.getRoot().getPath()));
        write(FaceArSettings.JSON_CONFIG_FILE, "{\"beautyConfigs\":");
        assertEmpty(FaceArSettings.newInstance(folder.getRoot().getPath()));
        // The only beauty lacks assetDir and filterConfigs is absent, so nothing is left to keep.
        write(FaceArSettings.JSON_CONFIG_FILE, "{\"beautyConfigs\":{\"whiten\":{\"defaultValue\":0.5}}}");
        assertEmpty(FaceArSettings.newInstance(folder.getRoot().getPath()));
    }

    private static void assertEmpty(FaceArSettings settings) {
        assertTrue(settings.getBeauties().isEmpty());
        assertNull(settings.filterConfig);
        assertEquals(-1f, settings.getDefaultFilterValue(), 0f);
    }
}
