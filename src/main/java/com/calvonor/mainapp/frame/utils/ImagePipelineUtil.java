/*
 * Fetches images through the Fresco image pipeline and either inserts the decoded bitmap into the
 * system media store or writes it to a JPEG file, then reports the outcome on the UI thread. Both
 * fetch methods subscribe on one shared background executor, so their callbacks run off the main
 * thread and every toast or listener call is posted back through Activity.runOnUiThread. A
 * media-store content URI is turned into a file path by querying its DATA column. Each method
 * first asks the Robust PatchProxy whether a loaded patch handles it, and returns the patch's
 * result if so.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImagePipelineUtil {
    public static final String IMAGE_MIME_TYPE_KEY = "IMAGE_MIME_TYPE";
    /**
     * Robust hot-patch hook for the static methods; when a patch assigns it and claims a method,
     * PatchProxy.proxy reports isSupported and that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built with one CPU-bound thread, so the decode callbacks of saveImageToGallery and
     * downloadImage run one after another on a background thread rather than on the main thread.
     */
    private static final Executor BACKGROUND_EXECUTOR =
            new DefaultExecutorSupplier(1).forBackgroundTasks();

    /**
     * Gives the same result as getRealPathFromUri, including null for a null uri and the
     * exceptions it throws for a null cursor or a missing DATA column.
     */
    public static String resolveImagePath(Context context, Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 15073, new Class[]{Context.class, Uri.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : getRealPathFromUri(context, uri);
    }

    /**
     * The context must be an Activity. The toast is posted to its UI thread, so this may be
     * called from a background thread.
     */
    public static void showToastOnUiThread(final Context context, final String message) {
        if (PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 15071, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15082, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.makeToast(context, message);
            }
        });
    }

    /**
     * Only forwards to showToastOnUiThread, so the same Activity requirement holds and it may be
     * called from the pipeline's background callbacks.
     */
    public static void showToast(Context context, String message) {
        if (PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 15074, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showToastOnUiThread(context, message);
    }

    /**
     * Decodes the image at uri and inserts it into the media store with the given title and
     * description. Both callbacks run on a one-thread background executor, so every UI step is
     * posted back. The context must be an Activity.
     */
    public static void saveImageToGallery(Uri uri, final Context context, final String title, final String description) {
        if (PatchProxy.proxy(new Object[]{uri, context, title, description}, null, changeQuickRedirect, true, 15068, new Class[]{Uri.class, Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The subscriber's callbacks run on BACKGROUND_EXECUTOR, which is why every UI step below
        // is posted back to the activity.
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build(), context).subscribe(new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailureImpl(DataSource dataSource) {
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 15076, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The failure path only shows the fixed error text; showToast posts it to the UI
                // thread because this runs on the background executor.
                ImagePipelineUtil.showToast(context, "请求异常，请重试！");
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 15075, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // insertImage stores the bitmap in the media store and returns the new content
                    // URI as a string, or null when the insert fails.
                    String insertedUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, description);
                    // A failed insert ends here silently: neither the success toast nor the error
                    // toast is shown.
                    if (insertedUri == null) {
                        return;
                    }
                    // When the query finds no single row the path is null, new File(null) throws
                    // NullPointerException, and the catch below turns it into the error toast.
                    String imagePath = ImagePipelineUtil.resolveImagePath(context, Uri.parse(insertedUri));
                    // Asks the media scanner to index the new file so gallery apps list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(imagePath)));
                    context.sendBroadcast(intent);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override // java.lang.Runnable
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15077, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The success toast is posted only after the insert, the path lookup
                            // and the scan broadcast have all gone through.
                            ToastUtil.makeIconToat(context, R.string.download_photo_success);
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the insert, the path lookup or the broadcast ends in the
                    // same error toast.
                    e.printStackTrace();
                    ImagePipelineUtil.showToast(context, "请求异常，请重试！");
                }
            }
        }, BACKGROUND_EXECUTOR);
    }

    /**
     * Queries all columns of uri and returns the DATA column only when the cursor holds exactly
     * one row; zero or several rows give null. A null uri returns null, a null cursor throws
     * IllegalArgumentException, and a cursor without a DATA column makes getColumnIndexOrThrow
     * throw IllegalArgumentException; the finally block closes the cursor in each case.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 15072, new Class[]{Context.class, Uri.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            throw new IllegalArgumentException("Query on " + uri + " returns null result.");
        }
        try {
            return cursor.getCount() == 1 && cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Fetches and decodes the image at uri, writes it with saveBitmapToFile on the background
     * executor, then reports the path or the failure to iDownloadImage on the activity's UI
     * thread. An empty fileName or dirPath falls back to the defaults of saveBitmapToFile.
     */
    public static void downloadImage(Uri uri, final Activity activity, final String fileName, final String dirPath, final IDownloadImage iDownloadImage) {
        if (PatchProxy.proxy(new Object[]{uri, activity, fileName, dirPath, iDownloadImage}, null, changeQuickRedirect, true, 15069, new Class[]{Uri.class, Activity.class, String.class, String.class, IDownloadImage.class}, Void.TYPE).isSupported) {
            return;
        }
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build(), activity).subscribe(new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 15078, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // saveBitmapToFile returns the empty string when the file cannot be opened or
                    // written, and that empty path is still passed to onSuccess, so listeners must
                    // check it.
                    final String savedPath = ImagePipelineUtil.saveBitmapToFile(bitmap, fileName, dirPath);
                    // With no activity there is no UI thread to post to, so the file is still
                    // written but no callback fires.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override // java.lang.Runnable
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15080, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            iDownloadImage.onSuccess(savedPath);
                        }
                    });
                } catch (Exception e) {
                    // An exception from saving is only printed; neither onSuccess nor onFail is
                    // called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // A missing listener or activity skips the failure report altogether.
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 15079, new Class[]{DataSource.class}, Void.TYPE).isSupported || iDownloadImage == null || activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15081, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        iDownloadImage.onFail();
                    }
                });
            }
        }, BACKGROUND_EXECUTOR);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named fileName inside directory dirPath, replacing
     * any existing file. An empty name defaults to "temp" and an empty directory to
     * GlobalConstants.CACHE_IMG. Returns "" when the file cannot be opened or written.
     */
    public static String saveBitmapToFile(Bitmap bitmap, String fileName, String dirPath) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap, fileName, dirPath}, null, changeQuickRedirect, true, 15070, new Class[]{Bitmap.class, String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = "temp";
        }
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = GlobalConstants.CACHE_IMG;
        }
        // The directory is not created here; if it does not exist, the FileOutputStream
        // constructor throws FileNotFoundException and the method returns "". No extension is
        // added: empty fileName and dirPath give new File(GlobalConstants.CACHE_IMG, "temp").
        File file = new File(dirPath, fileName);
        // A failed delete is ignored, since opening the stream below truncates an existing file
        // anyway.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Listener for downloadImage; both methods are invoked on the activity's UI thread.
     */
    public interface IDownloadImage {
        void onFail();

        void onSuccess(String path);
    }
}
