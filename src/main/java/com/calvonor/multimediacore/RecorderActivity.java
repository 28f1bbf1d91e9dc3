/*
 * Runs the capture screen with three tabs: pick from the album, record a video, or take a photo.
 * Every path ends in a shared Transcoder, and its completion opens the video or image editor. The
 * editor's result comes back through onActivityResult, which stores it on the shared outputParam,
 * opens publishing and finishes. Lifecycle order matters. onCreate applies the stored quality
 * config, and onResume runs init once, which builds the views, recorder view, transcoder and the
 * background chain that loads filter paths and then copies assets. The recorder itself is created
 * lazily, on the first switch to a capture tab.
 */
package com.calvonor.multimediacore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.databinding.XfItemStyleBinding;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.calvonor.aliyun.demo.editor.Transcoder;
import com.calvonor.aliyun.demo.recorder.AlivcRecordInputParam;
import com.calvonor.aliyun.demo.recorder.Common;
import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.aliyun.demo.recorder.mixrecorder.AlivcRecorderFactory;
import com.calvonor.aliyun.demo.recorder.view.AliyunSVideoRecordView;
import com.calvonor.aliyun.demo.recorder.view.music.MusicSelectListener;
import com.calvonor.multimediacore.handler.bean.AlivcCropInputParam;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.MediaConfigBean;
import com.calvonor.multimediacore.util.FixedToastUtils;
import com.calvonor.multimediacore.util.NotchScreenUtil;
import com.calvonor.multimediacore.util.RecordTimeConfiger;
import com.calvonor.multimediacore.util.StatusBarUtil;
import com.calvonor.multimediacore.util.data.Media;
import com.calvonor.multimediacore.util.voice.PhoneStateManger;
import com.calvonor.multimediacore.widget.EasyTabLayout;
import com.calvonor.multimediacore.widget.imagecrop.DCropCompressImageTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets recorder status callbacks from the record view and album selections from
 * RecorderAlbumFragment, and passes them into the transcode and edit flow.
 */
