/*
 * Hosts the video editor screen, started for a result with an input bean and an output bean.
 * initData probes the source video with NativeParser, copies the probed stats into the output bean
 * and sizes the AliyunVideoParam; if no project config path is given, it first generates one from
 * the input media list. initView then hands both beans to AlivcEditView. Lifecycle callbacks, back
 * presses and activity results are passed on to the edit view. Finishing the edit returns the
 * output bean with its thumbnail size; leaving without finishing either deletes a generated
 * project or writes the saved config text back to its file.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.qupai.import_core.AliyunIImport;
import com.aliyun.qupai.import_core.AliyunImportCreator;
import com.aliyun.svideo.sdk.external.struct.common.AliyunImageClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.duanqu.transcode.NativeParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.aliyun.demo.editor.view.AlivcEditView;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.ReportVideoLogBean;
import com.calvonor.multimediacore.util.FixedToastUtils;
import com.calvonor.multimediacore.util.MediaConfigHelper;
import com.calvonor.multimediacore.util.NotchScreenUtil;
import com.calvonor.multimediacore.util.StatusBarUtil;

import java.io.File;
import java.util.List;

/**
 * 视频编辑页面 {@link AlivcEditView}
 **/
public class EditorVideoActivity extends AppCompatActivity {

    /**
     * Patch hook read by every method in this class. Each method first offers its call to
     * PatchProxy and returns at once, or returns the patch's result, when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String EXTRA_MULTIMEDIA = "MULTIMEDIA";
    /**
     * Stays null when onCreate stops early, so every lifecycle forwarder checks it before use.
     */
    public AlivcEditView editView;
    /**
     * Set only in onComplete; onDestroy uses it to tell a finished edit from an abandoned one.
     */
    public boolean completed = false;

    // 编辑输入参数
    public AlivcEditInputParam inputParam;
    /**
     * Read from the intent, filled in by initData and onComplete, and sent back to the caller as
     * the result extra.
     */
    public DynamicMultimediaOutputParamBean.VideoParamBean outputParam;

    /**
     * Holds a config generated in this session. onComplete clears it, so onDestroy deletes the
     * generated folder only when the edit is abandoned.
     */
    public String projectConfigPath;
    /**
     * Config path captured when the view is built. workDir holds the text read from that file, and
     * onDestroy writes it back if the edit is abandoned with no generated config.
     */
    public String originalConfigPath;
    public String workDir;

    /**
     * Starts from inputParam's settings. initData then overwrites the size, frame rate and GOP
     * with the probed values and passes the result through MediaConfigHelper.
     */
    public AliyunVideoParam videoParam;

