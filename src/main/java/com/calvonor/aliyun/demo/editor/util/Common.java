package com.calvonor.aliyun.demo.editor.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Resources of the editor (colour filters): copied once from the app's assets ("filter/<name>/")
 * to the app's files folder, where the SDK reads them by folder path.
 */
public class Common {

    public static final String RESOURCE_DIR = "svideo";
    public static final String FILTER_DIR = "filter";

    private Common() {
    }

    /**
     * Folder the editor resources are copied to.
     */
    public static File getResourceDir(Context context) {
        return new File(context.getFilesDir(), RESOURCE_DIR);
    }

    /**
     * Copies the editor resources from the assets (files already copied are kept). Runs on the
     * caller's thread; the progress view, if any, is hidden once done.
     */
    public static void copyAll(Context context, final View progressView) {
        File target = new File(getResourceDir(context), FILTER_DIR);
        copyAssetDir(context.getAssets(), FILTER_DIR, target);
        if (progressView != null) {
            progressView.post(new Runnable() {
                @Override
                public void run() {
                    progressView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Copies an asset folder (recursively) to the target folder; files already there are kept.
     */
    public static void copyAssets(Context context, String assetPath, File target) {
        copyAssetDir(context.getAssets(), assetPath, target);
    }

    private static void copyAssetDir(AssetManager assets, String assetPath, File target) {
        String[] names;
        try {
            names = assets.list(assetPath);
        } catch (IOException e) {
            return;
        }
        if (names == null || names.length == 0) {
            copyAssetFile(assets, assetPath, target);
            return;
        }
        if (!target.exists() && !target.mkdirs()) {
            return;
        }
        for (String name : names) {
            copyAssetDir(assets, assetPath + "/" + name, new File(target, name));
        }
    }

    private static void copyAssetFile(AssetManager assets, String assetPath, File target) {
        if (target.exists()) {
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    /**
     * The folders of the colour filters that were copied, sorted by name.
     */
    public static List<String> getColorFilterList(Context context) {
        List<String> list = new ArrayList<>();
        File[] dirs = new File(getResourceDir(context), FILTER_DIR).listFiles();
        if (dirs == null) {
            return list;
        }
        Arrays.sort(dirs);
        for (File dir : dirs) {
            if (dir.isDirectory()) {
                list.add(dir.getAbsolutePath());
            }
        }
        return list;
    }
}