public class RecorderActivity extends SwitchFragmentActivity implements AliyunSVideoRecordView.OnRecordStatusChangeListener, RecorderAlbumFragment.OnAlubmFileChangeListener, RecorderAlbumFragment.OnAlbumsCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = RecorderActivity.class.getSimpleName();


    public static final String EXTRA_ENTRANCE = "entrance";
    public static final String EXTRA_HAS_RECORD_MUSIC = "hasRecordMusic";

    public static final int REQUEST_VIDEO = 1;
    public static final int REQUEST_MULTIMEDIA = 2;
    public static final int REQUEST_IMAGE = 3;

    public EasyTabLayout tabLayout;
    public ProgressDialog progressDialog;
    public AliyunSVideoRecordView recordView;
    public AlivcRecordInputParam inputParam;
    public Transcoder transcoder;
    /**
     * Set by the music listener registered in onResume, and copied into the edit input by
     * handleVideoComplete.
     */
    public boolean canReplaceMusic;
    /**
     * Set by the phone listener and read in onRestart to warn that a call is active.
     */
    public boolean phoneCalling = false;
    /**
     * Kept so that onPause can cancel a call warning that is still showing.
     */
    public Toast toast;
    public PhoneStateManger phoneStateManager;
    public String mediaType;
    /**
     * Stays null when the filter directory is missing or empty; otherwise slot 0 holds null and
     * the filter file paths follow.
     */
    public String[] filterPaths;
    /**
     * Non-null while the asset copy may still be running; onDestroy uses this to cancel it and
     * close the loading dialog.
     */
    public AsyncTask<Void, Void, Void> copyTask;
    public AsyncTask<Void, Void, Void> assetPathTask;
    public DynamicMultimediaOutputParamBean outputParam;
    public RecorderAlbumFragment albumFragment;
    public TopicPublishingActivity.TemporaryTopic temporaryTopic;
    public Dialog loadingDialog;
    /**
     * Index i is also the mode number used by selectMode and updateModeViews: 0 album, 1 video, 2
     * photo.
     */
    public String[] tabTitles = {"相册", "拍视频", "拍照"};

    /**
     * Has a single tag for the album fragment; createFragment builds the fragment for it, and the
     * preview check in onResume tests whether it is visible.
     */
    public String[] fragmentTags = {
            "album"
    };
    /**
     * Reset in onCreate and set by init, so the heavy setup runs on the first onResume only, not
     * on every resume.
     */
    public boolean initialized = false;
    /**
     * Ensures the recorder is created and configured only once, on the first switch to the video
     * or photo tab.
     */
    public boolean paramsApplied = false;

    /**
     * init
     */
    private void init() {
        // init is called from onResume, so recordView, tabLayout and transcoder stay null until
        // the first resume; later resumes skip this block.
        if (!initialized) {
            // 需要的outputparam
            outputParam = new DynamicMultimediaOutputParamBean();
            initView();
            // Starts before the recorder view exists; the background task only touches recordView
            // at its very end, after the copy finishes.
            startAssetPathInit();
            createInputParam();
            initRecordView();
            initialized = true;
            // Starts in album mode, which hides the record view and stops its preview until a
            // capture tab is chosen.
            updateModeViews(0);
            // The transcoder gets the same outputParam instance that the edit and publish steps
            // later use.
            initTranscoder(outputParam);
        }
    }

    private void listenPhoneState() {
        // onStop releases the manager and nulls it, so every onStart after a stop registers a
        // fresh listener.
        if (phoneStateManager == null) {
            phoneStateManager = new PhoneStateManger(this);
            phoneStateManager.startListening();
            phoneStateManager.setListener(new PhoneStateManger.OnPhoneStateChangeListener() {

                @Override
                public void onCallOffhook() {
                    // Recording is muted while a call is off-hook or ringing, and unmuted once the
                    // line goes idle.
                    recordView.setRecordMute(true);
                    phoneCalling = true;
                }

                @Override
                public void onCallRinging() {
                    recordView.setRecordMute(true);
                    phoneCalling = true;
                }

                @Override
                public void onCallIdle() {
                    recordView.setRecordMute(false);
                    phoneCalling = false;
                }
            });
        }
    }

    @Override
    public int getContainerId() {
        // The container id handed to SwitchFragmentActivity for the fragments this activity
        // creates.
        return R.id.group;
    }

    private void updateModeViews(int mode) {
        // Mode 0 shows the album fragment over a hidden, non-previewing record view. Modes 1 and 2
        // hide every fragment tag and start the preview. Any other value changes nothing.
        if (mode == 0) {
            // 相册
            showSelectedFragment(mode, fragmentTags);
            recordView.setVisibility(View.GONE);
            recordView.stopPreview();
        } else if (mode == 1) {
            // 拍视频
            for (int i = 0; i < fragmentTags.length; i++) {
                hideFragment(fragmentTags[i]);
            }
            recordView.setVisibility(View.VISIBLE);
            recordView.startPreview();
        } else if (mode == 2) {
            // 拍照
            for (int i = 0; i < fragmentTags.length; i++) {
                hideFragment(fragmentTags[i]);
            }
            recordView.setVisibility(View.VISIBLE);
            recordView.startPreview();
        }

    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setSilderViewColor(Color.WHITE);
        // The adapter builds one equal-weight white TextView per tab title.
        tabLayout.setAdapter(new EasyTabLayout.Adapter() {
            @Override
            public int getCount() {
                // This must equal tabTitles.length, because getTextView indexes tabTitles.
                return 3;
            }

            @Override
            public TextView getTextView(int index) {
                TextView textView = new TextView(RecorderActivity.this);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                textView.setTextSize(16);
                textView.setTextColor(Color.WHITE);
                textView.setText(tabTitles[index]);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }

            @Override
            public void updateTextView(int oldPosition, TextView textView, int position) {
                // The text is white when oldPosition equals position, and gray otherwise.
                if (oldPosition == position) {
                    textView.setTextColor(Color.WHITE);
                } else {
                    textView.setTextColor(Color.parseColor("#ff999999"));
                }
            }

            @Override
            public void onSelected(int position) {
            }

        });
        // Tab clicks go to selectMode, which decides whether the tab actually changes.
        tabLayout.setOnItemClickListener(new EasyTabLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectMode(position);
            }
        });
    }

    /**
     * Switches tabs. The capture modes call applyRecordParams first, so a recorder exists before
     * recordView is asked to switch modes.
     */
    private void selectMode(int mode) {
        switch (mode) {
            case 0:
                // 相册
                BuryingPointUtils.create(RecorderActivity.class, 8973).index(0).send();
                tabLayout.setSelectIndex(mode);
                updateModeViews(mode);
                break;

            case 1:
                // 拍视频
                BuryingPointUtils.create(RecorderActivity.class, 8973).index(1).send();
                applyRecordParams();
                recordView.switchRecordMode();
                tabLayout.setSelectIndex(mode);
                updateModeViews(mode);
                break;

            // The photo tab is selected only if switchCameraMode returns true. Otherwise the tab,
            // the views and the analytics event stay unchanged.
            case 2:
                // 拍照
                applyRecordParams();
                if (recordView.switchCameraMode()) {
                    BuryingPointUtils.create(RecorderActivity.class, 8973).index(2).send();
                    tabLayout.setSelectIndex(mode);
                    updateModeViews(mode);
                }
                break;
        }
    }

    private void applyRecordParams() {
        // Does nothing before init has built inputParam, and nothing after it has already run
        // once.
        if (inputParam == null) return;
        if (paramsApplied) return;
        // Writes the default max duration into inputParam before its values are copied into the
        // record view below.
        inputParam.setMaxDuration(AlivcRecordInputParam.DEFAULT_VALUE_MAX_DURATION);
        paramsApplied = true;
        recordView.setGop(inputParam.getGop());
        recordView.setMaxRecordTime(inputParam.getMaxDuration());
        recordView.setMinRecordTime(inputParam.getMinDuration());
        recordView.setRatioMode(inputParam.getRatioMode());
        recordView.setVideoQuality(inputParam.getVideoQuality());
        recordView.setResolutionMode(inputParam.getResolutionMode());
        recordView.setVideoCodec(inputParam.getVideoCodec());

        // 创建recorder
        recordView.setRecorder(AlivcRecorderFactory.createAlivcRecorderFactory(AlivcRecorderFactory.RecorderType.GENERAL, this), outputParam);
        // Resumes the new recorder with preview forced on, because this path runs only when a
        // capture tab is being entered.
        recordView.onResume(new AliyunSVideoRecordView.IsPreview() {
            @Override
            public boolean isPreview() {
                return true;
            }
        });
    }

    private void initRecordView() {
        recordView = findViewById(R.id.record);
        recordView.setOnRecordStatusChangeListener(this);
        recordView.setActivity(this);
        // 设置返回按钮的监听
        recordView.setBackClickListener(new AliyunSVideoRecordView.OnBackClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });
    }

    /**
     * Runs in onCreate, before init builds inputParam in onResume. With no stored bean, the static
     * default quality is left as it was.
     */
    private void loadTranscodeConfig() {
        MediaConfigBean bean = (MediaConfigBean) Repository.get("media_transcode_configs", MediaConfigBean.class);
        if (null != bean) {
            // 设置录制分辨率质量
            VideoQuality quality = VideoQuality.SSD;
            int videoQuality = bean.getVideoQuality();
            // Maps the stored integer to a quality level. For example, 1 gives HD, and any value
            // outside 0 to 3, such as 7, keeps SSD.
            switch (videoQuality) {
                case 0:
                    quality = VideoQuality.SSD;
                    break;
                case 1:
                    quality = VideoQuality.HD;
                    break;
                case 2:
                    quality = VideoQuality.SD;
                    break;
                case 3:
                    quality = VideoQuality.LD;
                    break;
            }
            // Writes a static field, so every later AlivcRecordInputParam that reads this default
            // sees the new value.
            AlivcRecordInputParam.DEFAULT_VALUE_VIDEO_QUALITY = quality;
        }
        new RecordTimeConfiger().requestRecordConfig(TAG);
    }

    private void setupWindow() {
        Window window = getWindow();
        // Full screen is applied only on devices without a notch. The keep-screen-on flag is added
        // on all devices.
        if (!NotchScreenUtil.hasNotchScreen(this)) {
            StatusBarUtil.setFullScreen(this);
        }
        //保持屏幕长亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void loadFilterPaths() {
        String webdir = StorageUtils.getCacheDirectory(this).getAbsolutePath() +
                File.separator + "AliyunDemo" + File.separator;
        File file = new File(new File(webdir), "filter");
        // File.list returns null when the directory is missing, and this check also skips an empty
        // one, leaving filterPaths unchanged.
        String[] list = file.list();
        if (list != null && list.length != 0) {
            //创建FilterPaths的数组
            filterPaths = new String[list.length + 1];
            filterPaths[0] = null;
            int j = 0;
            // i runs one ahead of j, so the files fill slots 1 through list.length.
            int i = 1;
            for (int len = list.length; j < len; j++) {
                String filterName = list[j];
                filterPaths[i] = file.getPath() + File.separator + filterName;
                i++;
            }
        }
    }

    private void copyAssets() {
        //拷贝assets目录下的资源文件
        copyTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 创建转码进度对话框
     */
    private ProgressDialog createProgressDialog() {
        // Replaces the field each time, so the transcode callbacks update and dismiss the newest
        // dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.alivc_editor_edit_tip_transcode_no_operate));
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key and outside touches can't cancel it, so the listener below runs only when
        // cancel() is called on the dialog in code.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // 取消转码
                transcoder.cancel();
            }
        });
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return progressDialog;
    }

    private void startAssetPathInit() {
        assetPathTask = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A static nested class holding only a weak reference, so a pending task does not keep a
     * destroyed activity alive. Each step checks that the activity still exists.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final WeakReference<RecorderActivity> activityRef;

        public AssetPathInitTask(RecorderActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public Void doInBackground(Void... voids) {
            RecorderActivity activity = activityRef.get();
            if (null != activity) {
                // Runs on a pool thread; the filter directory is read off the main thread.
                initFilters(activity);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            RecorderActivity activity = activityRef.get();
            if (null != activity) {
                // onPostExecute runs on the main thread, so the copy task is started from there.
                // This makes the filter scan and the asset copy run one after the other.
                startCopyAssets(activity);
            }
        }
    }

    public class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<RecorderActivity> activityRef;

        public CopyAssetsTask(RecorderActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            RecorderActivity activity = activityRef.get();
            // Shows the blocking loading dialog on the main thread before the copy starts;
            // onPostExecute or onDestroy hides it.
            showLoading(RecorderActivity.this);
        }

        @Override
        public Void doInBackground(Void... voids) {
            RecorderActivity activity = activityRef.get();
            if (null != activity) {
                // The copy runs on a pool thread and is skipped if the activity has already been
                // collected.
                Common.copyAll(activity);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideLoading(RecorderActivity.this);
            RecorderActivity activity = activityRef.get();
            if (null != activity) {
                if (null != activity.recordView) {
                    // The face tracking path is set only after the copy completes, and only if the
                    // record view still exists.
                    activity.recordView.setFaceTrackModePath();
                }
            }
        }
    }

    private void createInputParam() {
        // Built after loadTranscodeConfig has had its chance to update the static quality default.
        inputParam = new AlivcRecordInputParam.Builder().build();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation and the no-title feature are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redstar_recorder_view);
        loadTranscodeConfig();
        initialized = false;
        // The topic passed in by launch, forwarded unchanged to every openPublishing call.
        temporaryTopic = (TopicPublishingActivity.TemporaryTopic) getIntent().getSerializableExtra("temporaryTopic");
        setupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A REQUEST_VIDEO result carries a single MediaInfo under "outputParam". It replaces the
        // transcoder's media list and is transcoded unless a progress dialog is already showing.
        if (requestCode == REQUEST_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    showFragment("video");
                    // 裁剪成功
                    MediaInfo info = (MediaInfo) data.getSerializableExtra("outputParam");
                    transcoder.removeAll();
                    transcoder.addMedia(info);
                    if (transcoder.getVideoCount() > 0) {
                        // 只有一个视频
                        if (progressDialog == null || !progressDialog.isShowing()) {
                            progressDialog = createProgressDialog();
                            progressDialog.show();
                            AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
                            transcoder.transcode(input.getScaleMode());
                        }
                    }
                }
            }

        }
        else if (requestCode == REQUEST_MULTIMEDIA) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    showFragment("video");
                    DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = (DynamicMultimediaOutputParamBean.VideoParamBean) data.getSerializableExtra("MULTIMEDIA");
                    outputParam.setVideoParamBean(videoParamBean);
                    MultiMediaManager.getInstance().openPublishing(this, outputParam, temporaryTopic);
                    finish();
                }
            }

        }
        else if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    showFragment("image");
                    ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> imagesParamBeans = (ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean>) data.getSerializableExtra("MULTIMEDIA");
                    outputParam.setImagesParamBeans(imagesParamBeans);
                    MultiMediaManager.getInstance().openPublishing(this, outputParam, temporaryTopic);
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes init has run, because recordView, transcoder and outputParam are all used here
        // without null checks.
        recordView.destroyRecorder();
        if (copyTask != null) {
            copyTask.cancel(true);
            copyTask = null;
            // The loading dialog is closed only when the copy task was still referenced, since
            // that task is what shows it.
            hideLoadingDialog();
        }
        if (assetPathTask != null) {
            assetPathTask.cancel(true);
            assetPathTask = null;
        }
        transcoder.cancel();
        transcoder.release();
        // A negative status makes outputParam delete its own output before the screen goes away.
        if (outputParam.getStatus() < 0) {
            // 状态为负时清理输出内容
            outputParam.deleteMine();
        }
    }

    @Override
    public void onPause() {
        // The recorder is paused and any call warning is cancelled before the base onPause runs.
        recordView.onPause();
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        super.onPause();
    }

    @Override
    public void onRecordStatusChangeListener(int type, int trackingState, int trackingCount, int maxTrackingCount, int outDuration) {
        // With type 0, tabs stay visible only while no duration has been recorded. For example,
        // outDuration 0 shows them and 1500 hides them. Any other type hides them.
        if (type == 0) {
            if (outDuration <= 0) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }
        else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, so the warning appears
        // on return during a call.
        if (phoneCalling) {
            toast = FixedToastUtils.showToast(this, getResources().getString(R.string.alivc_recorder_record_tip_phone_state_calling));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the needed permissions the activity finishes. The statements below still run for
        // this call.
        if (!MultiMediaManager.getInstance().hasPermissions(this)) {
            finish();
        }
        init();
        // 相册页显示时不预览
        recordView.onResume(new AliyunSVideoRecordView.IsPreview() {
            @Override
            public boolean isPreview() {
                return !isFragmentVisible(fragmentTags[0]);
            }
        });

        // Listeners are registered again on every resume, replacing the previous ones on the
        // record view.
        recordView.setOnMusicSelectListener(new MusicSelectListener() {
            @Override
            public void onMusicSelect(MusicFileBean fileBean, long start) {
                String path = fileBean == null ? null : fileBean.getPath();
                // Music counts as replaceable only when a bean with a non-empty path to an
                // existing file is given.
                if (fileBean == null || TextUtils.isEmpty(path) || !new File(path).exists()) {
                    canReplaceMusic = false;
                } else {
                    canReplaceMusic = true;
                }
            }

            @Override
            public void onCancel() {
            }
        });

        recordView.setCompleteListener(new AliyunSVideoRecordView.OnFinishListener() {

            @Override
            public void onVideoComplete(String path, int duration, int ratio) {
                routeVideoComplete(RecorderActivity.this, path, duration, ratio);
            }

            @Override
            public void onTakePhotoComplete(Bitmap bitmap) {
                // The photo is saved under a new camera path inside outputParam's parent
                // directory; a null result means saving failed.
                File imageFile = DCropCompressImageTask.saveBitmap(bitmap,
                        SDCardConstants.newCameraPath(outputParam.getParentPath()));
                if (imageFile != null) {
                    // The bitmap's own size is passed as the image width and height.
                    routePhotoComplete(RecorderActivity.this, imageFile, bitmap.getWidth(), bitmap.getHeight());
                }
                else {
                    ToastUtil.showToast(RecorderActivity.this, "获取图片失败");
                }
            }
        });
    }

    @Override
    public void onStart() {
        // Pairs with onStop, which releases the manager and clears its listener.
        super.onStart();
        // 监听电话状态
        listenPhoneState();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (phoneStateManager != null) {
            // The listener is cleared before release, so no call-state callback reaches recordView
            // after the stop.
            phoneStateManager.setListener(null);
            phoneStateManager.release();
            phoneStateManager = null;
        }
        recordView.onStop();
    }

    private static void startCopyAssets(RecorderActivity activity) {
        activity.copyAssets();
    }

    private static void initFilters(RecorderActivity activity) {
        activity.loadFilterPaths();
    }

    @Override
    public void onBackPressed() {
        BuryingPointUtils.create(RecorderActivity.class, 8982).send();
        finish();
        // Must come right after finish to replace the exit animation; it pairs with the enter
        // animation set in launch.
        overridePendingTransition(R.anim.bottom_popu_comment_def, R.anim.bottom_popu_comment_out);
    }

    private static void showLoading(RecorderActivity activity) {
        activity.showLoadingDialog();
    }

    private static void hideLoading(RecorderActivity activity) {
        activity.hideLoadingDialog();
    }

    private void showLoadingDialog() {
        // The dialog is inflated once and reused; later calls only show it again.
        if (loadingDialog == null) {
            final XfItemStyleBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.xf_item_style, null, false);
            loadingDialog = new Dialog(this, R.style.xf_AlertLoadingStyle);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(inflate.getRoot());
        }
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        // Safe to call before any dialog was created, in which case it does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private static void routeVideoComplete(RecorderActivity activity, String path, int duration, int ratio) {
        activity.handleVideoComplete(path, duration, ratio);
    }

    /**
     * Sends a fresh recording straight to the video editor with no transcode. The editor's result
     * comes back through the REQUEST_MULTIMEDIA branch of onActivityResult.
     */
    private void handleVideoComplete(String path, int duration, int ratio) {
        BuryingPointUtils.create(RecorderActivity.class, 8974).send();
        MediaInfo info = new MediaInfo();
        info.filePath = path;
        // A recorded clip is used from its start, with the recorder-reported duration.
        info.startTime = 0;
        info.mimeType = "video";
        info.duration = duration;

        ArrayList<MediaInfo> infos = new ArrayList<>();
        infos.add(info);
        AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
        // Carries the music choice recorded by the listener in onResume, so the editor knows
        // whether the music can be replaced.
        input.setCanReplaceMusic(canReplaceMusic);
        input.setMediaInfos(infos);
        input.setRatio(ratio);
        String outPath = SDCardConstants.getVideoComposePath(outputParam.getParentPath());
        String thumbnailPath = SDCardConstants.getThumbnailPath(outputParam.getParentPath());
        DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = new DynamicMultimediaOutputParamBean.VideoParamBean(outPath, thumbnailPath);
        MultiMediaManager.getInstance().editVideo(RecorderActivity.this, REQUEST_MULTIMEDIA, input, videoParamBean);
    }

    private static void routePhotoComplete(RecorderActivity activity, File imageFile, int width, int height) {
        activity.handlePhotoComplete(imageFile, width, height);
    }

    /**
     * Queues the captured photo as the only transcoder item and transcodes it only when the
     * transcoder reports a nonzero count. No dialog is shown here, unlike the album paths.
     */
    private void handlePhotoComplete(File imageFile, int width, int height) {
        BuryingPointUtils.create(RecorderActivity.class, 8975).send();
        showFragment("image");
        transcoder.removeAll();
        MediaInfo info = new MediaInfo();
        info.addTime = System.currentTimeMillis();
        info.mimeType = "image";
        // Images get a fixed duration of 500, the same as album images in imageInfo.
        info.duration = 500;
        info.filePath = imageFile.getAbsolutePath();
        // An id of -1 sets captured photos apart from album images, whose id is the hash of their
        // path.
        info.id = -1;
        info.thumbnailPath = imageFile.getAbsolutePath();
        info.title = "photo";
        info.type = 1;
        info.width = width;
        info.height = height;
        transcoder.addMedia(info);
        if (transcoder.getVideoCount() > 0) {
            AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
            transcoder.transcode(input.getScaleMode());
        }
    }

    /**
     * Converts an album image into an image entry: type 1, fixed duration 500, id from the path
     * hash, and the file itself as thumbnail.
     */
    static MediaInfo imageInfo(Media m) {
        MediaInfo info = new MediaInfo();
        info.addTime = m.dateAdded;
        info.mimeType = m.mimeType;
        info.duration = 500;
        info.filePath = m.path;
        info.id = m.path.hashCode();
        info.thumbnailPath = m.path;
        info.title = m.displayName;
        info.type = 1;
        info.width = m.width;
        info.height = m.height;
        info.byteSize = m.size;
        return info;
    }

    /**
     * Converts an album video into a type 0 entry, storing the file size in size rather than
     * byteSize.
     */
    private static MediaInfo videoInfo(Media m) {
        MediaInfo info = new MediaInfo();
        info.addTime = m.dateAdded;
        info.mimeType = m.mimeType;
        // handleMedia only calls this for durations of at most 360000, so the cast cannot overflow.
        info.duration = (int) m.duration;
        info.filePath = m.path;
        info.id = m.path.hashCode();
        info.thumbnailPath = m.path;
        info.title = m.displayName;
        info.type = 0;
        info.size = m.size;
        return info;
    }

    /**
     * Replaces the transcoder's items with every selected image. The shared loading dialog, not
     * the progress dialog, covers this transcode and is hidden by the transcode callbacks.
     */
    private void transcodeImages(List<Media> selectedMedia) {
        showFragment("image");
        transcoder.removeAll();
        for (Media mediaInfo : selectedMedia) {
            transcoder.addMedia(imageInfo(mediaInfo));
        }
        if (transcoder.getVideoCount() > 0) {
            showLoadingDialog();
            AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
            transcoder.transcode(input.getScaleMode());
        }
    }

    /**
     * Only media with a positive duration is handled; zero or negative durations fall through with
     * no effect.
     */
    private void handleMedia(Media mediaInfo) {
        if (mediaInfo.duration > 0) {
            if (mediaInfo.duration > AlivcRecordInputParam.DEFAULT_VALUE_MAX_DURATION) {
                // Anything above 360000 is refused with a toast. For example, 400000 is rejected,
                // while 200000 goes to the trim dialog if it exceeds the default maximum.
                if (mediaInfo.duration > 360000L) {
                    ToastUtil.showToast(this, "视频过大，无法处理");
                    return;
                }
                MediaInfo info = videoInfo(mediaInfo);
                // Over-long videos are not transcoded here; the user is asked to trim first.
                showTrimDialog(info);
            }
            else {
                MediaInfo info = videoInfo(mediaInfo);
                transcoder.removeAll();
                transcoder.addMedia(info);
                if (transcoder.getVideoCount() > 0) {
                    // 只有一个视频
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = createProgressDialog();
                        progressDialog.show();
                        AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
                        transcoder.transcode(input.getScaleMode());
                    }
                }
            }
        }
    }

    private void showTrimDialog(MediaInfo info) {
        // Integer division for the message. For example, a maximum of 15500 would display as 15.
        long duration = AlivcRecordInputParam.DEFAULT_VALUE_MAX_DURATION / 1000;
        new AlertDialog(this)
                .builder()
                .setMsg("视频时长大于" + duration + "秒\n请进行裁剪")
                .setNegativeButton("取消", null)
                .setPositiveButton("裁剪", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlivcCropInputParam cropParam = new AlivcCropInputParam.Builder()
                                .setAction(1)
                                .setPath(info.filePath)
                                .build();
                        // Starts the crop activity with the selected video and the shared
                        // outputParam.
                        AliyunVideoCropActivity.startForResult(RecorderActivity.this, cropParam, info, 1, outputParam);
                    }
                })
                .show();
    }

    private void initTranscoder(DynamicMultimediaOutputParamBean outputParam) {
        transcoder = new Transcoder(outputParam);
        transcoder.init(this);
        // The callbacks close whichever dialog is showing, either the progress dialog or the
        // loading dialog, and then route the results.
        transcoder.setTransCallback(new Transcoder.TransCallback() {

            @Override
            public void onProgress(int progress) {
                if (progressDialog != null) {
                    progressDialog.setProgress(progress);
                }
            }

            @Override
            public void onComplete(List<MediaInfo> infos) {
                // 转码完成后跳到编辑页面
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                hideLoading(RecorderActivity.this);
                if (infos != null && infos.size() > 0) {
                    MediaInfo mediaInfo = infos.get(0);
                    // The first item's mime type decides the editor for the whole list, so a list
                    // is assumed to be all images or all videos.
                    if (mediaInfo.mimeType.startsWith("image")) {
                        ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> imagesParamBeans = new ArrayList<>();
                        for (int i = 0; i < infos.size(); i++) {
                            // Each image keeps its path, size and byte count; the two null
                            // arguments are passed as they stand.
                            DynamicMultimediaOutputParamBean.ImagesParamBean imagesParamBean = new DynamicMultimediaOutputParamBean.ImagesParamBean(outputParam.getParentPath(), infos.get(i).filePath, null, null);
                            imagesParamBean.setThumbnailW(infos.get(i).width);
                            imagesParamBean.setThumbnailH(infos.get(i).height);
                            imagesParamBean.setByteSize(infos.get(i).byteSize);
                            imagesParamBeans.add(imagesParamBean);
                        }
                        MultiMediaManager.getInstance().editImages(RecorderActivity.this, REQUEST_IMAGE, imagesParamBeans);
                    }
                    else if (mediaInfo.mimeType.startsWith("video")) {
                        AlivcEditInputParam input = new AlivcEditInputParam.Builder().build();
                        // The cast relies on the transcoder returning an ArrayList; any other List
                        // type would throw here.
                        input.setMediaInfos((ArrayList<MediaInfo>) infos);
                        String outPath = SDCardConstants.getVideoComposePath(outputParam.getParentPath());
                        String thumbnailPath = SDCardConstants.getThumbnailPath(outputParam.getParentPath());
                        DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = new DynamicMultimediaOutputParamBean.VideoParamBean(outPath, thumbnailPath);
                        MultiMediaManager.getInstance().editVideo(RecorderActivity.this, REQUEST_MULTIMEDIA, input, videoParamBean);
                    }
                }
            }

            @Override
            public void onCancelComplete() {
                // Dialog work in these two callbacks is posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        hideLoading(RecorderActivity.this);
                    }
                });
            }

            @Override
            public void onError(Throwable t, final int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        hideLoading(RecorderActivity.this);
                        // -20004002 shows the unsupported-audio message. -20004001 and every other
                        // code show the same crop-failed message.
                        switch (errorCode) {
                            case -20004002:
                                ToastUtil.showToast(RecorderActivity.this, R.string.alivc_crop_video_tip_not_supported_audio);
                                break;
                            case -20004001:
                                ToastUtil.showToast(RecorderActivity.this, R.string.alivc_crop_video_tip_crop_failed);
                                break;
                            default:
                                ToastUtil.showToast(RecorderActivity.this, R.string.alivc_crop_video_tip_crop_failed);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onMediaSelected(Media media) {
        // Single album picks go to handleMedia, which checks the duration before transcoding or
        // trimming.
        handleMedia(media);
    }

    @Override
    public void onMediaListSelected(List<Media> mediaList) {
        transcodeImages(mediaList);
    }

    @Override
    public Fragment createFragment(String tag) {
        // Only the album tag produces a fragment, and it is kept in albumFragment; any other tag
        // returns null.
        if (tag.equals(fragmentTags[0])) {
            albumFragment = new RecorderAlbumFragment();
            return albumFragment;
        }
        return null;
    }

    @Override
    public void onAlbumFilesChanged(boolean show) {
        // Tabs are hidden while the album reports its file view as shown, and restored when it is
        // not.
        if (show) {
            tabLayout.setVisibility(View.GONE);
        }
        else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only records the media type string on outputParam and shows no fragment; nothing happens
     * before init creates outputParam.
     */
    private void showFragment(String type) {
        if (outputParam != null) {
            outputParam.setType(type);
        }
    }

    /**
     * 跳转拍照录像页
     */
    public static void launch(Activity activity, int requestCode, TopicPublishingActivity.TemporaryTopic temporaryTopic) {
        // The topic travels as a serializable extra and is read back in onCreate.
        Intent intent = new Intent(activity, RecorderActivity.class);
        intent.putExtra("temporaryTopic", temporaryTopic);
        activity.startActivityForResult(intent, requestCode);
        // Must follow the start call to apply the enter animation that onBackPressed reverses on
        // exit.
        activity.overridePendingTransition(R.anim.bottom_popu_comment_in, R.anim.bottom_popu_comment_def);
    }
}
