/*
 * Lets a screen add media by recording, or by picking photos and videos, then uploads them and
 * hands back MediaBean lists. Images go through CompressImageTask, and refreshUI code 1 sends the
 * compressed paths to photoPresenter. A video is uploaded through fileUploadPresenter, while
 * VideoThumbTask makes a thumbnail that is uploaded separately through photoSingleListener. The
 * hooks onImageBeansReady, onVideoBeansReady and onPhotoBeanReady are empty here, so results are
 * only used if a subclass overrides them. initValue must run first because it creates both
 * presenters, and localVideoPath carries the chosen video between the upload steps.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.calvonor.library.frame.base.ActionSheet;
import com.calvonor.library.frame.base.BaseImagePickerActivity;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions.PermissionsManager;
import com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions.PermissionsResultAction;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.presenters.common.FileUploadPresenter;
import com.calvonor.mainapp.frame.presenters.common.view.IFileUploadView;
import com.calvonor.mainapp.frame.presenters.order.OrderUpLoadPhotoPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IAddCommntPhotoView;
import com.calvonor.mainapp.frame.task.CompressImageTask;
import com.calvonor.mainapp.frame.task.VideoThumbTask;
import com.calvonor.mainapp.frame.utils.videocompressor.VideoCompress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 类描述：拍摄或选取照片、视频并上传
 */
public abstract class BaseChoosePhotoActivity extends BaseImagePickerActivity implements IAddCommntPhotoView, IFileUploadView {