    /**
     * Both beans travel as serializable extras, under "INPUT_PARAM" and EXTRA_MULTIMEDIA, which
     * initData reads back. The caller receives the result in onActivityResult with the same
     * requestCode.
     */
    public static void start(Activity activity, int requestCode, AlivcEditInputParam inputParam, DynamicMultimediaOutputParamBean.VideoParamBean outputParam) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), inputParam, outputParam}, null, changeQuickRedirect, true, 17021, new Class[]{Activity.class, Integer.TYPE, AlivcEditInputParam.class, DynamicMultimediaOutputParamBean.VideoParamBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, EditorVideoActivity.class);
        intent.putExtra("INPUT_PARAM", inputParam);
        intent.putExtra(EXTRA_MULTIMEDIA, outputParam);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17009, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Runs before setContentView because Android requires window features to be requested
        // before content is set.
        initWindow();
        setContentView(R.layout.alivc_editor_acitvity_edit);
        // initData may call finish(); onCreate then stops before initView.
        initData();
        if (isFinishing()) {
            return;
        }
        initView();
    }

    private void initWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Full screen is applied only on screens without a notch; the keep-screen-on flag is added
        // in both cases.
        if (!NotchScreenUtil.hasNotchScreen(this)) {
            StatusBarUtil.setFullScreen(this);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inputParam = (AlivcEditInputParam) getIntent().getSerializableExtra("INPUT_PARAM");
        outputParam = (DynamicMultimediaOutputParamBean.VideoParamBean) getIntent().getSerializableExtra(EXTRA_MULTIMEDIA);

        // inputParam is used here before any check, so the intent must carry INPUT_PARAM.
        videoParam = inputParam.generateVideoParam();

        // Without an output bean there is nothing to fill in or return, so the screen closes
        // before any probing.
        if (outputParam == null) {
            finish();
            return;
        }
        try {
            NativeParser mSimpleParser = new NativeParser();

            // 0 means there is no config yet: probe the first input media file, then generate a
            // project. 1 means a config exists: probe the existing output file and keep that
            // config.
            int path_select = 0;
            List<MediaInfo> list = inputParam.getMediaInfos();
            if (TextUtils.isEmpty(outputParam.getConfigJsonPath())) {
                // An empty media list leaves nothing to probe. The -004x suffix, like -005x and
                // -006x below, tells the failure paths apart in the toast.
                if (list == null || list.size() <= 0) {
                    FixedToastUtils.showToast(this, getResources().getString(R.string.alivc_editor_error_tip_play_video_error) + "-004x").show();
                    finish();
                    return;
                }
                mSimpleParser.init(list.get(0).filePath);
            } else {
                path_select = 1;
                mSimpleParser.init(outputParam.getOutPutPath());
            }

            try {
                // Any missing or unparsable value throws here and lands in the -005x branch.
                int rotation = Integer.parseInt(mSimpleParser.getValue(14));
                int width = Integer.parseInt(mSimpleParser.getValue(6));
                int height = Integer.parseInt(mSimpleParser.getValue(7));
                int gop = Integer.parseInt(mSimpleParser.getValue(11));
                float fps = Float.parseFloat(mSimpleParser.getValue(13));
                int bitrate = Integer.parseInt(mSimpleParser.getValue(5));
                if (null != outputParam) {
                    // Copies the probed values into the output bean's process info.
                    ReportVideoLogBean.VideoInfo videoInfo = outputParam.getProcessInfo().getVideoInfo();
                    videoInfo.setBitRate(bitrate + "");
                    videoInfo.setFps(fps);
                    videoInfo.setGOP(gop);
                    videoInfo.setVideoDuration(mSimpleParser.getValue(3));
                    videoInfo.setCodec(mSimpleParser.getValue(1));
                    videoInfo.setWidth(width);
                    videoInfo.setHeight(height);
                }
                // A 90 or 270 degree rotation swaps the axes. For example, a 1920x1080 stream
                // tagged 90 gives a 1080x1920 output.
                if (rotation == 90 || rotation == 270) {
                    videoParam.setOutputWidth(height);
                    videoParam.setOutputHeight(width);
                } else {
                    videoParam.setOutputWidth(width);
                    videoParam.setOutputHeight(height);
                }
                int minVideoSize = 720;
                if (Math.min(width, height) >= minVideoSize) {
                    videoParam.setVideoQuality(VideoQuality.SSD);
                }

                // The cast drops the fraction, so 29.97 fps becomes 29.
                videoParam.setFrameRate((int) fps);
                videoParam.setGop(gop);
                videoParam.setVideoQuality(VideoQuality.SSD);
                LogUtil.logDebug("videoParam original:", "fps:" + videoParam.getFrameRate() + ",gop:" + videoParam.getGop() + ",bit:" + videoParam.getBitrate() + ",W:" + videoParam.getOutputWidth() + ",H:" + videoParam.getOutputHeight());
                // applyConfig works on videoParam itself; the two debug lines log the settings
                // before and after it.
                MediaConfigHelper mediaConfigHelper = new MediaConfigHelper(videoParam);
                mediaConfigHelper.applyConfig();
                LogUtil.logDebug("videoParam config:", "fps:" + videoParam.getFrameRate() + ",gop:" + videoParam.getGop() + ",bit:" + videoParam.getBitrate() + ",W:" + videoParam.getOutputWidth() + ",H:" + videoParam.getOutputHeight());
            } catch (Exception e) {
                FixedToastUtils.showToast(this, getResources().getString(R.string.alivc_editor_error_tip_play_video_error) + "-005x").show();
                finish();
                Log.e("AliYunLog", "parse rotation failed");
                return;
            }
            // Project generation comes after applyConfig, so the generated project uses the
            // adjusted videoParam.
            mSimpleParser.release();
            mSimpleParser.dispose();
            if (path_select == 0) {
                // The generated path becomes the bean's config path, so initView reads it the same
                // way as a path supplied by the caller.
                projectConfigPath = generateProjectConfig(this, videoParam, list);
                outputParam.setConfigJsonPath(projectConfigPath);
            }

        } catch (Exception e) {
            // Catches failures outside the inner probe block, such as parser init or project
            // generation.
            FixedToastUtils.showToast(this, getResources().getString(R.string.alivc_editor_error_tip_play_video_error) + "-006x").show();
            finish();
            e.printStackTrace();
        }
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot of the path and its file text, taken before editing, so that onDestroy can
        // restore the file.
        originalConfigPath = outputParam.getConfigJsonPath();
        workDir = SDCardConstants.readFileText(outputParam.getConfigJsonPath());
        // Empty config text closes the screen before the edit view is set up.
        if (TextUtils.isEmpty(workDir)){
            finish();
            return;
        }

        editView = findViewById(R.id.alivc_edit_view);
        // Uses the videoParam as adjusted in initData.
        editView.setParam(videoParam, outputParam, false, inputParam.isHasWaterMark());
        editView.setReplaceMusic(false);
        editView.setHasRecordMusic(true);
        editView.setIsMixRecord(false);


        editView.setOnFinishListener(new AlivcEditView.OnFinishListener() {
            @Override
            public void onComplete(int thumbnailWidth, int thumbnailHeight) {
                if (PatchProxy.proxy(new Object[]{new Integer(thumbnailWidth), new Integer(thumbnailHeight)}, this, changeQuickRedirect, false, 17022, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the path keeps onDestroy from deleting the generated project, which the
                // returned bean now points to.
                projectConfigPath = null;

                Intent intent = new Intent();
                outputParam.setThumbnailW(thumbnailWidth);
                outputParam.setThumbnailH(thumbnailHeight);
                intent.putExtra(EXTRA_MULTIMEDIA, outputParam);
                // The caller gets the same bean, now carrying the thumbnail size, under
                // EXTRA_MULTIMEDIA.
                setResult(Activity.RESULT_OK, intent);
                completed = true;
                finish();
            }

            @Override
            public void onTakeOneFrame(final Bitmap bitmap) {

            }
        });
    }

    /**
     * Each lifecycle forwarder calls super first, then the edit view, but only if initView built
     * it.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (editView != null) {
            editView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (editView != null) {
            editView.onPause();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        if (editView != null) {
            editView.onStop();
        }

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (editView != null) {
            editView.onDestroy();
        }

        // Non-empty only when a project was generated in this session and the edit was not
        // completed. In that case the generated file's whole parent folder is deleted.
        if (!TextUtils.isEmpty(projectConfigPath)) {
            File projectConfigFile = new File(projectConfigPath);
            SDCardConstants.deleteFile(projectConfigFile.getParentFile());
        }

        // Abandoning a caller-supplied config writes the text saved in initView back to its file.
        // After completion, neither branch runs.
        if (TextUtils.isEmpty(projectConfigPath) && !completed) {
            SDCardConstants.writeStringToFile(originalConfigPath, workDir);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 17017, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results for activities started from the edit view are passed on to it.
        super.onActivityResult(requestCode, resultCode, data);

        if (editView != null) {
            editView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17018, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        if (editView != null) {
            editView.onStart();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17019, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The edit view gets the back press first. The screen closes only when the view does not
        // consume it.
        if (editView == null || !editView.onBackPressed()) {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Builds a project from the media list with the Aliyun importer. It returns the string from
     * generateProjectConfigure, which callers then use as a file path.
     */
    private String generateProjectConfig(Context context, AliyunVideoParam videoParam, List<MediaInfo> mediaInfos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, videoParam, mediaInfos}, this, changeQuickRedirect, false, 17020, new Class[]{Context.class, AliyunVideoParam.class, List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        AliyunIImport importor = AliyunImportCreator.getImportInstance(context);
        importor.setVideoParam(videoParam);

        int size = mediaInfos.size();
        for (int i = 0; i < size; i++) {
            MediaInfo info = mediaInfos.get(i);

            // Video items become clips running from startTime to startTime + duration; for
            // example, 2000 and 3000 give 2000 to 5000. Image items are shown for their duration,
            // and items of any other mime type are skipped.
            if (info.mimeType.startsWith("video")) {
                AliyunVideoClip clip = new AliyunVideoClip.Builder()
                        .source(info.filePath)
                        .startTime(info.startTime)
                        .endTime(info.startTime + info.duration)
                        .build();
                importor.addMediaClip(clip);
            } else if (info.mimeType.startsWith("image")) {
                AliyunImageClip clip = new AliyunImageClip.Builder()
                        .source(info.filePath)
                        .duration(info.duration)
                        .build();
                importor.addMediaClip(clip);
            }
        }

        String json = importor.generateProjectConfigure();
        // The importer is released once the config string has been produced.
        importor.release();
        return json;
    }
}
