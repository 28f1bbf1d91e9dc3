/*
 * Shrinks one or more image files toward a 768 KB limit, writing JPEG copies and returning the
 * list of paths to use in their place. execute walks the input paths, sets a target for each in
 * compressedPath and calls compressFile, which uses that field as its output location and resets
 * it to the source when the file is already small enough. compressFile decodes bounds first to
 * pick a power-of-two sample size against 1080×1920, then lowers JPEG quality until the encoded
 * bytes fit, and writes the file. The result MSG holds the path list as its object.
 */
package com.calvonor.mainapp.frame.task;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩
 */

public class CompressImageTask extends ITask {

    // allowed image size， unit kb
    public final int maxSizeKb = 768;

    /**
     * maxWidth and maxHeight are the requested bounds passed to calculateInSampleSize, not hard
     * limits on the output size.
     */
    public final int maxWidth = 1080;// image max width

    public final int maxHeight = 1920;// image max height

    public List<String> paths;// compress imageList path

    /**
     * Shared between execute and compressFile: execute sets the destination before each call and
     * reads it back afterward.
     */
    public String compressedPath;// compressed path with file name

    public CompressImageTask(int taskId, String path) {
        super(taskId);
        this.paths = new ArrayList<String>();
        this.paths.add(path);
    }

    /**
     * Keeps the caller's list; a null or empty list makes execute report failure.
     */
    public CompressImageTask(int taskId, List<String> paths) {
        super(taskId);
        this.paths = paths;
    }

    @Override
    public MSG execute() {
        MSG result = new MSG(false, null);
        final List<String> newPaths = new ArrayList<String>();
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                // Reset for each path so an earlier target cannot carry over.
                compressedPath = "";
                // Null or empty entries add nothing, so the output list can be shorter than the
                // input.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (path.startsWith(GlobalConstants.CACHE_IMG)) {
                        // Cached images get a sibling name with _compress before the last dot,
                        // e.g. a.jpg becomes a_compress.jpg in the same folder.
                        int index = path.lastIndexOf(".");
                        StringBuilder builder = new StringBuilder(path.substring(0, index)).append("_compress").append(path.substring(index));
                        compressedPath = builder.toString();
                    } else {
                        // Other files are written into the image cache under their own file name,
                        // prefixed with their position in this batch.
                        compressedPath = GlobalConstants.CACHE_IMG + newPaths.size() + "_" + file.getName();
                    }
                    // compress success or no need compress: use compressed path, otherwise original path
                    if (compressFile(path)) {
                        newPaths.add(compressedPath);
                    } else {
                        newPaths.add(path);
                    }
                }
            }
            // Success only reflects a non-empty input list, not whether any file was compressed;
            // on failure the attached list is empty.
            result.setIsSuccess(true);
        } else {
            result.setIsSuccess(false);
        }
        result.setObj(newPaths);
        return result;
    }

    /**
     * 计算图片合适的缩放比例
     */
    private int calculateInSampleSize(BitmapFactory.Options options,
                                      int reqWidth, int reqHeight) {
//        获取原始的图片尺寸
        final int height = options.outHeight;
        final int width = options.outWidth;
//        inSampleSize 表示原图的尺寸变成本来的几分之一
        int inSampleSize = 1;

        // Example: 4000 wide by 3000 high against 1080×1920 enters because 3000 exceeds 1920;
        // after one doubling 1500 is no longer above 1920, so the result is 2 and the decode is
        // 2000×1500, even though the width still exceeds 1080, because the loop goes on only while
        // both sides stay above their limits.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height;
            final int halfWidth = width ;
            // 至少缩小一次，只要缩放后的矩形仍大于需求矩形，就继续把图片的尺寸变成原来的1/2
            do {
                inSampleSize *= 2;
            } while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth);
        }

        return inSampleSize;
    }

    /**
     * compress file
     *
     * @param path original path
     * @return true if compress success, otherwise fail
     */
    @SuppressLint("DefaultLocale")
    private boolean compressFile(final String path) {
        if (path == null) {
            return false;
        }

        // check original image size
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        // if image file size not larger than maxSizeKb, return original path
        if (file.length() / 1024 <= maxSizeKb) {
            // Pointing compressedPath at the source makes execute return it unchanged through the
            // success branch, and no file is written.
            compressedPath = path;
            return true;
        }

        // create bitmap from file
        Bitmap bitmap = null;
        try {
//            配置Options对象，通过此对象创建适合的bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
//            是否只解码图片宽高
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);// 此时只读取宽高，不返回bitmap

            // The bounds-only decode fills outWidth and outHeight without loading pixels, so the
            // sample size is known before the full decode.
            int be = calculateInSampleSize(options, maxWidth,
                    maxHeight);
            options.inSampleSize = be;// 设置缩放比例

            options.inJustDecodeBounds = false;// 重新读入图片
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A decoding error or out-of-memory leaves bitmap null, and every false return makes
        // execute keep the original path.
        if (bitmap == null) {
            return false;
        }

        // set default quality = 100
        int quality = 100;
//        使用者创建ByteArrayOutputStream时，内部会创建一个默认大小的数据（32字节）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
//            quality 压缩质量 0至100
//            bitmap压缩到指定的流中
//            JPEG：压缩为jpeg格式的图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // quality = 100 compress fail
            quality = 50;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            } catch (OutOfMemoryError e1) {
                e1.printStackTrace();
                try {
                    baos.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // Out of memory at both 100 and 50 gives up without writing anything.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // compress quality check again
        while (baos.toByteArray().length / 1024 > maxSizeKb) {
            baos.reset();// clear used data
            // Quality steps 90, 80, 70 and so on from 100, or 40, 30 and so on after the fallback
            // to 50; each pass re-encodes the same bitmap.
            quality -= 10;

            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // save
        try {
            File compressedFile = new File(compressedPath);
            // Missing parent folders are created so the first write into an empty cache succeeds.
            File parentFile = compressedFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            compressedFile.createNewFile();

            // The file is encoded again at the final quality rather than copied from baos, which
            // only served to measure the size.
            FileOutputStream fileOutputStream = new FileOutputStream(
                    compressedPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // recycle
        try {
            // Frees the pixel memory only after a successful write.
            bitmap.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
