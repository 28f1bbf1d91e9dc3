/*
 * Acts as one entry point for the multimedia module. init hands the Application to the upload,
 * effects, download and core SDK layers, then copies editor resources on a background thread. The
 * recording, publishing, editing, upload and draft calls each pass work on to an activity or a
 * manager. The shared field temporaryTopic holds a topic while the permission dialog is up;
 * handlePermissionResult, publishForResult and editTopic read it later. Most methods that open a
 * screen first check isUploading and return without doing anything while an upload is in progress.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.sys.AlivcSdkCore;
import com.calvonor.aliyun.demo.editor.util.Common;
import com.calvonor.aliyun.demo.recorder.FaceUnityManager;
import com.calvonor.aliyun.demo.recorder.downloader.DownloaderManager;
import com.calvonor.aliyun.demo.recorder.http.EffectService;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.library.dialog.MessageDialog;
import com.calvonor.library.permission.IRequestPermissionListener;
import com.calvonor.library.permission.PermissionManager;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MultiMediaManager {
    public static MultiMediaManager instance;
    public static final int MODE_DEFAULT = 1;
    /**
     * All four are checked together: recording starts only when EasyPermissions reports every one
     * granted, and hasPermissions stops at the first one that is denied.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * Set by checkPermissionsAndRecord when permissions are missing and cleared to null once the
     * recorder launches. handlePermissionResult, publishForResult and editTopic pass on whatever
     * value it holds at that moment.
     */
    public TopicPublishingActivity.TemporaryTopic temporaryTopic;

    /**
     * Double-checked: the outer test skips the lock once the instance exists, and the inner test
     * stops two threads that both saw null from each building one.
     */
    public static MultiMediaManager getInstance() {
        if (instance == null) {
            synchronized (MultiMediaManager.class) {
                if (instance == null) {
                    instance = new MultiMediaManager();
                }
            }
        }
        return instance;
    }

    public TopicPublishingUploadManager getUploadManager() {
        return TopicPublishingUploadManager.getInstance();
    }

    /**
     * 是否处于上传状态
     */
    public boolean isUploading() {
        return TopicPublishingUploadManager.getInstance().isUploading();
    }

    /**
     * 初始化多媒体
     */
    public void init(Application application) {
        SDCardConstants.setApplication(application);
        TopicPublishingUploadManager.getInstance().init(application);
        FaceUnityManager.getInstance().setUp(application);
        //qupai with okhttpfinal
        QupaiHttpFinal.getInstance().initOkHttpFinal();
        // download manager
        DownloaderManager.getInstance().init(application);
        // The core SDK is registered with the application before its log level is set on the next
        // call.
        AlivcSdkCore.register(application);
        // the log of the core sdk debug log level
        AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogDebug);
        //视频编辑所需资源解压或拷贝
        copyResourcesAsync(application);
    }

    /**
     * Runs on a plain background thread so init returns at once. Nothing here waits for the copy
     * to finish.
     */
    private void copyResourcesAsync(final Application application) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Common.copyAll(application, null);
            }
        }).start();
    }

    /**
     * Each of these three setters writes a URL into static EffectService state, so the value
     * applies to the whole process, not to this instance.
     */
    public void setPlayPathUrl(String playPathUrl) {
        EffectService.setMinePlayPathUrlPath(playPathUrl);
    }

    public void setPasterListUrl(String pasterListUrl) {
        EffectService.setMineFrontPasterListUrlPath(pasterListUrl);
    }

    public void setMusicUrl(String musicListUrl) {
        EffectService.setMineRecommendMusicUrlPath(musicListUrl);
    }

    /**
     * 获取本地保存的草稿
     */
    public Object getLocalDraft(String userOpenId) {
        // Declared to return Object although loadBean yields the draft bean, so callers must cast
        // the result.
        return TopicPublishingLocManager.loadBean(userOpenId);
    }

    /**
     * 清空当前用户的所有草稿
     */
    public void clearUserDrafts() {
        // Uses the signed-in user's open id from MultimediaContract; if the id is empty, nothing
        // is deleted at all.
        String userOpenId = MultimediaContract.getInstance().getUserInfo().getUserOpenId();
        if (!TextUtils.isEmpty(userOpenId)) {
            DynamicMultimediaOutputParamBean param = TopicPublishingLocManager.loadBean(userOpenId);
            if (param != null) {
                // deleteMine runs on the loaded draft before the stored beans are cleared. When no
                // draft is found, the code goes straight to clearBeans.
                param.deleteMine();
            }
            TopicPublishingLocManager.clearBeans();
        }
    }

    /**
     * Shared gate for both record entry points. It does nothing during an upload. With all
     * permissions granted, it clears the pending topic and launches RecorderActivity. Otherwise it
     * keeps the topic and shows a confirm dialog whose positive button requests the permissions.
     */
    private void checkPermissionsAndRecord(Activity activity, int requestCode, TopicPublishingActivity.TemporaryTopic topic) {
        if (isUploading()) {
            return;
        }
        if (EasyPermissions.hasPermissions(activity, PERMISSIONS)) {
            temporaryTopic = null;
            RecorderActivity.launch(activity, requestCode, topic);
        } else {
            // 权限访问失败，弹出权限申请弹框
            temporaryTopic = topic;
            new MessageDialog.Builder(activity).setMessage("使用此功能需打开您的读写、相机、音频权限").setCancelable(false).setNegativeButton("取消", null).setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is cast to FragmentActivity, so a plain Activity throws
                    // ClassCastException here. Both the granted and the denied callback re-enter
                    // this method, which checks again and shows the dialog once more if anything
                    // is still missing.
                    PermissionManager.fromActivity((FragmentActivity) activity).addPermissions(PERMISSIONS).setListener(new IRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            checkPermissionsAndRecord(activity, requestCode, topic);
                        }

                        @Override
                        public void onDenied(List<String> permissions, List<String> neverAskPermissions) {
                            checkPermissionsAndRecord(activity, requestCode, topic);
                        }
                    }).build();
                }
            }).show();
        }
    }

    /**
     * 本地保存草稿
     */
    public boolean saveDraft(DynamicMultimediaOutputParamBean paramBean) {
        return TopicPublishingLocManager.saveBean(paramBean);
    }

    /**
     * 本地保存草稿 刷新本地草稿数据
     */
    public boolean saveDraftAndRefresh(DynamicMultimediaOutputParamBean paramBean) {
        // The save goes through getInstance(), which is this same object once it has been built.
        // The stored beans are cleared through clearLocalDrafts only after a successful save.
        boolean result = getInstance().saveDraft(paramBean);
        if (result) {
            clearLocalDrafts();
        }
        return result;
    }

    /**
     * 清空本地草稿数据
     */
    public void clearLocalDrafts() {
        TopicPublishingLocManager.clearBeans();
    }

    /**
     * Checks each permission in order and shows a toast and returns false at the first denied one.
     * From Android 6.0 (M) on, the grant results alone decide the answer. Below that,
     * canOpenCamera actually opens the camera to decide.
     */
    public boolean hasPermissions(Context context) {
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (ContextCompat.checkSelfPermission(context, PERMISSIONS[i]) == PackageManager.PERMISSION_DENIED) {
                ToastUtil.showToast(context, "请开启相机、录音或读写权限。");
                return false;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }

        return canOpenCamera(context);
    }

    public void startRecord(Activity activity, int requestCode) {
        checkPermissionsAndRecord(activity, requestCode, null);
    }

    public void startRecordWithTopic(Activity activity, int requestCode, String topicNamb, String topicId) {
        // The name and id are wrapped in a TemporaryTopic so the recorder receives them. If
        // permissions must be asked first, they are kept in temporaryTopic.
        TopicPublishingActivity.TemporaryTopic topic = new TopicPublishingActivity.TemporaryTopic();
        topic.setTopic(topicNamb);
        topic.setTopicId(topicId);
        checkPermissionsAndRecord(activity, requestCode, topic);
    }

    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to EasyPermissions. Only a grant for request code 1000
        // retries recording, using the topic saved when the dialog was shown; denials and the raw
        // callback are ignored.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, List<String> list) {
                if (1000 == requestCode) {
                    MultiMediaManager.getInstance().checkPermissionsAndRecord(activity, requestCode, MultiMediaManager.this.temporaryTopic);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> list) {

            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }
        });
    }


    public void openPublishing(Activity activity, DynamicMultimediaOutputParamBean outputParamBean, TopicPublishingActivity.TemporaryTopic topic) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            if (outputParamBean == null) {
                return;
            }
            // The bean is marked STATUS_CODE_EDIT before it goes into the intent, so the
            // publishing screen receives it in edit state. The calling activity finishes after
            // starting TopicPublishingActivity.
            outputParamBean.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_EDIT);
            Intent intent = new Intent(activity, TopicPublishingActivity.class);
            intent.putExtra("EditOutputParam", outputParamBean);
            intent.putExtra("temporaryTopic", topic);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public void publishForResult(Activity activity, DynamicMultimediaOutputParamBean outputParamBean, int requestCode) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            if (outputParamBean == null) {
                return;
            }
            outputParamBean.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_EDIT);
            Intent intent = new Intent(activity, TopicPublishingActivity.class);
            intent.putExtra("EditOutputParam", outputParamBean);
            // Unlike openPublishing, the topic here comes from the pending temporaryTopic field
            // rather than a parameter, and the caller stays open to receive the result.
            intent.putExtra("temporaryTopic", temporaryTopic);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void editTopic(Activity activity, DynamicMultimediaOutputParamBean outputParamBean, int requestCode) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            if (outputParamBean == null) {
                return;
            }
            outputParamBean.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_EDIT);
            // A bean with an empty or null video id goes to startPublish; a bean that has an id
            // opens through startEdit.
            if (TextUtils.isEmpty(outputParamBean.getVideoId())) {
                TopicPublishingActivity.startPublish(activity, outputParamBean, temporaryTopic, requestCode);
            } else {
                TopicPublishingActivity.startEdit(activity, outputParamBean, temporaryTopic, requestCode);
            }
        }

    }

    public void addImage(Activity activity, int requestCode, DynamicMultimediaOutputParamBean outputParamBean) {
        if (isUploading()) {
            return;
        }
        // The bean is passed through as given; the upload check is the only guard before launch.
        AddNewImageActivity.launch(activity, requestCode, outputParamBean);
    }

    public void editVideo(Activity activity, int requestCode, AlivcEditInputParam inputParam,
                          DynamicMultimediaOutputParamBean.VideoParamBean outBean) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            if (inputParam == null) {
                // A null input is replaced by the Builder's defaults, so the editor always
                // receives parameters.
                inputParam = new AlivcEditInputParam.Builder().build();
            }
            EditorVideoActivity.start(activity, requestCode, inputParam, outBean);
        }
    }

    public void editImages(Activity activity, int requestCode, ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> outBeans) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            // Starts the image editor at index 0. editImagesAt uses startAgain with the caller's
            // index instead.
            EditorImagesActivity.start(activity, requestCode, outBeans, 0);
        }
    }

    public void editImagesAt(Activity activity, int requestCode, ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> outBeans, int index) {
        if (isUploading()) {
            return;
        }
        if (activity != null) {
            EditorImagesActivity.startAgain(activity, requestCode, outBeans, index);
        }
    }

    public boolean uploadBean(Object object) {
        try {
            // Any exception is turned into false, whether it is a ClassCastException from an
            // argument that is not a bean or a failure thrown inside startUpload. True means only
            // that startUpload returned without throwing.
            DynamicMultimediaOutputParamBean paramBean = (DynamicMultimediaOutputParamBean) object;
            TopicPublishingUploadManager.getInstance().startUpload(paramBean);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public DynamicMultimediaOutputParamBean findDraft(String userOpenId, String draftId) {
        return TopicPublishingLocManager.loadBeanById(userOpenId, draftId);
    }

    public ArrayList<DynamicMultimediaOutputParamBean> listDrafts(String userOpenId) {
        return TopicPublishingLocManager.listBeans(userOpenId);
    }

    public void storeDraft(DynamicMultimediaOutputParamBean paramBean) {
        TopicPublishingLocManager.deleteBean(paramBean);
    }

    public boolean canOpenCamera(Context context) {
        boolean canUse = true;
        Camera mCamera = null;

        try {
            // Camera.open opens the first back-facing camera and returns null on a device without
            // one; getParameters then throws, which is also caught. Any exception from open or
            // from the parameter round trip marks the camera unusable.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }

        if (mCamera != null) {
            try {
                // Release is attempted whenever open returned a camera, even if setParameters
                // failed. If release throws, the method returns at once and skips the toast below.
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return canUse;
            }
        }

        if (!canUse) {
            ToastUtil.showToast(context, "请开启相机、录音或读写权限。");
        }
        return canUse;
    }

}
