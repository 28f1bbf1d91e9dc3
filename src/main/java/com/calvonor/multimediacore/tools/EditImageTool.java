/*
 * Static helpers that size, scale, crop and save images as JPEG, using a shared, changeable pixel
 * cap maxSize and an allowed width/height ratio band from 3:4 to 4:3. The screen-based sizing
 * methods read the screen dimensions from DeviceUtil. Bitmap scaling keeps the aspect ratio and
 * caps the longer side at maxSize. Saving runs from scaleAndSaveBitmap to scaleToMaxSize, then
 * cropAndSaveBitmap, then saveBitmapAsJpeg. Because maxSize is static, a setMaxSize call changes
 * every later result until resetMaxSize restores 3800.
 */
package com.calvonor.multimediacore.tools;

import android.graphics.Bitmap;

import com.mmall.jz.xf.utils.DeviceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像编辑工具
 *
 */

public class EditImageTool {
    //屏幕宽高比的上下限，允许边界
    public final static float minRatio = 0.75F;//宽高比w/h=3/4
    public final static float maxRatio = 4F / 3F;

    public static int defaultMaxSize = 3800;
    /**
     * Changeable cap read by getTargetSize, scaleToMaxSize and computeScaledSize, and shared by
     * all callers.
     */
    public static int maxSize = defaultMaxSize;

    public static void setMaxSize(int maxSize) {
        EditImageTool.maxSize = maxSize;
    }

    public static void resetMaxSize(){
        setMaxSize(defaultMaxSize);
    }

    @Deprecated
    public static float clampRatio(float ratio) {
        // Pins the ratio to the nearest bound, e.g. 2.0 becomes 4/3 and 0.5 becomes 0.75.
        return Math.max(Math.min(ratio, maxRatio), minRatio);
    }

    public static float keepRatio(float ratio) {
        return ratio;
    }


    /**
     * Unlike clampRatio, any ratio outside the band falls back to square: 16/9 (about 1.78)
     * returns 1.0, while 0.8 and the bounds themselves are returned as they are.
     */
    public static float normalizeRatio(float ratio) {
        if (ratio > maxRatio || ratio < minRatio) {
            return 1.0F;
        }
        return ratio;
    }

    /**
     * 获取保存图片的最大尺寸：屏幕宽和高中较大的一边，不超过maxSize
     */
    public static int getTargetSize() {
        int width = (int) DeviceUtil.getScreenWidthPx();
        int height = (int) DeviceUtil.getScreenHeightPx();
        int side = 0;
        // The longer screen side is chosen and capped at maxSize. Equal sides go to the height
        // branch, which gives the same value. E.g. 1080x2340 with cap 3800 returns 2340.
        if (width > height) {
            if (width > maxSize) {
                side = maxSize;
            } else {
                side = width;
            }
        } else if (height > maxSize) {
            side = maxSize;
        } else {
            side = height;
        }
        return side;
    }


    /**
     * 将Bitmap保存成JPEG格式
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap, String destPath) throws IOException {
        File file = new File(destPath);
        BufferedOutputStream outputStream;
        // The stream is opened before try, so if FileOutputStream throws there is nothing to
        // close. Once it is open, finally closes it even when compress or flush fails.
        outputStream = new BufferedOutputStream(new FileOutputStream(file));
        try {
            // Quality 100 is the highest JPEG quality. An existing file at destPath is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } finally {
            outputStream.close();
        }
        return file;
    }

    /**
     * 缩放到不超过最大尺寸
     */
    public static Bitmap scaleToMaxSize(Bitmap bitmap) {
        return scaleBitmapToFit(bitmap, maxSize);
    }

    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int maxSize) {
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        // Bitmaps already within the cap are returned as the same instance.
        if (sourceWidth > maxSize || sourceHeight > maxSize) {
            float sourceRatio = sourceWidth / (float) sourceHeight;
            int scaledWidth, scaledHeight;
            // The longer side becomes maxSize and the other follows the ratio, truncated by the
            // int cast: 5000x2500 with cap 3800 gives ratio 2.0 and 3800x1900. Square images take
            // the else branch and get maxSize on both sides.
            if (sourceWidth > sourceHeight) {
                scaledWidth = maxSize;
                scaledHeight = (int) (scaledWidth / sourceRatio);
            } else {
                scaledHeight = maxSize;
                scaledWidth = (int) (scaledHeight * sourceRatio);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        }
        return bitmap;
    }


    /**
     * 根据屏幕比例计算图片大小
     * 边界：超出的按照正方形
     *
     */
    public static int[] computeSizeForRatio(float ratioWH) {
        int[] widthHeight = new int[2];
        widthHeight[0] = (int) DeviceUtil.getScreenWidthPx();
        // Ratios outside 3:4 to 4:3 give a square. Otherwise height is derived from screen width,
        // e.g. width 1080 with ratio 0.75 gives 1080x1440.
        if (ratioWH > maxRatio || ratioWH < minRatio) {
            widthHeight[1] = widthHeight[0];
        } else {
            widthHeight[1] = (int) (widthHeight[0] / ratioWH);
        }

        return widthHeight;
    }

    /**
     * 裁剪并保存bitmap
     */
    public static File cropAndSaveBitmap(Bitmap source, int desiredWidth, int desiredHeight, String destPath) throws IOException {
        int sourceWidth = source.getWidth();
        // Centers the crop horizontally and always starts at the top row: source width 1200 and
        // desired width 1080 give offset 600 - 540 = 60. desiredWidth / 2 is integer division,
        // done before the float subtraction.
        int offset = (int) (sourceWidth / 2.0F - desiredWidth / 2);
        // A desired width larger than the source makes the offset negative, so it is clamped to
        // the left edge.
        if (offset < 0) {
            offset = 0;
        }
        source = Bitmap.createBitmap(source, offset, 0, desiredWidth, desiredHeight, null, false);
        return saveBitmapAsJpeg(source, destPath);
    }

    /**
     * 压缩大图并保存
     *
     * @return 已保存文件
     */
    public static File scaleAndSaveBitmap(Bitmap source, String destPath) throws IOException {
        Bitmap result = scaleToMaxSize(source);
        // Cropping to the bitmap's own size gives offset 0 (for width 1001, 500.5 - 500 truncates
        // to 0), so the whole scaled image is saved.
        return EditImageTool.cropAndSaveBitmap(result, result.getWidth(), result.getHeight(), destPath);
    }

    /**
     * 计算缩放尺寸
     */
    public static int[] computeScaledSize(int sourceWidth, int sourceHeight, long fileByteSize) {

        //按比例缩放，较长边不超过maxSize
        if (sourceWidth > maxSize || sourceHeight > maxSize) {
            int scaledWidth;
            int scaledHeight;
            // Same arithmetic as scaleBitmapToFit, but on plain dimensions: 3000x6000 with cap
            // 3800 gives ratio 0.5 and 1900x3800.
            float sourceRatio = sourceWidth / (float) (sourceHeight);
            if (sourceWidth > sourceHeight) {
                scaledWidth = maxSize;
                scaledHeight = (int) (scaledWidth / sourceRatio);
            } else {
                scaledHeight = maxSize;
                scaledWidth = (int) (scaledHeight * sourceRatio);
            }
            return new int[]{scaledWidth, scaledHeight};
        }
        // Dimensions within the cap come back unchanged in a new array.
        return new int[]{sourceWidth, sourceHeight};
    }


}
