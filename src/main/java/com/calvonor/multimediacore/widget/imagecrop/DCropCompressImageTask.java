/*
 * Crops and saves what a view currently shows: startCompress draws the view into a bitmap, cuts
 * out the given rectangle shifted by the view's padding, and hands that bitmap to an AsyncTask
 * that writes it as a JPEG at the given path. The task field doubles as a busy flag, so only one
 * save runs at a time. When the task finishes, the callback receives the written file, or null if
 * saving failed.
 */
package com.calvonor.multimediacore.widget.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class DCropCompressImageTask {

    /**
     * Receives the result file, or null, once the task completes while the task field is still
     * set.
     */
    public OnTaskSucess taskCallback;
    /**
     * Non-null while a save is pending; startCompress and cancelTask both read it, and
     * deliverResult clears it.
     */
    public Task task;

    /**
     * Carries the output path into doInBackground, which reads only the first element it is given.
     */
    public class Data {
        public String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public class Task extends AsyncTask<Data, Boolean, File> {
        /**
         * Set by startCompress before execute; it may be null if the capture failed.
         */
        private Bitmap bitmap;

        private Task() {}

        @Override
        public File doInBackground(Data... datas) {
            File file = null;
            try {
                // A null bitmap makes compress throw inside saveBitmap, whose own catch turns that
                // into a null result.
                file = saveBitmap(bitmap, datas[0].getPath());
            } catch (Exception e) {
            }
            return file;
        }

        @Override
        public void onPostExecute(File o) {
            deliverResult(o);
        }

        public void deliverResult(File data) {
            super.onPostExecute(data);
            // The callback fires only if the task field is still set, so after cancelTask has
            // cleared it no result is delivered.
            if (task != null) {
                task = null;
                if (taskCallback != null) {
                    taskCallback.OnTaskCallBack(data);
                }
            }
        }
    }

    public interface OnTaskSucess {
          void OnTaskCallBack(File backObject);
    }

    /**
     * @param path 保存的图片路径
     * @return true 表示开始压缩(生成文件), false 表示已有任务在执行
     */
    public boolean startCompress(View cropImageView, RectF rectF, String path) {
        // A second call while a save is pending returns false and leaves the running task
        // untouched.
        if (task == null) {
            task = new Task();
            Data data = new Data();
            data.setPath(path);
            // The capture runs on the caller's thread before execute, because it draws the view;
            // only the file write runs in the background.
            task.bitmap = captureCroppedBitmap(cropImageView, rectF);
            task.execute(data);
            return true;
        }
        return false;
    }

    public void cancelTask(){
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    public void setTaskCallback(OnTaskSucess taskCallback) {
        this.taskCallback = taskCallback;
    }

    public static File saveBitmap(Bitmap bitmap, String fileName) {
        // Any failure (open, compress, flush or close) prints the error and returns null.
        try {
            File file = new File(fileName);
            try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                bufferedOutputStream.flush();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据裁剪大小截屏image
     */
    private Bitmap captureCroppedBitmap(View view, RectF rectF) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            // The crop rectangle excludes padding, so it is shifted into the padded bitmap. For
            // example, rect (10,20,110,120) with left padding 5 and top padding 8 becomes
            // (15,28,115,128), a 100×100 region.
            RectF saveRect = new RectF(rectF.left + view.getPaddingLeft(), rectF.top + view.getPaddingTop(),
                    rectF.right + view.getPaddingLeft(), rectF.bottom + view.getPaddingTop());
            Bitmap finalBitmap = Bitmap.createBitmap(bitmap, (int) saveRect.left, (int) saveRect.top,
                    (int) (saveRect.right - saveRect.left), (int) (saveRect.bottom - saveRect.top), null, false);
            // createBitmap can return the source itself when the region covers the whole bitmap,
            // so the full capture is recycled only when it differs.
            if (bitmap != finalBitmap) bitmap.recycle();
            bitmap = finalBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
