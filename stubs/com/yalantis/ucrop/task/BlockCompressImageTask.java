/*
 * Stand-in for the uCrop library fork (not served here): saves what an ImageView shows (its
 * drawable at its own size, with the view's colour filter) as a JPEG file, off the main thread,
 * and reports the file on the main thread.
 */
package com.yalantis.ucrop.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BlockCompressImageTask {

    public interface OnTaskSucess {
        void OnTaskCallBack(File file);
    }

    private OnTaskSucess onTaskSucess;

    public void setOnTaskSucess(OnTaskSucess onTaskSucess) {
        this.onTaskSucess = onTaskSucess;
    }

    /** Saves the view's image to path; the listener is told only when the file was written. */
    public void start(ImageView imageView, final String path) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, width, height);
        copy.setColorFilter(imageView.getColorFilter());
        copy.draw(canvas);
        final OnTaskSucess listener = onTaskSucess;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            boolean written;
            try (FileOutputStream out = new FileOutputStream(file)) {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                written = false;
            }
            bitmap.recycle();
            if (written && listener != null) {
                main.post(() -> listener.OnTaskCallBack(file));
            }
        }, "BlockCompressImageTask").start();
    }
}
