/*
 * Copies bundled Android assets into the file system. The recursive walk treats any asset path
 * with an empty listing as a file and any other path as a folder. Each file is written to a ".tmp"
 * sibling and then renamed onto its target. An existing target is kept unless force is set, and
 * Lombok's @SneakyThrows lets IOExceptions escape undeclared.
 */
package com.baidu.ar.face;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lombok.SneakyThrows;

public class FaceArResourcesHelpers {
    /**
     * Copies in 100 KB chunks until read returns 0 or -1, then closes both streams, so callers
     * must not reuse them.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024 * 100];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        out.close();
        in.close();
    }

    @SneakyThrows
    public static void extractAssetFile(String asset, File target, AssetManager assetManager, boolean force) {
        if (!force && target.exists()) {
            // Assume that the File already exists and is up to date if it exists and we haven't been forced an update.
            return;
        }

        final File parent = target.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        // Writing to the temporary name leaves any partly written data under ".tmp" and not under
        // the target name.
        File tmp = new File(target.getAbsoluteFile() + ".tmp");

        final InputStream in = assetManager.open(asset);
        OutputStream out = new FileOutputStream(tmp);
        copyFile(in, out);
        tmp.renameTo(target);
    }

    @SneakyThrows
    public static void extractAssetsRecursive(String asset, File userFilesFolder, AssetManager assetManager, boolean force) {
        final File target = new File(userFilesFolder, asset);
        final String[] children = assetManager.list(asset);
        // An empty listing is taken to mean a plain file, which is copied to the same relative
        // path.
        if (children.length == 0) {
            extractAssetFile(asset, new File(userFilesFolder, asset), assetManager, force);
            return;
        }
        target.mkdirs();
        for (String childName : children) {
            extractAssetsRecursive(new File(asset, childName).getPath(), userFilesFolder, assetManager, force);
        }
    }
}
