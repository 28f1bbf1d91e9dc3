/*
 * Converts images between files, bitmaps, byte arrays, Base64 strings and sized image URLs, and
 * caches one frame per video as a JPEG. File decoding reads the image bounds first and then does a
 * second, sampled decode. readImageBytes chains readExifRotation, decodeSampledBitmap and
 * rotateBitmap before it compresses to JPEG, and readCompressedBytes and readBytesByTag feed into
 * it. Every public method first hands its arguments to PatchProxy with changeQuickRedirect and
 * returns that result when isSupported is set, so the rest of the body runs only otherwise.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class ImageUtil {
    /**
     * Only resourceToPng writes this field and resId, storing the application context and the
     * drawable id, and nothing else in this class reads them.
     */
    public static Context context;
    public static int resId;
    /**
     * Each method passes this to PatchProxy.proxy together with its own integer id and signature,
     * and a supported result replaces the rest of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static byte[] resourceToPng(Context paramContext, int paramInt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramContext, new Integer(paramInt)}, null, changeQuickRedirect, true, 1137, new Class[]{Context.class, Integer.TYPE}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // The application context is stored, not the caller's context, so the static field does
        // not hold on to a shorter-lived context.
        context = paramContext.getApplicationContext();
        resId = paramInt;
        // The drawable must be a BitmapDrawable; vector or other drawable types fail this cast
        // with ClassCastException.
        Bitmap drawableBitmap = ((BitmapDrawable) ContextCompat.getDrawable(paramContext, paramInt)).getBitmap();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 0 does not lower the output quality.
        drawableBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        return bos.toByteArray();
    }

    public static Bitmap decodeBitmapFile(String imagePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePath}, null, changeQuickRedirect, true, 1140, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        // Each ratio is taken against a 500 px limit and rounded up. A 1200x900 image gives
        // ceil(2.4)=3 and ceil(1.8)=2, so inSampleSize is 3, and the decoder may round that down
        // to a power of two. Images within 500x500 keep the default sample size of 1.
        int widthRatio = (int) Math.ceil(width / 500.0f);
        int heightRatio = (int) Math.ceil(height / 500.0f);
        if (widthRatio > 1 || heightRatio > 1) {
            opts.inSampleSize = widthRatio > heightRatio ? widthRatio : heightRatio;
        }
        // This flag must be cleared, or the second decode would again return no bitmap.
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, opts);
    }

    public static Bitmap decodeBitmapCompressed(String imagePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePath}, null, changeQuickRedirect, true, 1145, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        return decodeSampledBitmap(imagePath, 800, 800);
    }

    public static int readExifRotation(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 1148, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int degrees = 0;
        try {
            // A missing tag defaults to 1, meaning normal orientation. Mirrored orientations and
            // any other value fall through to 0 degrees.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            if (orientation == 3) {
                degrees = 180;
            } else if (orientation == 6) {
                degrees = 90;
            } else if (orientation == 8) {
                degrees = 270;
            }
        } catch (IOException exception) {
            // An unreadable file yields 0, so callers then skip rotation.
            exception.printStackTrace();
        }
        return degrees;
    }

    public static byte[] readCompressedBytes(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 1142, new Class[]{String.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        return readImageBytes(path, 800, 800);
    }

    public static String getImageType(String path) {
        // This is set before the proxy call and stays empty when the file cannot be decoded or
        // reports no MIME type.
        String imageType = "";
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 1152, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            String mimeType = options.outMimeType;
            if (!TextUtils.isEmpty(mimeType)) {
                // For example, "image/JPEG" becomes "jpeg" and "image/png" becomes "png".
                imageType = mimeType.replace("image/", "").toLowerCase();
            }
        } catch (Exception e) {
        }
        return imageType;
    }

    public static String getOriginalUrl(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 1157, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // With both sizes at 0, appendThumbnailParams leaves the URL with one trailing "!" and no
        // size suffix.
        return appendThumbnailParams(path, 0, 0);
    }

    public static byte[] readImageBytes(String path, int maxWidth, int maxHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, new Integer(maxWidth), new Integer(maxHeight)}, null, changeQuickRedirect, true, 1144, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        if (maxWidth == 0 && maxHeight == 0) {
            // No size limit: return the file's raw bytes
            try (FileInputStream fileInputStream = new FileInputStream(new File(path))) {
                // The buffer is sized by available() and filled with one read call.
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                return bytes;
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
                return null;
            } catch (IOException exception) {
                exception.printStackTrace();
                return null;
            }
        }
        // Orientation is read from the file before decoding, because the decoded bitmap carries no
        // EXIF data.
        int degrees = readExifRotation(path);
        Bitmap decoded = decodeSampledBitmap(path, maxWidth, maxHeight);
        // Returns null when the path cannot be decoded as an image.
        if (decoded == null) {
            return null;
        }
        // rotateBitmap recycles decoded whenever it returns a new bitmap, so only rotated may be
        // used from here on.
        Bitmap rotated = rotateBitmap(decoded, degrees);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The output is always JPEG at quality 80, whatever the source format was.
        rotated.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return bos.toByteArray();
    }

    public static byte[] readBytesByTag(String path, Object tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, tag}, null, changeQuickRedirect, true, 1143, new Class[]{String.class, Object.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        } else if (!(tag instanceof String) || !"tag_upload_original".equalsIgnoreCase(tag.toString())) {
            return readImageBytes(path, 800, 800);
        } else {
            return readImageBytes(path, 0, 0);
        }
    }

    public static Bitmap decodeSampledBitmap(String fileName, int reqWidth, int reqHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, new Integer(reqWidth), new Integer(reqHeight)}, null, changeQuickRedirect, true, 1146, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        // If either size is not positive, inSampleSize stays at 1 and the image decodes at full
        // size.
        if (reqWidth > 0 && reqHeight > 0) {
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(fileName, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options, new Integer(reqWidth), new Integer(reqHeight)}, null, changeQuickRedirect, true, 1147, new Class[]{BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The smaller of the two rounded ratios is used. For an image 2000 high and 3000 wide with
        // an 800x800 request, round(2.5)=3 and round(3.75)=4, so the result is 3. An image already
        // within both limits keeps 1.
        int i_height = options.outHeight;
        int i_width = options.outWidth;
        int inSampleSize = 1;
        if (i_height > reqHeight || i_width > reqWidth) {
            int heightRatio = Math.round(((float) i_height) / ((float) reqHeight));
            int widthRatio = Math.round(((float) i_width) / ((float) reqWidth));
            // After this branch heightRatio holds the smaller ratio, whatever its name suggests.
            if (heightRatio >= widthRatio) {
                heightRatio = widthRatio;
            }
            inSampleSize = heightRatio;
        }
        return inSampleSize;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, new Integer(rotate)}, null, changeQuickRedirect, true, 1149, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap rotated;
        try {
            // Passing true as the filter argument smooths the rotated pixels. createBitmap may
            // return the source itself; the check below keeps it from being recycled in that case.
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError exception) {
            // On out-of-memory the original, unrotated bitmap is returned.
            exception.printStackTrace();
            rotated = null;
        }
        if (rotated == null) {
            rotated = bitmap;
        }
        // The caller's bitmap is recycled once a new one exists, so callers must keep only the
        // returned bitmap.
        if (bitmap != null && bitmap != rotated) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static String appendThumbnailParams(String orgUrl, int minWidth, int minHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orgUrl, new Integer(minWidth), new Integer(minHeight)}, null, changeQuickRedirect, true, 1158, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            if (TextUtils.isEmpty(orgUrl)) {
                return orgUrl;
            }
            Uri uri = Uri.parse(orgUrl);
            if (uri == null) {
                return orgUrl;
            }
            // A URL with no host, such as a relative path, skips this early return and is
            // rewritten too.
            String host = uri.getHost();
            // Only image hosts that support size processing are rewritten
            if (host != null && !host.endsWith("pictures.example") && !host.endsWith("shop.example")
                    && !host.endsWith("staging.example") && !host.endsWith("testing.example")) {
                return orgUrl;
            }
            String url;
            // Removes one trailing "!" so the marker is not doubled when it is appended again
            // below.
            if (orgUrl.endsWith("!")) {
                url = orgUrl.substring(0, orgUrl.length() - 1);
            } else {
                url = orgUrl;
            }
            String urlPath = ".";
            if (minWidth > 0 && minHeight > 0) {
                orgUrl = url + urlPath + minWidth + "x" + minHeight + ".jpg!";
            } else {
                orgUrl = url + "!";
            }
        } catch (Exception e) {
        }
        // orgUrl is reassigned only on the last step, so any exception returns the input
        // unchanged.
        return orgUrl;
    }

    public static String appendThumbnailSize(String orgUrl, int minWidth, int minHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orgUrl, new Integer(minWidth), new Integer(minHeight)}, null, changeQuickRedirect, true, 1159, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // Unlike appendThumbnailParams, this does nothing unless both sizes are positive,
            // keeps any trailing "!", and adds no "!". For example, ".../p.jpg" with 200x100 gives
            // ".../p.jpg.200x100.jpg".
            if (!TextUtils.isEmpty(orgUrl) && minWidth > 0 && minHeight > 0) {
                Uri uri = Uri.parse(orgUrl);
                if (uri == null) {
                    return orgUrl;
                }
                String host = uri.getHost();
                if (host != null && !host.endsWith("pictures.example") && !host.endsWith("shop.example")
                        && !host.endsWith("staging.example") && !host.endsWith("testing.example")) {
                    return orgUrl;
                }
                String urlPath = ".";
                orgUrl = orgUrl + urlPath + minWidth + "x" + minHeight + ".jpg";
            }
        } catch (Exception e) {
        }
        return orgUrl;
    }

    public static byte[] drawableToJpegBytes(Context paramContext, Drawable paramDrawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramContext, paramDrawable}, null, changeQuickRedirect, true, 1138, new Class[]{Context.class, Drawable.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // This has the same BitmapDrawable requirement as resourceToPng. JPEG has no alpha
        // channel, so transparency is lost.
        Bitmap drawableBitmap = ((BitmapDrawable) paramDrawable).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        drawableBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    public static byte[] bitmapToJpegBytes(Bitmap imgViewBitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgViewBitmap}, null, changeQuickRedirect, true, 1139, new Class[]{Bitmap.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The caller's bitmap is left as it is and not recycled.
        imgViewBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    public static Bitmap decodeBase64Bitmap(String base64Code) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{base64Code}, null, changeQuickRedirect, true, 1150, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap bitmap = null;
        try {
            if (TextUtils.isEmpty(base64Code)) {
                return null;
            }
            byte[] bitmapArray;
            // Strip a data URI prefix such as "data:image/png;base64,"
            if (base64Code.contains(",") && base64Code.split(",").length > 1) {
                // Flag 0 is Base64.DEFAULT. Only the text between the first and second comma is
                // decoded.
                bitmapArray = Base64.decode(base64Code.split(",")[1], 0);
            } else {
                bitmapArray = Base64.decode(base64Code, 0);
            }
            // decodeByteArray returns null for bytes that are not an image. Invalid Base64 throws
            // IllegalArgumentException, which is caught below, so both cases yield null.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static boolean saveBase64ToFile(String base64Code, File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{base64Code, file}, null, changeQuickRedirect, true, 1151, new Class[]{String.class, File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(base64Code)) {
            return false;
        }
        byte[] buffer;
        // The prefix is stripped the same way as in decodeBase64Bitmap. Here invalid Base64 is not
        // caught and throws out of the method.
        if (base64Code.contains(",") && base64Code.split(",").length > 1) {
            buffer = Base64.decode(base64Code.split(",")[1], 0);
        } else {
            buffer = Base64.decode(base64Code, 0);
        }
        for (int i = 0; i < buffer.length; i++) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }
        // Replaces any existing content. Returns false if the file cannot be opened, for example
        // when its parent directory is missing, or if the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(buffer);
            out.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    public static String getVideoFramePath(String videoPath, int maxWidth, int maxHeight, int option) {
        try {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{videoPath, new Integer(maxWidth), new Integer(maxHeight), new Integer(option)}, null, changeQuickRedirect, true, 1154, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            String videoMd5;
            try {
                // The cache key is MD5Util.md5 of the video path, or the raw path if hashing
                // throws.
                videoMd5 = MD5Util.md5(videoPath);
            } catch (Exception e) {
                e.printStackTrace();
                videoMd5 = videoPath;
            }
            // A frame saved earlier under the same key is returned without opening the video.
            File frameFile = new File(XFoundation.getContext().getExternalFilesDir("image/") + videoMd5 + ".jpg");
            if (frameFile.exists()) {
                return frameFile.getAbsolutePath();
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                HashMap<String, String> headers = new HashMap<>();
                // Uses the two-argument overload with an empty header map.
                retriever.setDataSource(videoPath, headers);
                Bitmap bitmap = retriever.getFrameAtTime();
                // When no frame is retrieved, the key string itself is returned rather than a file
                // path.
                return bitmap != null ? saveBitmapToCache(bitmap, videoMd5) : videoMd5;
            } finally {
                // The retriever is released in finally on every path, including when saving
                // throws.
                retriever.release();
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, unwrapped to the caller.
            throw sneakyThrow(throwable);
        }
    }

    public static String saveBitmapToCache(Bitmap bitmap, String imageName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, imageName}, null, changeQuickRedirect, true, 1155, new Class[]{Bitmap.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The target is imageName plus ".jpg", appended to the string form of the "image/"
        // external files directory.
        return saveBitmapToFile(bitmap, new File(XFoundation.getContext().getExternalFilesDir("image/") + imageName + ".jpg"));
    }

    public static String saveBitmapToFile(Bitmap bitmap, File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, file}, null, changeQuickRedirect, true, 1156, new Class[]{Bitmap.class, File.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Writes at JPEG quality 100. An IOException makes the method return null; otherwise
            // it returns the absolute path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException exception) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static int[] getImageSize(String imageFilePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageFilePath}, null, changeQuickRedirect, true, 1153, new Class[]{String.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
        bmpOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFilePath, bmpOptions);
        // Only bounds are decoded; when decoding fails BitmapFactory leaves -1 in both entries.
        return new int[]{bmpOptions.outWidth, bmpOptions.outHeight};
    }

    public static Bitmap decodeScaledBitmap(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 1141, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
        bmpOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmpOptions);
        // The limit is 480 wide by 800 high, passed as reqWidth and reqHeight to
        // calculateInSampleSize.
        bmpOptions.inSampleSize = calculateInSampleSize(bmpOptions, 480, 800);
        bmpOptions.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, bmpOptions);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so it never throws ClassCastException. At the call
        // site T is inferred as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}
