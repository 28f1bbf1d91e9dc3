/*
 * Warms Fresco's image pipeline by fetching and decoding images ahead of display, then reports the
 * outcome on the activity's UI thread. prefetchImage handles one uri with an optional per-image
 * callback. prefetchImages sends one request per uri and calls back once, with the uris split into
 * successes and failures. Both subscribe on one shared background executor and hop to the UI
 * thread before touching callbacks or shared state, so handlers can update views directly. A null
 * activity makes either method return with no callback.
 */
package com.calvonor.mainapp.business.main.giftdilog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CacheImageToDiskUtils {
    /**
     * Static and shared by every request from both methods; the subscriber callbacks run here and
     * only post runnables to the UI thread.
     */
    private static final Executor BACKGROUND_EXECUTOR =
            new DefaultExecutorSupplier(1).forBackgroundTasks();
    public static void prefetchImage(Uri uri, final Activity activity, final ICacheSingleImageResult result) {
        // When uri or activity is null nothing is fetched and nothing is notified; result itself
        // may be null, in which case the image is still fetched.
        if (uri == null || activity == null) {
            return;
        }

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();

        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The bitmap is not kept, and reaching this point counts as success even when the
                // bitmap is null.
                if (result != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result.onSuccess();
                        }
                    });
                }

            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (result != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result.onFailure();
                        }
                    });
                }
            }

        }, BACKGROUND_EXECUTOR);

    }


    public static void prefetchImages(List<Uri> uris, final Activity activity, final ICacheImage callback) {
        if (activity == null || callback == null) {
            return;
        }

        // A one-element array lets the anonymous runnables increment a counter captured from an
        // effectively final local.
        final int[] doneCount = {0};
        // totalCount includes null entries, which is why the loop counts them as done. Example:
        // with three uris and one null, doneCount is 1 after the loop, and the two fetch results
        // raise it to 3. That equals totalCount, so onComplete fires once.
        final int totalCount = uris.size();
        final ArrayList<Uri> successList = new ArrayList<>();
        final ArrayList<Uri> failList = new ArrayList<>();
        for (final Uri uri : uris) {
            if(uri==null){
                doneCount[0]++;
                continue;
            }
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(true)
                    .build();

            DataSource<CloseableReference<CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity);

            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The counter and lists change inside the runnable, so each fetch
                            // result updates them on the main thread, one at a time.
                            doneCount[0]++;
                            successList.add(uri);
                            if (callback != null && totalCount == doneCount[0]) {
                                callback.onComplete(successList, failList);
                            }
                        }
                    });
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doneCount[0]++;
                            failList.add(uri);
                            if (callback != null && totalCount == doneCount[0]) {
                                callback.onComplete(successList, failList);
                            }
                        }
                    });
                }
            }, BACKGROUND_EXECUTOR);
        }
    }

    /**
     * 缓存结果
     */
    public interface ICacheImage {
        /**
         * @param successUris 下载成功的  uri
         * @param failureUris 下载失败的  uri
         */
        void onComplete(List<Uri> successUris,List<Uri> failureUris);
    }

    /**
     * 缓存结果
     */
    public interface ICacheSingleImageResult {

        void onSuccess();

        void onFailure();
    }
}
