/*
 * Shows one image from a shared ImagesParamBean, sizes its ImageView to the bean's view ratio and
 * opens a crop screen from a button. setImagesParam must run before the view is created, because
 * onCreateView calls loadImage, which reads the bean with no null check. On the first load, when
 * no crop path is set yet, the decoded bitmap is saved as a copy on a worker thread. The bean's
 * crop, output and origin paths are then pointed at that copy, so every later load takes the
 * output-path branch. A crop result coming back through onActivityResult rewrites the same bean
 * fields.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.mmall.jz.xf.utils.BitmapUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.tools.EditImageTool;
import com.calvonor.multimediacore.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

public class EditorImagesFragment extends Fragment {

    public ImageView imageView;

    public ShapeButton changeSizeButton;

    /**
     * Shared with the caller and changed in place here, from the UI thread and from the save task
     * in loadImage. It must be set before onCreateView, or loadImage fails on it.
     */
    public DynamicMultimediaOutputParamBean.ImagesParamBean imagesParam;

    /**
     * Starts at 0f, so the first updateImageViewRatio call resizes the view unless the bean's
     * ratio is exactly 0.
     */
    public float lastImageViewRatio;

    public void setImagesParam(DynamicMultimediaOutputParamBean.ImagesParamBean imagesParam) {
        this.imagesParam = imagesParam;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent, the root element's layout_* attributes are not applied; the child
        // views' layout params are kept.
        View inflateView = inflater.inflate(R.layout.fragment_editor_images_view, null);
        imageView = inflateView.findViewById(R.id.image_view);
        changeSizeButton = inflateView.findViewById(R.id.sbChangeSize);
        changeSizeButton.setOnClickListener(v -> launchImageCrop());
        // Runs after imageView and changeSizeButton are assigned, since the Glide callbacks in
        // loadImage use both.
        loadImage();
        return inflateView;
    }


    /**
     * computeSizeForRatio returns a width and height pair, which is written into the view's
     * existing layout params. Nothing happens if the view has not been created yet.
     */
    public void resizeImageView(float imageViewRatio) {
        if (imageView != null) {
            int[] size = EditImageTool.computeSizeForRatio(imageViewRatio);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = size[0];
            layoutParams.height = size[1];
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Does nothing when the fragment is detached, since getActivity() is then null. Called from
     * the worker thread in loadImage.
     */
    private void showErrorAndFinish() {
        if (getActivity() != null) {
            ToastUtil.showToast("图片解析错误");
            getActivity().finish();
        }
    }

    private void launchImageCrop() {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.duration = 1000;
        // Both the crop source and the destination name come from originPath, which the first load
        // repoints at its saved copy.
        mediaInfo.filePath = imagesParam.getOriginPath();
        mediaInfo.type = 1;
        mediaInfo.ratio = imagesParam.getRatio();
        mediaInfo.sourceRatio = imagesParam.getSourceRatio();
        mediaInfo.imageMatrix = imagesParam.getImageMatrix();
        File file = new File(imagesParam.getOriginPath());
        // The destination uses a name derived from the original file's name under the parent path,
        // so the copy the first load saves stays untouched as the crop source.
        EditorImageScaleCrop editorImageScaleCrop = EditorImageScaleCrop.of(Uri.fromFile(file),
                Uri.fromFile(new File(SDCardConstants.buildFilePath(imagesParam.getParentPath(), "crop_" + file.getName()))));
        EditorImageScaleCrop.Options options = new EditorImageScaleCrop.Options();
        // Caps the bitmap the crop screen decodes at the size EditImageTool uses elsewhere.
        options.setMaxBitmapSize(EditImageTool.getTargetSize());
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        float[] imageMatrix = mediaInfo.imageMatrix;
        // A matrix is present only after an earlier crop stored one through onActivityResult, so a
        // repeat crop can start from the last position.
        if (imageMatrix != null){
            options.setImageMatrix(imageMatrix);
        }
        editorImageScaleCrop.withOptions(options);
        // 进入裁剪页面
        editorImageScaleCrop.start(getActivity(), mediaInfo, EditorImagesActivity.REQUEST_CODE);
    }

    /**
     * The view is resized first, so the bitmap is laid out at the current ratio.
     */
    public void showBitmap(Bitmap bitmap) {
            if (imageView != null) {
                updateImageViewRatio();
                imageView.setImageBitmap(bitmap);
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both this check and the start call in launchImageCrop use EditorImagesActivity.REQUEST_CODE.
        if (resultCode == Activity.RESULT_OK && requestCode == EditorImagesActivity.REQUEST_CODE) {
            if (data != null) {
                // The crop screen returns its result as a serialized MediaInfo under the
                // "MediaInfo" key. A missing extra leaves the bean unchanged.
                MediaInfo mediaInfo = (MediaInfo) data.getSerializableExtra("MediaInfo");
                if (mediaInfo != null) {
                    // Setting the crop path keeps later loadImage calls on the branch that reads
                    // outputPath.
                    imagesParam.setCropPath(mediaInfo.filePath);
                    imagesParam.setOutputPath(mediaInfo.filePath);
                    imagesParam.setImageMatrix(mediaInfo.imageMatrix);
                    imagesParam.setRatio(mediaInfo.ratio);
                    // Index 0 is stored as the width and index 1 as the height. Later loads pass
                    // these to Glide's override.
                    int[] size = BitmapUtils.getImageSize(mediaInfo.filePath);
                    imagesParam.setThumbnailW(size[0]);
                    imagesParam.setThumbnailH(size[1]);
                }
            }
        }
    }

    public void updateImageViewRatio() {
        // Exact float comparison. For example, with last 0 and ratio 0.75 the view is resized and
        // 0.75 is stored, and a second call with 0.75 does nothing.
        if (imagesParam.getImageViewRatio() != lastImageViewRatio) {
            resizeImageView(imagesParam.getImageViewRatio());
            lastImageViewRatio = imagesParam.getImageViewRatio();
        }
    }

    public void loadImage() {
        updateImageViewRatio();
        // TextUtils.isEmpty is true for both null and "", so a bean with no crop path counts as a
        // first load.
        if (TextUtils.isEmpty(imagesParam.getCropPath())) {//首次加载
            // Memory and disk caching are both off, so a file rewritten at the same path is
            // decoded again, not served from cache.
            Glide.with(getActivity()).asBitmap().load(imagesParam.getOriginPath())
                    .override(imagesParam.getThumbnailW(), imagesParam.getThumbnailH())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            if (resource != null) {
                                setBitmap(resource);
                            }
                        }

                        private void setBitmap(@Nullable Bitmap bitmap) {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                                //设置边框
                                imageView.setBackgroundResource(R.drawable.border_rectangle_666666);
                                // A source ratio of 0 counts as unset. For example, a 1080 by 1920
                                // thumbnail gives 0.5625, which normalizeRatio then adjusts.
                                if (imagesParam.getSourceRatio() == 0) {
                                    imagesParam.setSourceRatio(EditImageTool.normalizeRatio((float) imagesParam.getThumbnailW() / (float) imagesParam.getThumbnailH()));
                                }
                                // Encoding and writing the file happens off the UI thread. The
                                // bean fields below are set from this worker thread.
                                ThreadUtils.runOnWorkThread(() -> {
                                    try {
                                        // The copy keeps the original's file name under the parent
                                        // path, which is distinct from the "crop_" name used in
                                        // launchImageCrop.
                                        File saveFile = EditImageTool.cropAndSaveBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), SDCardConstants.buildFilePath(imagesParam.getParentPath(), new File(imagesParam.getOriginPath()).getName()));
                                        if (saveFile == null) {
                                            showErrorAndFinish();
                                            return;
                                        }
                                        String outputPath = saveFile.getAbsolutePath();
                                        imagesParam.setCropPath(outputPath);
                                        imagesParam.setOutputPath(outputPath);
                                        // From here on, origin, crop and output all point at the
                                        // saved copy, and a later crop reads from it.
                                        imagesParam.setOriginPath(outputPath);
                                        imagesParam.setThumbnailW(bitmap.getWidth());
                                        imagesParam.setThumbnailH(bitmap.getHeight());
                                        // Recomputed from the decoded bitmap, whose size can
                                        // differ from the thumbnail size requested through
                                        // override.
                                        float ratio = (float) imagesParam.getThumbnailW() / (float) imagesParam.getThumbnailH();
                                        imagesParam.setSourceRatio(EditImageTool.normalizeRatio(ratio));
                                        // Visibility changes must run on the UI thread. The button
                                        // appears only once the copy exists, so a crop cannot
                                        // start before originPath points to it.
                                        ThreadUtils.runOnUiThread(() -> changeSizeButton.setVisibility(View.VISIBLE));
                                    } catch (IOException e) {
                                        LogUtil.logError(e.getMessage());
                                        showErrorAndFinish();
                                    }
                                });
                            }

                        }
                    });
        } else {
            // The crop path is already set, so outputPath holds either the first saved copy or the
            // latest crop result.
            Glide.with(getActivity()).asBitmap().load(imagesParam.getOutputPath())
                    .skipMemoryCache(true)
                    .override(imagesParam.getThumbnailW(), imagesParam.getThumbnailH())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            if (resource != null) {
                                setBitmap(resource);
                            }
                        }

                        private void setBitmap(@Nullable Bitmap bitmap) {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                                //设置边框
                                imageView.setBackgroundResource(R.drawable.border_rectangle_666666);
                                // Shown at once, since a saved copy already exists on this branch.
                                changeSizeButton.setVisibility(View.VISIBLE);
                                // The decoded size becomes the override size for the next load.
                                imagesParam.setThumbnailW(bitmap.getWidth());
                                imagesParam.setThumbnailH(bitmap.getHeight());
                            }

                        }
                    });
        }
    }
}
