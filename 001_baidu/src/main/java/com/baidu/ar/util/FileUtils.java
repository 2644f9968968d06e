/*
 * Reads a whole file into a string by copying it in 8 KB chunks into a memory buffer and decoding
 * the bytes as UTF-8 at the end.
 */
package com.baidu.ar.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Reads the whole file as UTF-8 text; null when it is missing or can't be read.
     */
    public static String readFileText(File file) {
        // try-with-resources closes the stream on every path, including when read throws.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file and never 0 for a non-empty buffer, so the loop ends
            // only at the end.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
