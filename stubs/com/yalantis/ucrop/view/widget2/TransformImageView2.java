/*
 * Stand-in for the uCrop library fork (not served here): an ImageView that shows one bitmap under
 * a transformation matrix (scale, rotation, translation) and reports its changes. setImageUri
 * decodes the input image (down-sampled to at most the max bitmap size, turned upright by its
 * EXIF orientation) and keeps the output Uri for the crop; the listener hears onLoadComplete or
 * onLoadFailure on the main looper.
 */
package com.yalantis.ucrop.view.widget2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the shown bitmap and one transformation matrix: each post call changes the matrix, copies
 * it into the ImageView and, for scale and rotation, reports the value read back from the matrix
 * entries.
 */
public class TransformImageView2 extends ImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    private static final int DEFAULT_MAX_BITMAP_SIZE = 4096;

    protected final Matrix currentImageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    /** Pixels of the original image per pixel of the decoded bitmap. */
    protected float sourceScale = 1f;
    protected Uri inputUri;
    protected Uri outputUri;
    private int maxBitmapSize;

    public TransformImageView2(Context context) {
        this(context, null);
    }

    public TransformImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        // With no size set this gives a fixed 4096, where uCrop works one out from the screen.
        return maxBitmapSize > 0 ? maxBitmapSize : DEFAULT_MAX_BITMAP_SIZE;
    }

    public Uri getImageInputUri() {
        return inputUri;
    }

    public Uri getImageOutputUri() {
        return outputUri;
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    /** Loads the image to crop from inputUri; the crop will be written to outputUri. */
    public void setImageUri(@NonNull Uri inputUri, Uri outputUri) throws Exception {
        // Decoding runs on the calling thread here, while uCrop decodes in a background task; only
        // the listener calls are posted to the main looper.
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        Bitmap decoded;
        int originalWidth;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(inputUri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + inputUri);
            }
            originalWidth = bounds.outWidth;
            int max = getMaxBitmapSize();
            int sample = 1;
            while (bounds.outWidth / sample > max || bounds.outHeight / sample > max) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = open(inputUri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                throw new IOException("cannot decode " + inputUri);
            }
            int degrees = 0;
            try (InputStream in = open(inputUri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Mirrored EXIF orientations stay unflipped here, unlike uCrop, which also mirrors
                // them.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            } catch (IOException | RuntimeException e) {
                degrees = 0;
            }
            if (degrees != 0) {
                Matrix upright = new Matrix();
                upright.postRotate(degrees);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), upright, true);
            }
            sourceScale = degrees == 90 || degrees == 270
                    ? (float) originalWidth / decoded.getHeight()
                    : (float) originalWidth / decoded.getWidth();
        } catch (final Exception e) {
            handler.post(() -> {
                if (transformImageListener != null) {
                    transformImageListener.onLoadFailure(e);
                }
            });
            return;
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        onImageLoaded();
        handler.post(() -> {
            if (transformImageListener != null) {
                transformImageListener.onLoadComplete();
            }
        });
    }

    /** Called once a new bitmap is shown. */
    protected void onImageLoaded() {
    }

    protected void applyMatrix() {
        setImageMatrix(new Matrix(currentImageMatrix));
    }

    public float getMatrixValue(int index) {
        currentImageMatrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /** View pixels per bitmap pixel. */
    public float getCurrentScale() {
        float a = getMatrixValue(Matrix.MSCALE_X);
        float b = getMatrixValue(Matrix.MSKEW_Y);
        return (float) Math.sqrt(a * a + b * b);
    }

    /** Degrees, -180..180. */
    public float getCurrentAngle() {
        return (float) -Math.toDegrees(Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }

    /** The bitmap's bounds as the view shows them (before rotation is applied: axis-aligned box). */
    public RectF getCurrentImageBounds() {
        if (bitmap == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(rect);
        return rect;
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            currentImageMatrix.postRotate(deltaAngle, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            applyMatrix();
        }
    }
}
