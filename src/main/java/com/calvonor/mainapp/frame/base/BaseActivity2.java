/*
 * Extends the framework activity with photo picking, a split of permission results, and small
 * navigation helpers. actionPhoto and actionCamera start the pick, and onActivityResult turns the
 * gallery, camera or crop result into a list of MediaBean for multipleResult, which subclasses
 * override. maxPhotoCount and cropCameraPhoto carry the caller's choices from the request to its
 * result. Permission results are split into granted and denied lists, except when the subclass is
 * a PermissionUtils.PermissionCallbacks.
 */
package com.calvonor.mainapp.frame.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.middlelib.frame.utils.photo.PhotoPicker;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * 旧框架页面基类的一个变种：在 {@link BaseActivity} 之上加了选照片（系统相册）和权限申请的回调。
 */
public abstract class BaseActivity2 extends BaseActivity {

    private static final int REQUEST_PERMISSIONS = 88;
    private static final int REQUEST_PICK_PHOTO = 0x2001;

    protected LayoutInflater mLayoutInflater;
    /**
     * Never below 1; a gallery result with more picks than this is cut down to this count.
     */
    private int maxPhotoCount = 1;
    /**
     * Read when the camera result arrives, to decide whether the photo goes through cropping
     * first.
     */
    private boolean cropCameraPhoto;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // mLayoutInflater is null until initValue has run, so subclasses cannot use it before
        // then.
        mLayoutInflater = LayoutInflater.from(this);
    }

    /**
     * 页面的类名（统计用）
     */
    protected String getClassName() {
        // getClass() gives the runtime subclass, so each page reports its own fully qualified
        // name.
        return getClass().getName();
    }

    /**
     * 申请拍照和读存储权限，结果回调 onPermissionsGranted / onPermissionsDenied
     */
    protected void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this instanceof PermissionUtils.PermissionCallbacks) {
            // The base class has already passed the result on through PermissionUtils.
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // The loop stops at the shorter of the two arrays and ignores any extra entries.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Each callback runs only when its list has entries; a mixed result, such as camera
        // granted and storage denied, calls both, granted first.
        if (!granted.isEmpty()) {
            onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            onPermissionsDenied(requestCode, denied);
        }
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 打开系统相册选图，选好后回调 {@link #multipleResult(List)}
     *
     * @param multiple 是否多选
     * @param maxCount 最多取几张
     */
    protected void actionPhoto(boolean multiple, int maxCount) {
        // A count of 0 or less becomes 1, so actionPhoto(true, 0) still delivers one picture.
        maxPhotoCount = Math.max(1, maxCount);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // With no app able to handle the intent, nothing starts and multipleResult is never
        // called.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        }
    }

    /**
     * 拍一张照片，拍好后（crop 为 true 时先 1:1 裁剪）回调 {@link #multipleResult(List)}
     */
    protected void actionCamera(boolean crop) {
        cropCameraPhoto = crop;
        PhotoPicker.openCamera(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and crop results are handled together here because both come from PhotoPicker,
        // not from the gallery request.
        if (requestCode == PhotoPicker.REQUEST_CAMERA || requestCode == PhotoPicker.REQUEST_CROP) {
            if (resultCode != RESULT_OK) {
                return;
            }
            String path = PhotoPicker.getCameraImagePath(this);
            // With cropping on, a fresh camera photo goes to the crop screen, and the list is
            // delivered later from the REQUEST_CROP result.
            if (requestCode == PhotoPicker.REQUEST_CAMERA && cropCameraPhoto && path.length() > 0) {
                PhotoPicker.cropImage(this, PhotoPicker.getUriFromFile(this, new File(path)));
                return;
            }
            if (requestCode == PhotoPicker.REQUEST_CROP) {
                // After a crop, the path comes from the preference key instead of the camera image
                // path.
                path = AppPreferences.getString(this, AppPreferences.KEY_AVATAR_PATH);
            }
            List<MediaBean> result = new ArrayList<>();
            // An empty path gives an empty list, but multipleResult is still called with it.
            if (path != null && path.length() > 0) {
                result.add(new MediaBean(path));
            }
            multipleResult(result);
            return;
        }
        // A cancelled pick or a missing result intent ends here without calling multipleResult.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<MediaBean> result = new ArrayList<>();
        // Several picks arrive in ClipData and a single one in getData, so ClipData is checked
        // first.
        if (data.getClipData() != null) {
            // With maxPhotoCount 3 and five picked images, only the first three are kept.
            for (int i = 0; i < data.getClipData().getItemCount() && result.size() < maxPhotoCount; i++) {
                result.add(new MediaBean(toPath(data.getClipData().getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            result.add(new MediaBean(toPath(data.getData())));
        }
        multipleResult(result);
    }

    private static String toPath(Uri uri) {
        // file: URIs become plain paths, while content: and other URIs are kept as their full
        // string.
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** Key under which saveActivity() keeps the class name of the page that opened the next one. */
    public static final String KEY_FROM_ACTIVITY = "fromActivity";

    /**
     * 记下当前页面（类名），作为打开下一个页面时带过去的参数
     */
    protected Bundle saveActivity() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM_ACTIVITY, getClass().getName());
        return bundle;
    }

    /** Closes the progress dialog (the older screens' name for dismissDialog). */
    public void hideDialog() {
        dismissDialog();
    }

    /**
     * 打开 page 页面，extras 作为 Intent 参数带过去
     */
    protected void openPage(Class<?> page, Bundle extras) {
        Intent intent = new Intent(this, page);
        // Null extras are allowed and just leave the intent without extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * 相册选图的结果
     */
    protected void multipleResult(List<MediaBean> beans) {
    }
}
