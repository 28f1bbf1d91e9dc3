/*
 * Shows one image and lets the user tune its brightness, contrast and saturation with three seek
 * bars, then saves the tinted result as a JPEG in the cache directory and returns its path.
 * onCreate reads the "url" and "source_from_outer" extras, then initView loads the bitmap through
 * the picker's image loader and wires up the bars. Every bar change calls updateMatrix, which
 * rebuilds three ColorMatrix fields, multiplies them into one and sets it as the view's color
 * filter. The OK button hands the view to BlockCompressImageTask, whose callback feeds
 * onMatrixFinish.
 */
package com.yalantis.ucrop.imagepicker.ui;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dmcbig.mediapicker.R;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.view.ColorMatrixSeekView;
import com.yalantis.ucrop.imagepicker.view.SystemBarTintManager;
import com.yalantis.ucrop.task.BlockCompressImageTask;

import java.io.File;

public class ColorMatrixActivity extends AppCompatActivity implements View.OnClickListener {
    public ImagePicker imagePicker;
    public boolean isFromOuter;
    public String imgUrl;

    public ColorMatrixSeekView brightness_seek, contrast_ratio_seek, saturation_seek;

    public ImageView color_matrix_imageview;

    public SystemBarTintManager tintManager;

    /**
     * Each of the three is reset and rebuilt on every updateMatrix call, so none carries values
     * from one call to the next.
     */
    public ColorMatrix brightnessMatrix;
    public ColorMatrix contrastRatioMatrix;
    public ColorMatrix saturationMatrix;

    /**
     * Product of the three adjustment matrices; it is reset and refilled on every update before
     * being wrapped in a new filter.
     */
    public ColorMatrix sumColorMatrix;

    public BlockCompressImageTask task;

    /**
     * Must run before any updateMatrix call, since updateMatrix resets these fields in place;
     * initView calls it before any listener is registered. A new ColorMatrix is the identity, so
     * nothing changes the colors until the first update.
     */
    private void initMatrix() {
        brightnessMatrix = new ColorMatrix();//亮度
        contrastRatioMatrix = new ColorMatrix();//对比度
        saturationMatrix = new ColorMatrix();//饱和度
        sumColorMatrix = new ColorMatrix();//从3个滤镜
    }


