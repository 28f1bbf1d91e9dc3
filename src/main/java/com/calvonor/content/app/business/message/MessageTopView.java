/*
 * A FrameLayout that inflates the message screen's top section and handles its clicks. When built,
 * it inflates the layout through data binding and attaches itself as the click listener. It then
 * creates a MessageTopViewModel and copies the current notification-enabled state into it. The
 * three entry rows open their pages for logged-in users and send the login screen otherwise, and
 * they send a tracking event in either case. The notification button opens the system notification
 * settings. refreshPushState can be called again to resync the flag.
 */
package com.calvonor.content.app.business.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.MyFollowedUserActivity;
import com.calvonor.content.app.util.NotificationUtils;
import com.calvonor.content.app.util.SystemSettingUtils;
import com.calvonor.content.handler.vm.message.MessageTopViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.CustomerMessageTopBinding;

/**
 * 消息导航栏透传页面
 */

public class MessageTopView extends FrameLayout implements View.OnClickListener {

    /**
     * Stays null in the layout editor preview, where data binding is skipped.
     */
    public CustomerMessageTopBinding binding;

    public MessageTopViewModel viewModel;

    public MessageTopView(@NonNull Context context) {

        // Both shorter constructors chain to the three-argument one, so initView runs once
        // whichever one is used.
        this(context, null);
    }

    public MessageTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // In the editor preview, plain inflation still draws the layout, while binding, the view
        // model and the notification lookup are skipped.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.customer_message_top, this, true);
            binding.setClickListener(this);
            viewModel = new MessageTopViewModel();
            // This must follow the view model's creation, because refreshPushState reads viewModel
            // directly.
            refreshPushState();
            binding.setViewModel(viewModel);
        } else {
            LayoutInflater.from(context).inflate(R.layout.customer_message_top, this, true);
        }
    }

    public MessageTopViewModel getViewModel() {
        // The field is only null here in edit mode. A view model created at this point is not
        // attached to any binding.
        if (viewModel == null) {
            viewModel = new MessageTopViewModel();
        }
        return viewModel;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clPraiseAndCollect:
                if (LoginBlock.isLoggedIn()) {
                    HtmlActivity.start("https://h5.example/messageList.html");
                } else {
                    LoginBlock.startLoginActivity();
                }
                // The event is sent whether or not the user was logged in.
                BuryingPointUtils.create(MessageFragment.class, 9023).send();

                break;
            case R.id.clComment:
                if (LoginBlock.isLoggedIn()) {
                    HtmlActivity.start("https://h5.example/comments.html");
                } else {
                    LoginBlock.startLoginActivity();
                }
                BuryingPointUtils.create(MessageFragment.class, 9025).send();
                break;
            case R.id.clNewFollow:
                if (LoginBlock.isLoggedIn()) {
                    MyFollowedUserActivity.start(true);
                } else {
                    LoginBlock.startLoginActivity();
                }
                BuryingPointUtils.create(MessageFragment.class, 9024).send();
                break;
            case R.id.openNotificationBtn:
                // Opening settings needs no login and sends no event.
                SystemSettingUtils.openNotificationSetting(getContext());
                break;
        }
    }

    /**
     * 刷新通知权限设置
     */
    public void refreshPushState() {
        boolean isEnable = NotificationUtils.isNotificationEnabled();
        // The flag is written only when the system state differs from the stored value.
        if (viewModel.mIsPushEnable.get() != isEnable) {
            viewModel.mIsPushEnable.set(isEnable);
        }
    }
}
