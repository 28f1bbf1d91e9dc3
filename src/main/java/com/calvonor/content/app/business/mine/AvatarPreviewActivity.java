/*
 * Shows a full-screen image whose URL is passed in an intent extra. The image is loaded at screen
 * size through Glide. Opening and closing both use a fade, so start and the back handler are
 * paired.
 */
package com.calvonor.content.app.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ImageUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.content.handler.presenter.DefaultPresenter;
import com.calvonor.content.handler.vm.DefaultViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityAvaterPreviewBinding;

public class AvatarPreviewActivity extends BaseBindingActivity<DefaultPresenter, DefaultViewModel, ActivityAvaterPreviewBinding> {

    public static final String EXTRA_AVATAR_PREVIEW = "avatar_preview";

    @Override
    public int getLayoutId() {
        return R.layout.activity_avater_preview;
    }

    /**
     * The fade transition must be set right after startActivity to apply to this launch.
     */
    public static void start(Activity activity, String avatarPreview) {
        Intent intent = new Intent(activity, AvatarPreviewActivity.class);
        intent.putExtra(EXTRA_AVATAR_PREVIEW, avatarPreview);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
            // Called after finish so that the closing screen fades out instead of using the
            // default exit animation.
            overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_alpha_out);
        }
    }

    @Override
    public DefaultPresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public DefaultViewModel createViewModel(Bundle bundle) {
        return new DefaultViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String avatarPreview = getIntent().getStringExtra(EXTRA_AVATAR_PREVIEW);
        // A null or empty extra skips loading, leaving the avatar view as the layout defines it.
        if (!TextUtils.isEmpty(avatarPreview)) {
            // 按屏幕尺寸加载头像大图
            Glide.with(this)
                    .load(ImageUtil.appendThumbnailParams(avatarPreview, (int) DeviceUtil.getScreenWidthPx(), (int) DeviceUtil.getScreenHeightPx()))
                    .dontAnimate()
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_place_holder_normal)
                    .error(R.drawable.ic_place_holder_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(getBinding().avatar);
        }
    }

    @Override
    public void initSystemBar() {
        // Pads the compat view by the status bar height so the content sits below the status bar.
        SystemBarUtil.setStatusBarPadding(this, getBinding().compatView);
    }
}
