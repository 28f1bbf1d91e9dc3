package com.calvonor.mainapp.frame.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * 描述：带标题栏消息图标的首页类页面基类。
 * "visibleToUser" 表示标题栏当前为不透明（白底）样式：此时状态栏用深色文字，消息图标用深色图标；
 * 否则状态栏用浅色文字，消息图标用白色图标。有未读消息时消息图标带红点。
 * 子类在 initWidget 里给 messageIcon / messageCountView 赋值（没有的页面可不赋值）。
 */
public abstract class BaseSystemMessageFragment extends BaseFragment {

    protected ImageView messageIcon;
    protected TextView messageCountView;

    private boolean visibleToUser;

    /**
     * 标题栏是否为不透明样式；子类可按自己的滚动状态覆盖。
     */
    protected boolean getVisibleToUser() {
        return visibleToUser;
    }

    protected void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * 是否有未读消息（消息图标显示红点）。
     */
    protected boolean getDotShown() {
        return MessageBlock.getInstance().hasUnread();
    }

    /**
     * 按标题栏样式设置状态栏文字颜色；只在页面对用户可见时设置，避免隐藏的页面改掉当前页的状态栏。
     */
    protected void refreshStatusBar() {
        if (getActivity() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        StatusBarUtils.setStatusBarDarkMode(getActivity(), getVisibleToUser());
    }

    /**
     * 按未读状态和标题栏样式刷新消息图标；没有未读时隐藏数量角标。
     */
    protected void refreshUnreadCount(Context context) {
        if (context == null) {
            return;
        }
        boolean dot = getDotShown();
        boolean dark = getVisibleToUser();
        if (messageIcon != null) {
            if (dot) {
                messageIcon.setImageResource(dark ? R.drawable.ico_message_dot_dark : R.drawable.ico_message_dot);
            } else {
                messageIcon.setImageResource(dark ? R.drawable.ico_message_dark : R.drawable.ico_message);
            }
        }
        if (messageCountView != null && !dot) {
            messageCountView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void resume() {
        super.resume();
        refreshStatusBar();
        refreshUnreadCount(mContext);
    }
}
