package com.calvonor.mainapp.frame.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;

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
    private int maxPhotoCount = 1;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
    }

    /**
     * 页面的类名（统计用）
     */
    protected String getClassName() {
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
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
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
        maxPhotoCount = Math.max(1, maxCount);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<MediaBean> result = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && result.size() < maxPhotoCount; i++) {
                result.add(new MediaBean(toPath(data.getClipData().getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            result.add(new MediaBean(toPath(data.getData())));
        }
        multipleResult(result);
    }

    private static String toPath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /**
     * 相册选图的结果
     */
    protected void multipleResult(List<MediaBean> beans) {
    }
}
