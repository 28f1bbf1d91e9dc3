/*
 * Base Activity for screens that pick images. actionPhoto shows a two-option sheet: option 0 opens
 * the camera, asking for the camera permission first when it is missing, and option 1 opens the
 * image grid with a selection limit. Results come back through onActivityResult, where grid picks
 * are copied into ImageBean objects for multipleResult and a capture path is handed to
 * takePictureResult; a granted camera permission resumes the capture from
 * onRequestPermissionsResult.
 */
package com.calvonor.middlelib.frame.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calvonor.library.frame.base.ActionSheet;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.library.frame.utils.block.AlbumBlock;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧框架中带选图的页面基类：{@link #actionPhoto(int)} 弹出"拍照 / 从相册中选取"，
 * 拍照结果回调 {@link #takePictureResult(String)}，相册结果回调 {@link #multipleResult(List)}。
 */
public abstract class BasePhotoActivity extends BaseActivity {

    /**
     * 打开相册；与拍照的 {@link AlbumBlock#REQUEST_IMAGE_CAPTURE} 不同
     */
    private static final int REQUEST_PHOTO = 291;
    /**
     * 申请相机权限
     */
    private static final int REQUEST_PERMISSION_CAMERA = 292;

    /**
     * 页面的类名（统计用）
     */
    protected String getClassName() {
        return getClass().getName();
    }

    /**
     * 选 1 张图
     */
    public void actionPhoto() {
        actionPhoto(1);
    }

    /**
     * 弹出选图方式
     *
     * @param count 从相册最多选几张，不大于 0 时按 1 张
     */
    public void actionPhoto(final int count) {
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册中选取")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Indexes follow the order of setOtherButtonTitles: 0 is take photo, 1 is
                        // pick from album.
                        if (index == 0) {
                            // Without the permission the capture is not started here; it starts
                            // from onRequestPermissionsResult once the user grants it.
                            if (ContextCompat.checkSelfPermission(BasePhotoActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(BasePhotoActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                            } else {
                                AlbumBlock.doActionImageCapture(BasePhotoActivity.this);
                            }
                        } else if (index == 1) {
                            // The limit is set on the picker before the grid opens, e.g. count 9
                            // allows 9 images while count 0 or -1 falls back to 1.
                            ImagePicker.getInstance().setSelectLimit(count > 0 ? count : 1);
                            startActivityForResult(new Intent(BasePhotoActivity.this, ImageGridActivity.class), REQUEST_PHOTO);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album use different request codes, so each branch only sees its own result.
        if (requestCode == REQUEST_PHOTO) {
            // 选图页以 1004 返回所选的图
            if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS && data != null) {
                // The extra holds an ArrayList of ImageItem; the unchecked cast relies on the
                // picker putting that type under this key.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    List<ImageBean> list = new ArrayList<>();
                    for (ImageItem item : images) {
                        // Null entries are skipped, so the list passed on can be shorter than the
                        // one returned.
                        if (item == null) continue;
                        ImageBean bean = new ImageBean();
                        bean.path = item.path;
                        bean.name = item.name;
                        bean.size = item.size;
                        bean.width = item.width;
                        bean.height = item.height;
                        bean.mimeType = item.mimeType;
                        bean.addTime = item.addTime;
                        list.add(bean);
                    }
                    multipleResult(list);
                }
            }
        } else if (requestCode == AlbumBlock.REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            String path = new AlbumBlock(this).getImgPath(this, requestCode, data);
            // An empty or null path means nothing usable came back, and takePictureResult is not
            // called.
            if (!TextUtils.isEmpty(path)) {
                takePictureResult(path);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The parent call comes first so BaseActivity still hands the result to PermissionUtils.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length check guards
        // the read of index 0.
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AlbumBlock.doActionImageCapture(this);
            } else {
                ToastUtils.show(this, "权限被禁止，无法打开相机");
            }
        }
    }

    /**
     * 拍照的结果（本地路径，不为空）
     */
    protected void takePictureResult(String path) {
    }

    /**
     * 相册选图的结果（不为空）
     */
    protected void multipleResult(List<ImageBean> list) {
    }
}
