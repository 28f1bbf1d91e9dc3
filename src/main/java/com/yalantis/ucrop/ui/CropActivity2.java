/*
 * Runs a full-screen image crop screen built around one shared UCropView2. onCreate lays out the
 * views, reads the input and output URIs and the crop options from the launching intent, then
 * covers the photo area with a blocking view until the image has loaded. The ratio buttons,
 * rotate, reset, cancel and OK all act on that crop view. OK crops in the background, and two
 * intent flags decide where the result path goes: to ColorMatrixActivity, into the shared
 * ImagePicker selection, or straight back to the caller. onActivityResult passes results from the
 * follow-up screen back out.
 */
package com.yalantis.ucrop.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dmcbig.mediapicker.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.ui.ColorMatrixActivity;
import com.yalantis.ucrop.imagepicker.view.SystemBarTintManager;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.widget2.TransformImageView2;
import com.yalantis.ucrop.view.widget2.UCropView2;

import java.util.ArrayList;

public class CropActivity2 extends AppCompatActivity implements View.OnClickListener {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    /**
     * Request code used by setResultUri when it starts ColorMatrixActivity; onActivityResult
     * compares the returned result code with this same value.
     */
    public static final int CROP_REQUEST_CODE=122;

    public UCropView2 mUCropView;

    /**
     * Both values start at the defaults, are replaced in processOptions, and are handed to the
     * crop view in cropAndSaveImage.
     */
    public Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    public int mCompressQuality = DEFAULT_COMPRESS_QUALITY;