    private float getScreenW() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    private void initView() {
        findViewById(R.id.finish_btn).setOnClickListener(this);
        findViewById(R.id.reset_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);

        initMatrix();
        color_matrix_imageview = (ImageView) findViewById(R.id.color_matrix_imageview);
        // The bitmap arrives through the callback rather than as a return value; a null bitmap is
        // ignored and the view stays empty.
        imagePicker.getImageLoader().displayMatrix(this, imgUrl, -1, -1, new OnLoadBitmapCallback() {

            @Override
            public void retrunBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    settingImageView(bitmap);
                }
            }
        });
        // brightnessMatrix is still the identity here, so this first filter leaves colors
        // unchanged until a bar moves.
        final ColorMatrixColorFilter cf = new ColorMatrixColorFilter(brightnessMatrix);
        color_matrix_imageview.setColorFilter(cf);


        brightness_seek = (ColorMatrixSeekView) findViewById(R.id.brightness_seek);
        brightness_seek.setOnSeekListener(new ColorMatrixSeekView.OnSeekListener() {

            @Override
            public void onActiveSeekChange(ColorMatrixSeekView colorMatrixSeekView, float progress) {
                // Each listener passes its own progress plus the other two bars' getScale values,
                // so every update recomputes the filter from all three settings, not just the one
                // that moved.
                updateMatrix(progress, contrast_ratio_seek.getScale(), saturation_seek.getScale());
            }

            @Override
            public void onActiveFinish(ColorMatrixSeekView colorMatrixSeekView, float progress) {
                updateMatrix(progress, contrast_ratio_seek.getScale(), saturation_seek.getScale());
            }
        });
        // All three bars get the same max and progress here, and reset applies the same values
        // again.
        brightness_seek.setMaxAndProg(2, 1);


        contrast_ratio_seek = (ColorMatrixSeekView) findViewById(R.id.contrast_ratio_seek);
        contrast_ratio_seek.setOnSeekListener(new ColorMatrixSeekView.OnSeekListener() {

            @Override
            public void onActiveSeekChange(ColorMatrixSeekView colorMatrixSeekView, float progress) {
                updateMatrix(brightness_seek.getScale(), progress, saturation_seek.getScale());
            }

            @Override
            public void onActiveFinish(ColorMatrixSeekView colorMatrixSeekView, float progress) {
                updateMatrix(brightness_seek.getScale(), progress, saturation_seek.getScale());
            }
        });
        contrast_ratio_seek.setMaxAndProg(2, 1);


        saturation_seek = (ColorMatrixSeekView) findViewById(R.id.saturation_seek);
        saturation_seek.setOnSeekListener(new ColorMatrixSeekView.OnSeekListener() {
            @Override
            public void onActiveSeekChange(ColorMatrixSeekView colorMatrixSeekView, float progress) {

                updateMatrix(brightness_seek.getScale(), contrast_ratio_seek.getScale(), progress);
            }

            @Override
            public void onActiveFinish(ColorMatrixSeekView colorMatrixSeekView, float progress) {
                updateMatrix(brightness_seek.getScale(), contrast_ratio_seek.getScale(), progress);
            }
        });
        saturation_seek.setMaxAndProg(2, 1);


    }


    private void onMatrixFinish(String bitmapPath) {
        // Two result paths: inside the picker flow the edited file replaces an entry in the
        // selection, while an outside caller gets back only the file path.
        if (!isFromOuter) {
            
            // Needs at least one selected image. The first entry is removed and the edited item is
            // appended at the end, so with several selections the edited image moves to the last
            // position.
            ImagePicker.getInstance().getSelectedImages().remove(0);

            ImageItem imageItem = new ImageItem();
            imageItem.path = bitmapPath;

            ImagePicker.getInstance().getSelectedImages().add(imageItem);

            Intent intent = new Intent();
            // The whole selection list goes back under "extra_result_items" with result code 122
            // rather than RESULT_OK.
            intent.putExtra("extra_result_items", ImagePicker.getInstance().getSelectedImages());
            setResult(122, intent);
            finish();
        } else {

            Intent intent = new Intent();
            intent.putExtra("ucrop_result", bitmapPath);
            setResult(RESULT_OK, intent);
            finish();
        }


    }

    //设置ImageView大小
    private void settingImageView(final Bitmap bitmap) {

        // post defers the sizing until the view has been laid out, so the measured width and
        // height reflect its real size.
        color_matrix_imageview.post(new Runnable() {

            @Override
            public void run() {

                getScreenW();
                float surfaceViewW = color_matrix_imageview.getMeasuredWidth();
                float surfaceViewH = color_matrix_imageview.getMeasuredHeight();

                float bitmapW = bitmap.getWidth() * 1.0f;
                float bitmapH = bitmap.getHeight() * 1.0f;
                // Fits the bitmap to the view width first, then shrinks both sides by the height
                // ratio if the result is too tall, keeping the aspect ratio. Example: a 1080x1500
                // view and a 2000x4000 bitmap give bW 0.54 and 1080x2160; since 2160 > 1500, both
                // sides scale by about 0.694 to 750x1500.
                float bW = surfaceViewW * 1.0f / bitmapW * 1.0f;
                float zoomBitmapW = bW * bitmapW;
                float zoomBitmapH = bW * bitmapH;
                if (zoomBitmapH > surfaceViewH) {
                    float sH = surfaceViewH / zoomBitmapH;
                    zoomBitmapH = zoomBitmapH * sH;
                    zoomBitmapW = zoomBitmapW * sH;
                }
                // The view's layout params are replaced with fresh RelativeLayout params of the
                // fitted size, truncated to whole pixels.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (zoomBitmapW), (int) (zoomBitmapH));
                color_matrix_imageview.setLayoutParams(layoutParams);
                color_matrix_imageview.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 设置对应的值，根据值，来进行调节亮度
     *
     * @param brightness 0到1 设置成2倍，
     */
    private void upDateBrightness(float brightness) {

        brightnessMatrix.reset();
        // Scales red, green and blue by twice the clamped value and leaves alpha alone. A value of
        // 0 gives black, 0.5 leaves the image unchanged and 1 doubles each channel; for example,
        // 0.75 gives a factor of 1.5.
        brightnessMatrix.setScale(brightness * 2, brightness * 2, brightness * 2, 1);

    }


    /**
     * 设置对比度
     *
     * @param contrast 当前需要变化的百分比
     */
    private void upDateContrastRation(float contrast) {
        float[] newColor;

        contrastRatioMatrix.reset();
        /**
         * 小于0.5：RGB缩放为 contrast / 0.5，偏移量为 (1 - contrast / 0.5) * 128
         * 大于0.5：x = (contrast - 0.5) / 0.5，RGB缩放为 1+6x，偏移量为 -768x
         * 偏移量使中灰 128 不变
         */

        if (contrast < 0.5f) {
            // Below 0.5 the scale drops toward 0 around mid grey. Example: 0.25 gives a scale of 0.5
            // and an offset of 64, and 0 gives a flat grey of 128.
            float contrastValue = (1 - contrast / 0.5f) * 128;
            newColor = new float[]{
                    contrast / 0.5f, 0, 0, 0, contrastValue,
                    0, contrast / 0.5f, 0, 0, contrastValue,
                    0, 0, contrast / 0.5f, 0, contrastValue,
                    0, 0, 0, 1, 0
            };
            contrastRatioMatrix.set(newColor);
        } else if (contrast == 0.5f) {
            newColor = new float[]{
                    1, 0, 0, 0, 0,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 0,
                    0, 0, 0, 1, 0
            };
            contrastRatioMatrix.set(newColor);
        } else if (contrast > 0.5f) {


            // Remaps 0.5..1 onto 0..1. Example: 0.75 gives x = 0.5, a scale of 4 and an offset of
            // -384; 1 gives a scale of 7 and an offset of -768, so mid grey stays put.
            contrast = (contrast - 0.5f) / 0.5f;
            newColor = new float[]{
                    1 + 6 * contrast, 0, 0, 0, contrast * -768,
                    0, 1 + 6 * contrast, 0, 0, contrast * -768,
                    0, 0, 1 + 6 * contrast, 0, contrast * -768,
                    0, 0, 0, 1, 0
            };
            contrastRatioMatrix.set(newColor);
        }

    }


    /**
     * 饱和度改变，值
     *
     * @param saturation 0-1
     */
    private void upDateSaturation(float saturation) {
        saturationMatrix.reset();
        // A value of 0 gives grayscale, 0.5 maps to 1 and keeps the original colors, and 1 maps to
        // 2, doubling saturation.
        saturationMatrix.setSaturation(saturation * 2);

    }

    /**
     * 修改最终要修改的色彩矩阵
     *
     * @param brightness 亮度
     * @param contrast 对比度
     * @param saturation 饱和度
     */
    private void updateMatrix(float brightness, float contrast, float saturation) {
        // Clamps each input to 0..1 so the helper formulas stay within their intended ranges; for
        // example, a brightness of 1.3 is treated as 1.
        if (brightness > 1) {
            brightness = 1;
        }
        if (brightness < 0) {
            brightness = 0;
        }

        if (contrast > 1) {
            contrast = 1;
        }
        if (contrast < 0) {
            contrast = 0;
        }
        if (saturation > 1) {
            saturation = 1;
        }
        if (saturation < 0) {
            saturation = 0;
        }
        upDateBrightness(brightness);
        upDateContrastRation(contrast);
        upDateSaturation(saturation);
        sumColorMatrix.reset();

        /**
         * newM = Mixf * Mcon * Mstate
         */
        sumColorMatrix.postConcat(brightnessMatrix);
        // postConcat multiplies on the left, so the product is saturation × contrast × brightness.
        // A pixel is therefore brightened first, then contrasted, then saturated. Reordering these
        // calls changes the result, because contrast's fixed offsets would then land before or
        // after the brightness scaling.
        sumColorMatrix.postConcat(contrastRatioMatrix);
        sumColorMatrix.postConcat(saturationMatrix);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(sumColorMatrix);
        color_matrix_imageview.setColorFilter(cf);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finish_btn) {
            // Closes the screen without setting a result.
            finish();
        } else if (v.getId() == R.id.reset_btn) {
            // Puts the bars back to their starting positions. The explicit 0.5 values make all
            // three matrices the identity, so the image returns to its original colors.
            brightness_seek.setMaxAndProg(2f, 1f);
            contrast_ratio_seek.setMaxAndProg(2f, 1f);
            saturation_seek.setMaxAndProg(2f, 1f);
            updateMatrix(0.5f, 0.5f, 0.5f);
        } else if (v.getId() == R.id.ok_btn) {

            // The dialog is dismissed only in the success callback.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在裁剪中...");
            progressDialog.show();


            // The callback is registered before start so the finished file reaches onMatrixFinish.
            task.setOnTaskSucess(new BlockCompressImageTask.OnTaskSucess() {
                @Override
                public void OnTaskCallBack(File file) {

                    progressDialog.dismiss();
                    onMatrixFinish(file.getPath());
                }
            });
            // The output file is named with the current time in milliseconds plus .jpg and placed
            // in the app's cache directory.
            String fileName = System.currentTimeMillis() + ".jpg";
            File dir = getCacheDir();

            File file = new File(dir, fileName);
            task.start(color_matrix_imageview, file.getPath());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_matrix);
        imagePicker = ImagePicker.getInstance();


        // The status bar is made translucent only on API 19 and up, then tinted with the primary
        // dark color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);

        new Intent();
        // "url" is the image to load; "source_from_outer" decides which result onMatrixFinish
        // sends and defaults to the picker flow.
        imgUrl = getIntent().getStringExtra("url");
        isFromOuter = getIntent().getBooleanExtra("source_from_outer", false);
        initView();
        // The task is created after initView but is only used when OK is tapped.
        task = new BlockCompressImageTask();

    }

    /**
     * Set status bar translucent.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit, leaving other window flags untouched,
        // then reapplies the attributes.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    /**
     * Receives the bitmap the image loader produces for displayMatrix; initView passes a handler
     * that sizes the view and shows the bitmap.
     */
    public interface OnLoadBitmapCallback {
        void retrunBitmap(Bitmap bitmap);
    }
}
