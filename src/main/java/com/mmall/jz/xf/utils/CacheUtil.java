package com.mmall.jz.xf.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A named cache of texts kept as files (one per key) in the app's cache folder.
 */
public class CacheUtil {
    private final File dir;

    private CacheUtil(File dir) {
        this.dir = dir;
    }

    /**
     * The cache {@code name}, made when it doesn't exist yet.
     */
    public static CacheUtil get(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new CacheUtil(dir);
    }

    /**
     * The file that holds {@code key} (it may not exist).
     */
    public File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Keeps {@code value} under {@code key}, replacing what was there.
     */
    public void put(String key, String value) {
        File file = file(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * The text kept under {@code key}, or null when there is none.
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