    /**
     * Both presenters are created in initValue, so the upload methods hit a null reference if they
     * are called before it.
     */
    public OrderUpLoadPhotoPresenter photoPresenter;
    public FileUploadPresenter fileUploadPresenter;
    /**
     * Holds the list last passed to uploadImages; uploadFile does not update it.
     */
    public List<String> uploadingPaths;
    public static final int REQUEST_RECORD = 111;
    public static final int REQUEST_PICK = 112;
    public final int mediaMode=1;
    /**
     * Doubles as the what code that refreshUI switches on, so it must stay different from 1, the
     * image compression code.
     */
    public final int videoThumbRequestCode = 222;
    /**
     * Set by handleVideoSelected and copied into each bean built in onUploadSuccess; it keeps its
     * last value until another video is chosen.
     */
    public String localVideoPath = "";
    public String[] requiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };


    /**
     * Launches the recorder 100 ms later if all of requiredPermissions are held; otherwise it
     * requests them, launches 200 ms after a grant, and on a denial shows the permission settings
     * dialog instead.
     */
    private void checkAndLaunchRecorder(final int mode) {
        if (PermissionsManager.getInstance().hasAllPermissions(mContext, requiredPermissions)) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchRecorder(mode);
                }
            }, 100);
        } else {
            PermissionsManager.getInstance().requestPermissions((Activity) mContext, requiredPermissions, new PermissionsResultAction() {
                @Override
                public void onPermissionGranted() {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchRecorder(mode);
                        }
                    }, 200);
                }

                @Override
                public void onPermissionDenied(String permission) {
                    Utils.showPermissionSettingsDialog(mContext);
                }
            });
        }
    }


    /**
     * mode 1 asks the recorder for photo or video, and any other value asks for photo only; the
     * result returns to onActivityResult under REQUEST_RECORD.
     */
    public void launchRecorder(int mode) {
        Intent intent = new Intent(mContext, RecorderPhotoVideoActivity.class);
        if (mode == 1) {
            intent.putExtra("select_mode", "take_photo_video");
        } else {
            intent.putExtra("select_mode", "take_photo");
        }
        startActivityForResult(intent, REQUEST_RECORD);
    }

    //弹出拍摄、相册选取菜单
    public void showMediaPickerSheet(final int maxSelectCount, final int mode) {
        setTheme(R.style.ActionSheetStyleiOS7);
        // Index 0 goes through the permission check to the recorder, and index 1 opens
        // PickerActivity limited to maxSelectCount items; dismissing the sheet does nothing.
        actionSheet = ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles("拍摄", "从相册中选取")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {
                            checkAndLaunchRecorder(mode);
                        } else if (index == 1) {
                            Intent intent = new Intent(mContext, PickerActivity.class);
                            intent.putExtra("select_mode", 101);
                            // The later putExtra replaces the earlier select_mode value, so mode 1
                            // ends as 101 and any other mode ends as 100.
                            if (mode == 1) {
                                intent.putExtra("select_mode", 101);
                            } else {
                                intent.putExtra("select_mode", 100);
                            }
                            intent.putExtra("max_select_count", maxSelectCount);
                            startActivityForResult(intent, REQUEST_PICK);
                        }
                    }

                }).show();
    }


    /**
     * Runs the base setup, then creates the presenters that every upload path depends on.
     */
    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        photoPresenter = new OrderUpLoadPhotoPresenter(this, this);
        fileUploadPresenter = new FileUploadPresenter(this, this);
    }

    //选择图片回调
    @Override
    public void multipleResult(List<ImageBean> fileList) {
        // Collects each picked ImageBean's path into one compression batch; a null or empty list
        // does nothing.
        if (fileList != null && fileList.size() > 0) {
            List<String> pathList = new ArrayList<>();
            for (ImageBean fileBean : fileList) {
                pathList.add(fileBean.path);
            }
            compressImages(pathList);
        }
    }


    //压缩选取的图片
    public void compressImages(List<String> paths) {
        // Returning before showDialog means no dialog is left open for an empty list.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        showDialog();
        execTask(new CompressImageTask(1, paths));
    }

    //添加图片失败
    @Override
    public void onPhotoFailed() {
        // Closes the dialog that was opened before the photos were submitted.
        ToastUtil.makeToast(mContext, "添加图片失败");
        dismissDialog();
    }

    /**
     * Receives the uploaded video thumbnail as a type 1 bean; it is empty here, so the bean is
     * dropped unless a subclass overrides it.
     */
    public void onPhotoBeanReady(MediaBean mediaBean) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for both request codes, and no dialog is opened.
        if (data == null) return;
        if (requestCode == BaseChoosePhotoActivity.REQUEST_RECORD) {//拍照视频
            String selectedFilePath = data.getStringExtra("path");
            String type = data.getStringExtra("type");
            // Any type other than "image", for example "video", is treated as 3.
            int mediaType = "image".equals(type) ? 1 : 3;
            showDialog();
            if (mediaType == 1) {
                // A recorded photo is submitted as it is, skipping the CompressImageTask step that
                // picked images go through.
                photoPresenter.submitPhotos(Arrays.asList(selectedFilePath));
            } else {
                //视频截取
                createVideoThumb(selectedFilePath);
                // The thumbnail task and the video upload start together and finish independently.
                handleVideoSelected(false, selectedFilePath);
            }
        } else if (requestCode == REQUEST_PICK) {//选择图片、视频回调
            ArrayList<Media> result = data.getParcelableArrayListExtra("select_result");
            int mediaType = 1;
            String selectedPath = null;
            Media selectedMedia = null;
            if (result != null && result.size() > 0) {
                // Only the first item's e value picks the branch. With 3, only that first item is
                // used as a video; any other value treats every item as an image. For example,
                // three results whose first has e == 3 upload just that one.
                mediaType = result.get(0).e;
                if (mediaType == 3) {
                    mediaType = 3;
                    selectedMedia = result.get(0);
                    selectedPath = selectedMedia.a;
                } else {
                    mediaType = 1;
                }
                // Reached only for a non-empty selection, so a null or empty result opens no
                // dialog.
                showDialog();
                if (mediaType == 1) {
                    ArrayList<String> pathList = new ArrayList<>();
                    for (Media media : result) {
                        pathList.add(media.a);
                    }
                    compressImages(pathList);
                } else {
                    createVideoThumb(selectedPath);
                    boolean needSizeTip = selectedMedia.f >= 5 * 1024 * 1024;
                    if (selectedMedia.i < 2000) {
                        boolean needShortVideoSizeTip = selectedMedia.f >= 2 * 1024 * 1024;
                    }
                    // Picked videos skip compressVideo because needPretreatment is false.
                    handleVideoSelected(false, selectedPath);
                }
            }
        }

    }


    /**
     * A single captured photo follows the same compression path as picked images.
     */
    @Override
    public void takePictureResult(String path) {
        compressImage(path);
    }

    public void compressImage(String path) {
        // An empty or null path returns before any dialog opens.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showDialog();
        execTask(new CompressImageTask(1, path));
    }


    /**
     * Results are routed by what: case 1 handles compressed image paths, and videoThumbRequestCode
     * handles the thumbnail; other codes only reach the superclass.
     */
    @Override
    public synchronized void refreshUI(int what, MSG msg) {
        super.refreshUI(what, msg);
        switch (what) {
            case 1:
                if (msg.getIsSuccess()) {
                    List<String> paths = (List<String>) msg.getObj();
                    // A successful but empty result just closes the dialog without submitting
                    // anything.
                    if (paths != null && !paths.isEmpty()) {
                        photoPresenter.submitPhotos(paths);
                    } else {
                        dismissDialog();
                    }
                } else {
                    dismissDialog();
                    ToastUtil.makeToast(this, getString(R.string.add_image_fail));
                }
                break;
            case videoThumbRequestCode:
                // A failed thumbnail is dropped without a message, while the video upload carries
                // on by itself.
                if (msg.getIsSuccess()) {
                    photoPresenter.uploadPhotosWithListener(photoSingleListener, Arrays.asList(msg.getObj().toString()));
                }
                break;

        }
    }

    /**
     * Only the first returned path becomes a type 1 bean for onPhotoBeanReady; an empty list and
     * onFailure do nothing.
     */
    public OrderUpLoadPhotoPresenter.PhotoSignleListener photoSingleListener = new OrderUpLoadPhotoPresenter.PhotoSignleListener() {

        @Override
        public void onSuccess(List<String> pathList) {
            if (pathList != null && pathList.size() > 0) {
                MediaBean mediaBean=new MediaBean();
                mediaBean.type=1;
                mediaBean.uploadPath = pathList.get(0);
                onPhotoBeanReady(mediaBean);
            }
        }

        @Override
        public void onFailure() {

        }
    };


    /**
     * Receives the type 3 beans from onUploadSuccess; it is empty here.
     */
    public void onVideoBeansReady(List<MediaBean> videoBeanList) {

    }

    //获取视频文件的缩略图
    public void createVideoThumb(String path) {
        execTask(new VideoThumbTask(videoThumbRequestCode, path));
    }


    //提交视频 视频压缩是否开启
    public void handleVideoSelected(boolean needPretreatment, String mediaPath) {
        // An empty path or a missing file stops here with a toast and closes any open dialog.
        if (TextUtils.isEmpty(mediaPath) || !new File(mediaPath).exists()) {
            ToastUtil.makeToast(mContext, "上传的视频不存在");
            dismissDialog();
            return;
        }
        // Stored before uploading so that onUploadSuccess can attach the local file to each bean.
        localVideoPath = mediaPath;
        showDialog("视频压缩中...");
        // When true, the upload starts from the compression callback; when false, the original
        // file is uploaded at once.
        if (needPretreatment) {
            compressVideo(mediaPath);
        } else {
            uploadImages(Arrays.asList(mediaPath));
        }

    }


    public void uploadImages(List<String> mPath) {
        // onUploadSuccess and onUploadFailed close the dialog opened here.
        this.uploadingPaths = mPath;
        showDialog();
        fileUploadPresenter.uploadFiles(mPath);
    }


    public void compressVideo(final String mediaPath) {
        // The output is named compress_ plus a yyyyMMddHHmmss timestamp under CACHE_AUDIO, so two
        // compressions started in the same second share one file name.
        final String compressPath = GlobalConstants.CACHE_AUDIO + "compress_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
        VideoCompress.compress(mediaPath, compressPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // If success leaves no output file, the original is uploaded, as in onFail, so
                // either outcome still uploads a file.
                if (new File(compressPath).exists()) {
                    uploadFile(compressPath);
                } else {
                    uploadFile(mediaPath);
                }
            }

            @Override
            public void onFail() {
                uploadFile(mediaPath);
            }

            @Override
            public void onProgress(float percent) {

            }
        });
    }


    public void uploadFile(String path) {
        // Unlike uploadImages, it neither records uploadingPaths nor opens a dialog, and relies on
        // the one handleVideoSelected already showed.
        fileUploadPresenter.uploadFiles(Arrays.asList(path));
    }


    //上传视频成功
    @Override
    public void onUploadSuccess(List<String> pathList) {
        // Closes the dialog first, then builds one type 3 bean per uploaded path, each with the
        // same localVideoPath; for example, two returned paths give two beans that share one local
        // file.
        dismissDialog();
        if (pathList != null && pathList.size() > 0) {
            List<MediaBean> beanList = new ArrayList<>();
            for (int i = 0; i < pathList.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.uploadPath = pathList.get(i);
                mediaBean.localPath = localVideoPath;
                mediaBean.type = 3;
                beanList.add(mediaBean);
            }
            onVideoBeansReady(beanList);
        }
    }


    //上传视频失败
    @Override
    public void onUploadFailed() {
        // Closes the progress dialog so the screen is usable again after the failure.
        ToastUtil.makeToast(mContext, "添加视频失败");
        dismissDialog();
    }

    @Override
    public void showPhotos(List<String> pathList) {
        // Builds one type 1 bean per path for onImageBeansReady; a null or empty list only closes
        // the dialog.
        dismissDialog();
        if (pathList != null && pathList.size() > 0) {
            List<MediaBean> beanList = new ArrayList<>();
            for (int i = 0; i < pathList.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.uploadPath = pathList.get(i);
                mediaBean.localPath = localVideoPath;
                mediaBean.type = 1;
                beanList.add(mediaBean);
            }
            onImageBeansReady(beanList);
        }
    }

    /**
     * Empty here, so the image beans built in showPhotos are dropped unless a subclass overrides
     * it.
     */
    public void onImageBeansReady(List<MediaBean> imgBeanList) {

    }

}
