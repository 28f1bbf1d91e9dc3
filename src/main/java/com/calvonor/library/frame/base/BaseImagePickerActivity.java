/*
 * Base activity that offers a two-choice sheet for taking a photo or picking images from the
 * album, and hands the results to two abstract callbacks that subclasses implement. The camera
 * path first checks the camera permission; if it is missing, the flow runs through
 * onRequestPermissionsResult, then a custom dialog, and then either a second system request or the
 * app's settings page, whose return is handled in onActivityResult. The album path sets the
 * selection limit on the shared ImagePicker instance and reads the picked items back in
 * onActivityResult, converting them to ImageBean. isRestartRequestPer carries state between the
 * dialog and the next permission result.
 */
package com.calvonor.library.frame.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calvonor.library.R;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.utils.block.AlbumBlock;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 带图片选取的Base Activity
 */
public abstract class BaseImagePickerActivity extends HxBaseActivity {
        /**
         * Request codes 291–293 must stay distinct from each other and from AlbumBlock.REQUEST_IMAGE_CAPTURE (1001), which
         * onActivityResult also switches on.
         */
        public final int REQUEST_PHOTO = 291;// 打开相册
        /**
         * Used for both the first camera request from the sheet and the repeat request from the
         * dialog, so both results land in the same case of onRequestPermissionsResult.
         */
        public final static int REQUEST_PERMISSION_CAMERA = 292;// 申请相机权限
        public final int REQUEST_CODE_SETTINGS = 293;// 系统设置页
        /**
         * Set to true only when the dialog asks again, and cleared once the final toast is shown.
         * This lets a second denial end with a toast instead of another dialog.
         */
        public boolean isRestartRequestPer = false;// 从提示框重新申请权限
        public ActionSheet actionSheet;

    /**
     * 去拍照 拍照1张
     */
    public void actionPhoto() {
        // Defaults the album selection limit to a single image.
        actionPhoto(1);
    }

        /**
         * 去拍照
         *
         * @param count 图片数量
         */
        public void actionPhoto(int count) {
            setTheme(R.style.ActionSheetStyleiOS7);
            actionSheet = ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles("拍照", "从相册中选取")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // Index 0 and 1 follow the order of setOtherButtonTitles. Cancelling
                            // or dismissing the sheet does nothing.
                            if (index == 0) {
                                // 拍照
                                if (!checkPermission(Manifest.permission.CAMERA)) {
                                    // The result arrives in onRequestPermissionsResult with
                                    // REQUEST_PERMISSION_CAMERA, which opens the camera when
                                    // access is granted.
                                    ActivityCompat.requestPermissions(BaseImagePickerActivity.this,
                                            new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                                } else {
                                    AlbumBlock.doActionImageCapture(BaseImagePickerActivity.this);
                                }
                            } else if (index == 1) {
                                // A count of zero or less becomes 1; for example, actionPhoto(0)
                                // lets the user pick one image. The limit must be set before the
                                // grid activity is started.
                                ImagePicker.getInstance().setSelectLimit(count > 0 ? count : 1);
                                Intent intent = new Intent(BaseImagePickerActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_PHOTO);
                            }
                        }
                    })
                    .show();
        }

        /**
         * check permission
         *
         * @param permission Manifest.permission.XX
         * @return boolean
         */
        public boolean checkPermission(@NonNull String permission) {
            return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case REQUEST_PHOTO:// 打开相册
                    // Only the picker's own result code counts, so a cancelled pick produces no
                    // callback.
                    if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS && data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (images != null && !images.isEmpty()) {
                            ArrayList<ImageBean> mList = new ArrayList<>();
                            for (ImageItem item : images) {
                                // Null entries are skipped. If every returned item is null,
                                // multipleResult still receives an empty list, because the
                                // emptiness check is made before conversion.
                                if (item == null) continue;
                                ImageBean bean = new ImageBean();
                                bean.path = item.path;
                                bean.name = item.name;
                                bean.size = item.size;
                                bean.width = item.width;
                                bean.height = item.height;
                                bean.mimeType = item.mimeType;
                                bean.addTime = item.addTime;
                                mList.add(bean);
                            }
                            multipleResult(mList);
                        }
                    }
                    break;
                case AlbumBlock.REQUEST_IMAGE_CAPTURE:// 返回拍照
                    // A null or empty path means no callback is made.
                    String path = new AlbumBlock(this).getImgPath(this, requestCode, data);
                    if (!TextUtils.isEmpty(path)) {
                        takePictureResult(path);
                    }
                    break;
                case REQUEST_CODE_SETTINGS:// 返回系统设置页
                    // Runs when the user comes back from the settings page. The camera opens only
                    // if the permission was turned on there; otherwise nothing happens.
                    if (checkPermission(Manifest.permission.CAMERA)) {
                        AlbumBlock.doActionImageCapture(this);
                    }
                    break;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    // An empty grant array, as when the request is interrupted, is ignored.
                    if (grantResults.length < 1) {
                        return;
                    }
                    // 得到授权
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        AlbumBlock.doActionImageCapture(this);
                    } else {
                        // 被禁止授权
                        String permissionStr = permissions[0];
                        if (!TextUtils.isEmpty(permissionStr)) {
                            // True when the user denied but can still be asked again. False after
                            // "don't ask again" has been chosen.
                            boolean isResetPer = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionStr);
                            // 重新申请后仍被拒绝且不再允许弹出提示
                            if (isRestartRequestPer && !isResetPer) {
                                isRestartRequestPer = false;
                                showToast("权限被禁止，无法打开相机");
                            } else {
                                /* 用户选择了拒绝 设置提示自定义Dialog */
                                showPermissionsDialog(isResetPer, permissions);
                            }
                        } else {
                            showToast("权限被禁止，无法打开相机");
                        }
                    }
                    break;
            }
        }

        public void showToast(String msg) {
            ToastUtil.makeToast(this, msg);
        }

        /**
         * isPrompt selects both the positive button label and its action: either a new system
         * request or the settings page. The negative button only closes the dialog.
         */
        private void showPermissionsDialog(final boolean isPrompt, final String[] permissions) {
            new AlertDialogUtil(this)
                    .setTitle("拍照权限未开启")   //提示标题
                    .setMessage("请在系统设置中开启拍照权限")  //提示内容
                    .setNegativeButton("暂不", null)
                    .setPositiveButton(isPrompt ? "开启" : "去设置", new AlertDialogUtil.OnClickListener() {  //确定按钮文本，事件监听
                        @Override
                        public void onClick(DialogInterface dialog) {
                            /* 拒绝并允许就再弹出系统提示框，否则，打开设置页面 */
                            if (isPrompt) {
                                isRestartRequestPer = true;
                                ActivityCompat.requestPermissions(BaseImagePickerActivity.this, permissions, REQUEST_PERMISSION_CAMERA);
                            } else {
                                /* 进入应用详情设置页 */
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package-scheme URI with this app's package name opens this
                                    // app's own details page.
                                    Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                    intent.setData(uri);
                                    // Started for a result so that onActivityResult can re-check
                                    // the permission when the user returns.
                                    startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    })
                    .show();
        }

        /*-------------需子类实现回调方法--------------*/

        public abstract void takePictureResult(String resultPath);

        /**
         * Receives the converted album selection, in the picker's order.
         */
        public abstract void multipleResult(List<ImageBean> list);

}
