package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.calvonor.aliyun.demo.recorder.info.MediaInfo;

/**
 * Builds the intent of the photo crop page ({@link EditorImageScaleActivity}): the image to crop,
 * where to write the result, and the crop options. The page returns the updated
 * {@link MediaInfo} under "MediaInfo".
 */
public class EditorImageScaleCrop {

    private static final String EXTRA_PREFIX = "EditorImageScaleCrop";

    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_MEDIA_INFO = "MediaInfo";

    private final Intent cropIntent;
    private final Bundle cropOptionsBundle;

    private EditorImageScaleCrop(@NonNull Uri source, @NonNull Uri destination) {
        cropIntent = new Intent();
        cropOptionsBundle = new Bundle();
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * @param source      image to crop
     * @param destination file the cropped image is written to
     */
    public static EditorImageScaleCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new EditorImageScaleCrop(source, destination);
    }

    public EditorImageScaleCrop withOptions(@NonNull Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * Opens the crop page for the given media; the result comes back to the activity's
     * onActivityResult with the request code.
     */
    public void start(@NonNull Activity activity, MediaInfo mediaInfo, int requestCode) {
        activity.startActivityForResult(getIntent(activity, mediaInfo), requestCode);
    }

    public Intent getIntent(@NonNull Activity activity, MediaInfo mediaInfo) {
        cropIntent.setClass(activity, EditorImageScaleActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        cropIntent.putExtra(EXTRA_MEDIA_INFO, mediaInfo);
        return cropIntent;
    }

    /**
     * Crop options, read by {@link EditorImageScaleActivity} from the intent extras.
     */
    public static class Options {

        public static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        public static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
        public static final String EXTRA_MAX_BITMAP_SIZE = EXTRA_PREFIX + ".MaxBitmapSize";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
        public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
        public static final String EXTRA_IMAGE_MATRIX = EXTRA_PREFIX + ".image_matrix";

        private final Bundle optionBundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionFormat(@NonNull Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setCompressionQuality(int compressQuality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
        }

        public void setMaxBitmapSize(int maxBitmapSize) {
            optionBundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /**
         * The 9 values of a matrix from an earlier crop, so the page starts with that framing.
         */
        public void setImageMatrix(float[] imageMatrix) {
            optionBundle.putFloatArray(EXTRA_IMAGE_MATRIX, imageMatrix);
        }
    }
}