    /**
     * Set to true while a load or crop is running and to false once it finishes. Each change is
     * followed by supportInvalidateOptionsMenu.
     */
    public boolean mShowLoader = true;
    public View mBlockingView;
    public TextView mRotate, mRotateReset, cancel, btnOk;
    public LinearLayout llBottomControl;
    public RadioGroup mRadioGroup;
    public RadioButton rbOriginal, rb1_1, rb3_4, rb4_3, rb16_9, rb9_16;
    public HorizontalScrollView mScrollView;
    public boolean isFromOuter;
    /**
     * Ratios are width divided by height, so 3:4 is 3/4 = 0.75. RATIO_ORIGIN (0) is used by the
     * Original button and by reset() in freestyle mode.
     */
    public static float RATIO_ORIGIN = 0;
    public static final float RATIO_1_1 = 1.0f;
    public static final float RATIO_3_4 = 0.75f;
    /**
     * 4f / 3f evaluates to exactly 1.3333334f and 16f / 9f to 1.7777778f, so the == tests in
     * processOptions match callers that pass X=4, Y=3 or X=16, Y=9.
     */
    public static final float RATIO_4_3 = 1.3333334f;
    public static final float RATIO_16_9 = 1.7777778f;
    public static final float RATIO_9_16 = 0.5625f;
    /**
     * Shared picker singleton; setResultUri edits its selected-images list in place.
     */
    public ImagePicker mImagePicker;
    public boolean isBeauty;
    public SystemBarTintManager tintManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up views by id.
        setContentView(R.layout.activity_photocrop_2);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mImagePicker=ImagePicker.getInstance();
        // The order matters: initView fills the fields that initListener and processOptions use,
        // and addBlockingView runs last so its view is added after the others.
        initView();
        initListener();
        setImageData(getIntent());
        addBlockingView();
    }

    private void initView() {
        mUCropView = (UCropView2) findViewById(R.id.ucropView);
        // mImageListener is a field initializer, so it already exists here and is attached before
        // setImageUri starts loading; load results therefore reach it.
        mUCropView.setTransformViewListener(mImageListener);
        mRotate = findViewById(R.id.rotate);
        mRotateReset = findViewById(R.id.resetRotate);
        cancel = findViewById(R.id.cancel);
        btnOk = findViewById(R.id.btnOK);
        llBottomControl = findViewById(R.id.llControl);
        mRadioGroup = findViewById(R.id.radioGroup);
        rbOriginal = findViewById(R.id.rb_original);
        rb1_1 = findViewById(R.id.rb_1_1);
        rb3_4 = findViewById(R.id.rb_3_4);
        rb4_3 = findViewById(R.id.rb_4_3);
        rb16_9 = findViewById(R.id.rb_16_9);
        rb9_16 = findViewById(R.id.rb_9_16);
        mScrollView = findViewById(R.id.scrollView);
        // This listener is attached before processOptions, so its programmatic setChecked calls
        // also run this handler and apply the matching ratio.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_original) {
                    mUCropView.setTargetAspectRatio(RATIO_ORIGIN, true);
                } else if (checkedId == R.id.rb_1_1) {
                    setImageRatio(RATIO_1_1);
                } else if (checkedId == R.id.rb_3_4) {
                    setImageRatio(RATIO_3_4);
                } else if (checkedId == R.id.rb_4_3) {
                    setImageRatio(RATIO_4_3);
                } else if (checkedId == R.id.rb_16_9) {
                    setImageRatio(RATIO_16_9);
                } else if (checkedId == R.id.rb_9_16) {
                    setImageRatio(RATIO_9_16);
                }
            }
        });
    }

    private void initListener() {
        mRotate.setOnClickListener(this);
        mRotateReset.setOnClickListener(this);
        cancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    private void setImageData(@NonNull Intent intent) {
        // If either URI is missing, the screen closes without setting a result.
        Uri inputUri = intent.getParcelableExtra("com.dmcbig.mediapicker.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.dmcbig.mediapicker.OutputUri");

        // Options are applied before the URI check, so the views are configured even when the
        // screen then finishes.
        processOptions(intent);

        if (inputUri != null && outputUri != null) {
            try {
                // Any exception here closes the screen without setting an error result.
                mUCropView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Reads the crop options from the incoming intent and sets up the crop view.
     */
    @SuppressWarnings("deprecation")
    private void processOptions(@NonNull Intent intent) {
        // Bitmap compression options
        String compressionFormatName = intent.getStringExtra("com.dmcbig.mediapicker.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // valueOf needs the exact constant name, such as "PNG"; any other non-empty name
            // throws IllegalArgumentException, which propagates out of onCreate.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        mCompressQuality = intent.getIntExtra("com.dmcbig.mediapicker.CompressionQuality", DEFAULT_COMPRESS_QUALITY);
        mUCropView.setScaleEnabled(true);
        // The rotation gesture is off, so the rotate button's 90-degree steps are the only way to
        // rotate.
        mUCropView.setRotateEnabled(false);
        mUCropView.setMaxBitmapSize(intent.getIntExtra("com.dmcbig.mediapicker.MaxBitmapSize", 0));
        mUCropView.setMaxScaleMultiplier(intent.getFloatExtra("com.dmcbig.mediapicker.MaxScaleMultiplier",
                10.0f));

        mUCropView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.dmcbig.mediapicker.ImageToCropBoundsAnimDuration",
                500));
        mUCropView.setOverLayFreestyleCropEnabled(intent.getBooleanExtra("com.dmcbig.mediapicker.FreeStyleCrop", false));
        mUCropView.setOverLayDimmedColor(intent.getIntExtra("com.dmcbig.mediapicker.DimmedLayerColor",
                getResources().getColor(R.color.ucrop_color_default_dimmed)));
        mUCropView.setOverLayCircleDimmedLayer(intent.getBooleanExtra("com.dmcbig.mediapicker.CircleDimmedLayer", false));
        mUCropView.setOverLayShowCropFrame(intent.getBooleanExtra("com.dmcbig.mediapicker.ShowCropFrame",
                true));
        mUCropView.setOverLayCropFrameColor(intent.getIntExtra("com.dmcbig.mediapicker.CropFrameColor",
                getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        mUCropView.setOverLayCropFrameStrokeWidth(intent.getIntExtra("com.dmcbig.mediapicker.CropFrameStrokeWidth",
                getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mUCropView.setOverLayShowCropGrid(intent.getBooleanExtra("com.dmcbig.mediapicker.ShowCropGrid",
                true));
        mUCropView.setOverLayCropGridRowCount(intent.getIntExtra("com.dmcbig.mediapicker.CropGridRowCount",
                2));
        mUCropView.setOverLayCropGridColumnCount(intent.getIntExtra("com.dmcbig.mediapicker.CropGridColumnCount",
                2));
        mUCropView.setOverLayCropGridColor(intent.getIntExtra("com.dmcbig.mediapicker.CropGridColor",
                getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        mUCropView.setOverLayCropGridStrokeWidth(intent.getIntExtra("com.dmcbig.mediapicker.CropGridStrokeWidth",
                getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));
        // These two flags pick the result path in setResultUri.
        isFromOuter = intent.getBooleanExtra("source_from_outer", false);
        isBeauty = intent.getBooleanExtra("beauty_picture", false);
        // Aspect ratio options
        float aspectRatioY = intent.getFloatExtra("com.dmcbig.mediapicker.AspectRatioY", 0);
        float aspectRatioX = intent.getFloatExtra("com.dmcbig.mediapicker.AspectRatioX", 0);

        int aspectRatioSelectedByDefault = intent.getIntExtra("com.dmcbig.mediapicker.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.dmcbig.mediapicker.AspectRatioOptions");

        // For example, X=16, Y=9 gives 1.7777778f, which checks rb16_9, hides the ratio bar and
        // sets mode 0. X=5, Y=4 gives 1.25, which matches no button, so the bar stays visible and
        // mode is set to 1.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / aspectRatioY;
            if (ratio == RATIO_1_1) {
                rb1_1.setChecked(true);
                disableRadioButton();
            } else if (ratio == RATIO_3_4) {
                rb3_4.setChecked(true);
                disableRadioButton();
            } else if (ratio == RATIO_4_3) {
                rb4_3.setChecked(true);
                disableRadioButton();
            } else if (ratio == RATIO_16_9) {
                rb16_9.setChecked(true);
                disableRadioButton();
            } else if (ratio == RATIO_9_16) {
                rb9_16.setChecked(true);
                disableRadioButton();
            } else {
                mUCropView.setOverLayFreestyleCropMode(1);
            }
            mUCropView.setTargetAspectRatio(ratio);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            mUCropView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() /
                    aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            // With no fixed ratio and no usable list, Original is checked and the target ratio is
            // 0.
            rbOriginal.setChecked(true);
            mUCropView.setTargetAspectRatio(0f);
        }

        // Result bitmap max size options
        int maxSizeX = intent.getIntExtra("com.dmcbig.mediapicker.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.dmcbig.mediapicker.MaxSizeY", 0);

        // Both limits must be positive, or neither is applied.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mUCropView.setMaxResultImageSizeX(maxSizeX);
            mUCropView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    // 添加一个透明的view来拦截点击事件
    private void addBlockingView() {
        if (mBlockingView == null) {
            mBlockingView = new View(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBlockingView.setLayoutParams(lp);
            mBlockingView.setClickable(true);
        }
        ((RelativeLayout) findViewById(R.id.photobox)).addView(mBlockingView);

    }

    public TransformImageView2.TransformImageListener mImageListener = new TransformImageView2.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            // Animates the crop view's alpha to fully opaque over 300 ms, starting from whatever
            // alpha it currently has.
            mUCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            mBlockingView.setClickable(false);
            mShowLoader = false;
            supportInvalidateOptionsMenu();
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // The error result is stored before finish() so the caller receives it.
            setResultError(e);
            finish();
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }
    };

    private void scrollOffset(final int offset) {
        // Posting runs the scroll on the view's message queue, after any pending layout pass.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollBy(offset, 0);
            }
        });

    }

    private void setImageRatio(float ratio) {
        mUCropView.setTargetAspectRatio(ratio, true);
    }

    /**
     * Hides the whole control bar that holds the radio group, so a ratio fixed by the caller can't
     * be changed. Mode 0 is the value reset() tests for.
     */
    private void disableRadioButton() {
        llBottomControl.setVisibility(View.GONE);
        mUCropView.setOverLayFreestyleCropMode(0);
    }

    private void reset() {
        // In mode 0 the view resets to its current overlay. In any other mode it resets with
        // RATIO_ORIGIN.
        if (mUCropView.getOverLayFreestyleCropMode() == 0) {
            mUCropView.resetCropImageStatusToOverlay();
        } else {
            mUCropView.resetCropImageStatusToOverlay(RATIO_ORIGIN);
        }
    }

    private void rotateByAngle(int angle) {
        mUCropView.postRotate(angle, true);
    }

    /**
     * Crops the image with the current options and saves it.
     */
    public void cropAndSaveImage() {
        // A new dialog is made on each call; the callbacks below close over this instance.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // A true return means the crop has started; the dialog and blocking view then stay up
        // until onBitmapCropped or onCropFailure dismisses the dialog.
        if (mUCropView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull String resultPath, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // setResultUri receives the ratio, offsets and size, but it uses only the path.
                setResultUri(resultPath, mUCropView.getTargetAspectRatio(), offsetX, offsetY, imageWidth, imageHeight);
                progressDialog.dismiss();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
                progressDialog.dismiss();
                finish();
            }
        })) {
            // Re-blocks touches that onLoadComplete had released, for the length of the crop.
            mBlockingView.setClickable(true);
            mShowLoader = true;
            supportInvalidateOptionsMenu();
            progressDialog.setMessage("正在裁剪中...");
            progressDialog.show();
        } else {
            // The crop did not start, so touches stay enabled and no dialog is shown.
            mBlockingView.setClickable(false);
            mShowLoader = false;
            supportInvalidateOptionsMenu();
        }
    }

    public void setResultUri(String uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // The beauty path starts the filter screen and leaves this activity open to wait for its
        // result. The other two paths set a result and finish at once.
        if (isBeauty) {
            Intent intent = new Intent(this, ColorMatrixActivity.class);
            intent.putExtra("url", uri);
            intent.putExtra("source_from_outer", isFromOuter);
            startActivityForResult(intent, CROP_REQUEST_CODE);
        } else if (!isFromOuter) {
            // Replaces the first selected image with the cropped file and returns the whole list
            // with code 1004. This requires at least one selected image; on an empty list,
            // remove(0) throws IndexOutOfBoundsException.
            mImagePicker.getSelectedImages().remove(0);
            ImageItem item = new ImageItem();
            item.path = uri;
            mImagePicker.getSelectedImages().add(item);
            Intent result = new Intent();
            result.putExtra("extra_result_items", mImagePicker.getSelectedImages());
            setResult(1004, result);
            finish();
        } else {
            Intent intent = new Intent();
            // External callers get only the cropped file path, under "ucrop_result", with
            // RESULT_OK.
            intent.putExtra("ucrop_result", uri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void setResultError(Throwable throwable) {
        // Error results use code 96 and carry the throwable under the error extra.
        setResult(96, new Intent().putExtra("com.dmcbig.mediapicker.Error", throwable));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned result code of 122 with data is forwarded as 1004 only for in-app use. For an
        // outer caller this branch does nothing, and the screen stays open.
        if (resultCode == CROP_REQUEST_CODE && data != null) {
            if (!isFromOuter) {
                setResult(1004, data);
                finish();
            }
        } else if (resultCode == RESULT_OK && data != null) {
            // Any other RESULT_OK reply with data is passed through unchanged, and the screen
            // closes.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, since one listener (this activity) serves all four buttons wired
        // in initListener.
        if (view.getId() == R.id.rotate) {
            // Each tap rotates by a further 90 degrees, animated.
            rotateByAngle(90);
        } else if (view.getId() == R.id.resetRotate) {
            reset();
        } else if (view.getId() == R.id.cancel) {
            finish();
        } else if (view.getId() == R.id.btnOK) {
            // Starts the asynchronous crop; the screen closes later, from a callback or from the
            // follow-up screen's result.
            cropAndSaveImage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
