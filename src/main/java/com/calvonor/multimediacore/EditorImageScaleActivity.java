/*
 * Shows an image in a crop view where the user picks an aspect ratio, turns the image in 90-degree
 * steps and confirms to write the cropped bitmap, returning the updated MediaInfo to the caller.
 * On create, the intent supplies input and output URIs, compression settings, overlay styling,
 * size limits and an optional stored image matrix, and all of these are applied to the crop view
 * before the image load starts. A full-screen clickable view swallows touches until the
 * load-complete callback releases it, and it is set clickable again while a crop runs. Ratio
 * buttons and code-driven ratio changes share the RadioGroup listener, so checking a button from
 * code also pushes that button's ratio to the crop view. Failures end the activity with result
 * code 96 and the throwable as an extra.
 */
package com.calvonor.multimediacore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.content.app.view.FixedCheckBox.EmptyDrawable;
import com.calvonor.multimediacore.util.FastClickUtil;
import com.calvonor.multimediacore.widget.imagecrop.DCropView;
import com.calvonor.multimediacore.widget.imagecrop.DImageTransformImageView;
import com.calvonor.multimediacore.widget.imagecrop.DSystemBarTintManager;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 照片编辑页，包含裁剪，旋转功能
 */
public class EditorImageScaleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used whenever the intent carries no format name or an empty one.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * Bitmap compress quality runs from 0 to 100; 100 keeps the most detail and is the fallback
     * when the intent has no quality extra.
     */
    public static final int DEFAULT_COMPRESS_QUALITY = 100;

    public static final float RATIO_1_1 = 1.0f;
    public static final float RATIO_3_4 = 0.75f;
    /**
     * 4/3 and 16/9 rounded to float; ratioEquals compares only two truncated decimals, so
     * 1.3333334 is matched as 1.33 and 1.7777778 as 1.77.
     */
    public static final float RATIO_4_3 = 1.3333334f;
    public static final float RATIO_9_16 = 0.5625f;
    public static final float RATIO_16_9 = 1.7777778f;

    public DCropView cropView;
    public View rotateButton;
    public View resetRotateButton;
    public TextView cancelButton;
    public TextView okButton;
    public LinearLayout controlLayout;

    public DSystemBarTintManager systemBarTintManager;

    public HorizontalScrollView scrollView;
    public RadioGroup ratioGroup;
    public RadioButton sourceRatioButton;
    public RadioButton ratio11Button;
    public RadioButton ratio34Button;
    public RadioButton ratio43Button;

    /**
     * Replaced in processOptions, before any crop can be requested.
     */
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    public int compressQuality = DEFAULT_COMPRESS_QUALITY;

    /**
     * Set on the first onScale callback once the stored matrix is applied, so later scale events
     * leave the user's own zoom alone.
     */
    public boolean scaling = false;

    public MediaInfo mediaInfo;
    /**
     * Matrix values read from the intent at the end of processOptions; null skips the restore in
     * onScale.
     */
    public float[] imageMatrix;
    /**
     * While clickable it consumes touches over the photo box, so the crop view can't be handled
     * during loading or cropping.
     */
    public View blockingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_activity_photocrop);

        systemBarTintManager = new DSystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        initListener();
        // Reads the options and starts the load; if this calls finish, that only takes effect
        // after onCreate returns, so addBlockingView below still runs.
        setImageData(getIntent());
        addBlockingView();
    }

    /**
     * 加一个阻塞View
     */
    private void addBlockingView() {
        // The view is created once and starts clickable; onLoadComplete and cropAndSaveImage flip
        // that state later.
        if (blockingView == null) {
            blockingView = new View(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                    , RelativeLayout.LayoutParams.MATCH_PARENT);
            blockingView.setLayoutParams(lp);
            blockingView.setClickable(true);
        }

        RelativeLayout photobox = (RelativeLayout) findViewById(R.id.photobox);
        // Added as the last child, so it is drawn above the photo box's other children and
        // receives touches first.
        photobox.addView(blockingView);
    }

    private void initView() {
        cropView = findViewById(R.id.ucropView);
        cropView.setTransformViewListener(transformListener);
        rotateButton = findViewById(R.id.rotate);
        resetRotateButton = findViewById(R.id.resetRotate);
        cancelButton = findViewById(R.id.cancel);
        okButton = findViewById(R.id.btnOK);

        controlLayout = findViewById(R.id.llControl);
        ratioGroup = findViewById(R.id.radioGroup);

        sourceRatioButton = findViewById(R.id.rb_source);
        // EmptyDrawable replaces the default radio indicator on each ratio button.
        sourceRatioButton.setButtonDrawable(new EmptyDrawable());
        ratio11Button = findViewById(R.id.rb_1_1);
        ratio11Button.setButtonDrawable(new EmptyDrawable());
        ratio34Button = findViewById(R.id.rb_3_4);
        ratio34Button.setButtonDrawable(new EmptyDrawable());
        ratio43Button = findViewById(R.id.rb_4_3);
        ratio43Button.setButtonDrawable(new EmptyDrawable());

        scrollView = findViewById(R.id.scrollView);

        // Registered before setImageData, so the setChecked calls made in processOptions already
        // reach ratioCheckedListener.
        ratioGroup.setOnCheckedChangeListener(ratioCheckedListener);

    }

    public DImageTransformImageView.TransformImageListener transformListener = new DImageTransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
            //首次缩放时应用传入的图片矩阵
            if(imageMatrix != null && !scaling) {
                cropView.setImageMatrix(imageMatrix);
                scaling = true;
            }

        }

        @Override
        public void onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms and releases the blocking view so
            // touches reach the crop view.
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            blockingView.setClickable(false);
        }

        @Override
        public void onLoadFailure(Exception e) {
            // A failed load ends the activity with result code 96 and the exception.
            setResultError(e);
            finish();
        }
    };

    /**
     * Also fires when code calls setChecked, as applyRatio does; the source button uses the ratio
     * stored in MediaInfo and does nothing without one, and every branch reaches setAspectRatio
     * with false through setImageRatio.
     */
    public RadioGroup.OnCheckedChangeListener ratioCheckedListener = (group, checkedId) -> {

        if (checkedId == R.id.rb_source) {
            if (mediaInfo != null) {
                setImageRatio(mediaInfo.sourceRatio);
            }
        } else if (checkedId == R.id.rb_1_1) {
            setImageRatio(RATIO_1_1);
        } else if (checkedId == R.id.rb_3_4) {
            setImageRatio(RATIO_3_4);
        } else if (checkedId == R.id.rb_4_3) {
            setImageRatio(RATIO_4_3);
        } else if (checkedId == R.id.rb_9_16) {
            setImageRatio(RATIO_9_16);
        } else if (checkedId == R.id.rb_16_9) {
            setImageRatio(RATIO_16_9);
        }
    };

    /**
     * 禁止裁剪比例按钮的使用
     */
    private void disableRadioButton(){
        // The source-ratio button stays enabled; freestyle mode 0 is what a false FreeStyleCrop
        // extra maps to, and the control layout is hidden.
        ratio11Button.setEnabled(false);
        ratio34Button.setEnabled(false);
        ratio43Button.setEnabled(false);
        cropView.setOverLayFreestyleCropMode(0);
        controlLayout.setVisibility(View.GONE);
    }

    private void initListener(){
        rotateButton.setOnClickListener(this);
        resetRotateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }


    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    private void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("EditorImageScaleCrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("EditorImageScaleCrop.OutputUri");
        processOptions(intent);

        // Both URIs are required; without either the activity closes with no result set, which the
        // caller receives as RESULT_CANCELED.
        if (inputUri != null && outputUri != null) {
            try {
                // processOptions ran first, so the crop view receives the URIs with its ratio,
                // limits and overlay settings already in place.
                cropView.cropAndSaveImage(inputUri, outputUri);
            } catch (Exception e) {
                setResultError(e);
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * This method extracts {@link DCropView} options from the incoming intent.
     */
    @SuppressWarnings("deprecation")
    private void processOptions(@NonNull Intent intent) {
        mediaInfo = (MediaInfo)intent.getSerializableExtra("MediaInfo");
        // Bitmap compression options
        String compressionFormatName = intent.getStringExtra("EditorImageScaleCrop.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name that isn't
        // a CompressFormat constant, such as a lowercase "jpeg".
        if (!TextUtils.isEmpty(compressionFormatName)) {
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        this.compressQuality = intent.getIntExtra("EditorImageScaleCrop.CompressionQuality", DEFAULT_COMPRESS_QUALITY);
        // Crop image view options
        cropView.setScaleEnabled(true);
        cropView.setRotateEnabled(false);
        cropView.setMaxBitmapSize(intent.getIntExtra("EditorImageScaleCrop.MaxBitmapSize", 0));
        cropView.setMaxScaleMultiplier(intent.getFloatExtra("EditorImageScaleCrop.MaxScaleMultiplier", 10.0f));
        cropView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("EditorImageScaleCrop.ImageToCropBoundsAnimDuration", 500));

        // Overlay view options
        cropView.setOverLayDimmedColor(intent.getIntExtra("EditorImageScaleCrop.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        cropView.setOverLayCircleDimmedLayer(intent.getBooleanExtra("EditorImageScaleCrop.CircleDimmedLayer", false));
        cropView.setOverLayShowCropFrame(intent.getBooleanExtra("EditorImageScaleCrop.ShowCropFrame", true));
        cropView.setOverLayCropFrameColor(intent.getIntExtra("EditorImageScaleCrop.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        cropView.setOverLayCropFrameStrokeWidth(intent.getIntExtra("EditorImageScaleCrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        cropView.setOverLayShowCropGrid(intent.getBooleanExtra("EditorImageScaleCrop.ShowCropGrid", true));
        cropView.setOverLayCropGridRowCount(intent.getIntExtra("EditorImageScaleCrop.CropGridRowCount", 2));
        cropView.setOverLayCropGridColumnCount(intent.getIntExtra("EditorImageScaleCrop.CropGridColumnCount", 2));
        cropView.setOverLayCropGridColor(intent.getIntExtra("EditorImageScaleCrop.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        cropView.setOverLayCropGridStrokeWidth(intent.getIntExtra("EditorImageScaleCrop.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        // The crop view takes freestyle mode as an int: true becomes 1, false becomes 0.
        int freeStyleEnable = intent.getBooleanExtra("EditorImageScaleCrop.FreeStyleCrop", false) ? 1 : 0;
        cropView.setOverLayFreestyleCropMode(freeStyleEnable);


        // Aspect ratio options
        float targetRatio = mediaInfo == null ? 0 : (mediaInfo.ratio <= 0 ? mediaInfo.sourceRatio : mediaInfo.ratio);
        if (targetRatio > 0) {
            applyRatio(targetRatio, true);
        } else {
            // With no usable ratio the crop defaults to square, and freestyle is forced off even
            // if the intent set FreeStyleCrop to true.
            ratio11Button.setChecked(true);
            cropView.setTargetAspectRatio(RATIO_1_1);
            cropView.setOverLayFreestyleCropMode(0);
        }

        //获取最大输出图片尺寸
        int maxX = intent.getIntExtra("EditorImageScaleCrop.MaxSizeX", 0);
        int maxY = intent.getIntExtra("EditorImageScaleCrop.MaxSizeY", 0);

        // Both limits must be positive; a single positive side is ignored.
        if (maxX > 0 && maxY > 0) {
            cropView.setMaxResultImageSizeX(maxX);
            cropView.setMaxResultImageSizeY(maxY);
        }

        boolean showCropRatioButton = getIntent().getBooleanExtra("EditorImageScaleCropshow_ratio_button", true);
        if (!showCropRatioButton) {
            disableRadioButton();
        }

        // Stored here and applied on the first onScale callback rather than immediately.
        imageMatrix = getIntent().getFloatArrayExtra("EditorImageScaleCrop.image_matrix");
    }

    public void setResultError(Throwable throwable) {
        // 96 is a custom result code; the throwable travels as a Serializable extra.
        setResult(96, new Intent().putExtra("EditorImageScaleCrop.Error", throwable));
    }

    /**
     * 图片裁切
     */
    public void cropAndSaveImage() {

        //防止过快点击
        if(FastClickUtil.isFastClickForTag(EditorImageScaleActivity.class.getSimpleName())) {
            // A tap that the utility flags as too fast for this class's tag is dropped before any
            // dialog is created.
            return;
        }

        // Non-cancelable so the user can't dismiss it while the bitmap is written; the callbacks
        // below dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(EditorImageScaleActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (cropView.cropImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull String resultFilePath,
                                        int offsetX,
                                        int offsetY,
                                        int imageWidth,
                                        int imageHeight) {

                // returnResult calls finish before the dialog is dismissed; finish takes effect
                // later, so the dismiss still runs.
                returnResult(resultFilePath, cropView.getTargetAspectRatio());
                progressDialog.dismiss();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
                progressDialog.dismiss();

                finish();
            }
        })) {
            // Touches stay blocked until a callback ends the activity.
            blockingView.setClickable(true);
            progressDialog.setMessage("正在裁剪中...");
            progressDialog.show();
        } else {
            // No crop was started, so the crop view is made interactive again.
            blockingView.setClickable(false);
        }

    }

    /**
     * Needs a non-null mediaInfo, which is updated in place: the output path goes into both
     * filePath and thumbnailPath, along with the final ratio and the crop view's current matrix.
     */
    public void returnResult(String path, float aspectRatio) {
        Intent resultIntent = new Intent();
        mediaInfo.filePath = path;
        mediaInfo.thumbnailPath = path;
        mediaInfo.ratio = aspectRatio;
        mediaInfo.imageMatrix = cropView.getImageMatrix();

        resultIntent.putExtra("MediaInfo", mediaInfo);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private boolean ratioEquals(float sourceRatio, float targetRatio) {
        if(Float.isNaN(sourceRatio) || Float.isNaN(targetRatio)) {
            return false;
        }

        // new BigDecimal(float) keeps the exact binary value and DOWN truncates toward zero at two
        // decimals, so 1.3333334 and 1.335 both become 1.33 and match 4:3, while 0.7499 becomes
        // 0.74 and misses 3:4.
        BigDecimal source = new BigDecimal(sourceRatio).setScale(2, RoundingMode.DOWN);
        BigDecimal target = new BigDecimal(targetRatio).setScale(2, RoundingMode.DOWN);

        // Both sides have scale 2, so BigDecimal.equals, which also compares scale, comes down to
        // comparing the truncated values.
        return source.equals(target);
    }

    private void applyRatio(float ratio, boolean targetRatio) {
        applyRatio(ratio, targetRatio, true);
    }

    private void applyRatio(float ratio, boolean targetRatio, boolean canceled) {
        // Only 1:1, 3:4 and 4:3 have a matching button here, and any other ratio, including 9:16
        // and 16:9, checks the source button. Checking a button fires ratioCheckedListener, which
        // sets that button's ratio first; the call below then overrides it with the exact value.
        if(ratioEquals(ratio, RATIO_1_1)) {
            ratio11Button.setChecked(true);
        } else if(ratioEquals(ratio, RATIO_3_4)) {
            ratio34Button.setChecked(true);
        } else if(ratioEquals(ratio, RATIO_4_3)) {
            ratio43Button.setChecked(true);
        } else {
            sourceRatioButton.setChecked(true);
        }

        // True sets the crop view's target ratio; false goes through setAspectRatio with false,
        // the same call the radio listener makes.
        if(targetRatio) {
            cropView.setTargetAspectRatio(ratio);
        } else {
            cropView.setAspectRatio(ratio, false);
        }
    }

    private void setImageRatio(float ratio) {
        cropView.setAspectRatio(ratio, false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rotate) {
            // Turns the image a quarter turn and swaps the frame ratio to match.
            rotateByAngle(90);
        } else if(v.getId() == R.id.resetRotate) {
            reset();
        } else if(v.getId() == R.id.cancel) {
            // No result is set, so the caller sees RESULT_CANCELED.
            finish();
        } else if(v.getId() == R.id.btnOK) {
            cropAndSaveImage();
        }
    }


    private void reset() {
        if(mediaInfo != null) {
            // Restores the source ratio as the target ratio, then passes that same ratio value to
            // the crop view's rotate.
            applyRatio(mediaInfo.sourceRatio, true, false);
            cropView.rotate(mediaInfo.sourceRatio);
        } else {
            // Without MediaInfo the square ratio is the reset state, as in processOptions.
            ratio11Button.setChecked(true);
            cropView.rotate(RATIO_1_1);
        }

    }

    private void rotateByAngle(int angle) {
        cropView.rotateByAngle(angle, false);
        float resultRatio = cropView.getTargetAspectRatio();
        // A quarter turn swaps width and height, so the frame ratio inverts: 0.75 becomes
        // 1.3333334, which checks the 4:3 button.
        float rotateRatio = 1 / resultRatio;
        // A square frame gives 1 / 1 = 1, so nothing changes for it.
        if(resultRatio != rotateRatio) {
            applyRatio(rotateRatio, false);
        }
    }

    private void scrollOffset(int offset) {
        // Posting runs the scroll through the view's message queue, after work already queued
        // there such as a pending layout pass.
        scrollView.post(() -> scrollView.smoothScrollBy(offset, 0));
    }

}
