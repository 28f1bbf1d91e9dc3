/*
 * Shows a captured screenshot over a blurred copy of itself and offers four share targets plus
 * cancel. The image path comes in the launch intent; each new path rebuilds the share helper and
 * reloads the picture. Decoding is retried on a timer because the file may still be incomplete.
 * After the share library reports that a share has started, the next pause closes the screen.
 * Share clicks first check that the file still exists, then start the share and report the action
 * with the same share bean.
 */
package com.calvonor.content.app.business.content.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.business.share.SimpleUMShareListener;
import com.calvonor.content.app.framework.BaseBindingActivity;
import com.calvonor.content.app.util.ThreadUtils;
import com.calvonor.content.handler.vm.content.ScreenShotShareViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityScreenShotShareBinding;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateAction;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateObject;
import com.calvonor.mainapp.frame.utils.umeng.UMSharedUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * 截屏 分享窗
 */
public class ScreenShotShareActivity extends BaseBindingActivity<ScreenShotShareViewModel, ActivityScreenShotShareBinding> {

    public static final String EXTRA_IMAGE_PATH = "IMAGE_PATH";

    public String imagePath;

    public UMSharedUtil shareUtil;

    public HtmlShareBean shareBean;
    /**
     * Set by the share listener's onStart and read in onPause to decide whether to close.
     */
    public boolean shareStarted = false;

    @NonNull
    @Override
    public Class<ScreenShotShareViewModel> getViewModelClass() {
        return ScreenShotShareViewModel.class;
    }

    {
        // Gives the bean a non-null value before any path is known; setupShare replaces it.
        shareBean = new HtmlShareBean();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_shot_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        initShare(imagePath);

        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_wxf).setOnClickListener(this);
        findViewById(R.id.ll_sina).setOnClickListener(this);
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        View view = findViewById(com.ralbetra.im.R.id.tvTitle);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        // The same path arriving again is ignored, so the image is not rebuilt and decoded twice.
        if (!TextUtils.equals(this.imagePath, imagePath)) {
            this.imagePath = imagePath;
            initShare(this.imagePath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving for the share target pauses this screen; finishing here means the dialog is gone
        // when the user returns.
        if (shareStarted) {
            finish();
        }
    }

    private boolean imageExists() {
        return new File(imagePath).exists();
    }

    private void initShare(String path) {
        setupShare(path);

        showImage(path);
    }

    private void setupShare(String path) {
        shareUtil = new UMSharedUtil();
        shareUtil.setActivity(this);

        shareBean = new HtmlShareBean();
        shareBean.bigImage = path;
        shareBean.text = "";
        shareBean.clazz = ScreenShotShareActivity.class;
        shareBean.shareStateName = ShareStateName.ShareState_1;
        shareUtil.setShareBean(shareBean);

        shareUtil.setShareListener(new SimpleUMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                shareStarted = true;
            }
        });
    }

    /**
     * Counts down across all calls and is not reset by initShare, so together the retries wait at
     * most about 10 × 300 ms = 3 s.
     */
    public int retryCount = 10;

    public void showImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (null != bitmap) {
            binding.image.setImageBitmap(bitmap);

            // The blur is asked to reuse its input bitmap, so it gets a mutable ARGB_8888 copy and
            // the foreground bitmap stays sharp.
            Bitmap bg = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            binding.backgroundImage.setImageBitmap(FastBlur.blur(bg, 100, true));
        } else {
            // 图片可能尚未写完，延迟重试
            if (retryCount > 0) {
                retryCount--;
                // A null result usually means the file is not fully written yet; the retry decodes
                // the same path again later.
                ThreadUtils.postDelayed(() -> showImage(path), 300);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel skips the existence check so the screen can always be dismissed, even after the
        // file was deleted.
        if (R.id.tv_cancel != v.getId()) {
            if (!imageExists()) {
                ToastUtil.showToast("分享失败，图片已被删除");
                return;
            }
        }

        switch (v.getId()) {
            case R.id.ll_wx:
                shareUtil.shareBigImage(SHARE_MEDIA.WEIXIN);
                // Each share branch reports its action right after starting the share, using the
                // bean that setupShare built for the current path.
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_wx, shareBean);
                break;
            case R.id.ll_wxf:
                shareUtil.shareBigImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_wxf, shareBean);
                break;
            case R.id.ll_sina:
                shareUtil.shareBigImage(SHARE_MEDIA.SINA);
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_sina, shareBean);
                break;
            case R.id.ll_qq:
                shareUtil.shareBigImage(SHARE_MEDIA.QQ);
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_qq, shareBean);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Empty or null paths are ignored. NEW_TASK is added because callers pass the application
     * context, not an activity.
     */
    public static void launch(Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        Intent intent = new Intent(context, ScreenShotShareActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
