/*
 * Drives the message notification settings screen, which has a master row mirroring the system
 * notification permission and five per-type switches held in the view model. refreshSwitchStatus
 * runs from onCreate and from every later onResume. When notifications are enabled, it asks the
 * presenter to load the server-side switch states and reads the IM switch from local storage. When
 * they are disabled, it clears every switch. A click on a per-type switch only takes effect while
 * the master flag is on, and the new value goes either to the presenter or to local storage.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.util.NotificationUtils;
import com.calvonor.content.app.util.SystemSettingUtils;
import com.calvonor.content.handler.presenter.mine.MsgSettingPresenter;
import com.calvonor.mainapp.databinding.ActivityMsgSettingBinding;
import com.calvonor.content.handler.vm.mine.MsgSettingVM;
import com.calvonor.mainapp.R;

public class MsgSettingActivity extends WithHeaderActivity<MsgSettingPresenter, MsgSettingVM, ActivityMsgSettingBinding> {
    // onCreate already refreshes; later resumes (e.g. back from system settings) refresh again
    public boolean isFirstResume = true;

    /**
     * Gate for every per-type toggle: returns the master flag as it stands, and when it is off
     * shows a toast so the click changes nothing.
     */
    private boolean checkAllSwitchOpen() {
        if (getViewModel().allSwitchOpenStatus.get()) {
            return true;
        } else {
            ToastUtil.showToast("请先开启推送通知~");
            return false;
        }
    }

    /**
     * Clears only the view model flags and persists nothing, so the stored IM value and the
     * server-side states return on the next refresh once notifications are enabled again.
     */
    private void resetSwitches() {
        getViewModel().likeSwitchOpenStatus.set(false);
        getViewModel().commentSwitchOpenStatus.set(false);
        getViewModel().atSwitchOpenStatus.set(false);
        getViewModel().attentionSwitchOpenStatus.set(false);
        getViewModel().imSwitchOpenStatus.set(false);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setLeft(true);
        headerViewModel.setTitle("消息通知");
    }

    @Override
    public MsgSettingPresenter createPresenter() {
        return new MsgSettingPresenter();
    }

    @Override
    public MsgSettingVM createViewModel(Bundle savedInstanceState) {
        return new MsgSettingVM();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshSwitchStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            refreshSwitchStatus();
        }
        isFirstResume = false;
    }

    private void refreshSwitchStatus() {
        if (NotificationUtils.isNotificationEnabled()) {
            getViewModel().allSwitchOpenStatus.set(true);
            getViewModel().allSwitchStr.set("已开启");
            // The four server-backed switches are left to the presenter's load. The IM switch is
            // purely local, and the stored value defaults to true when it was never written.
            getPresenter().loadMsgStatus(pageTag);
            if (Repository.getBoolean("im_notification_switch", true)) {
                getViewModel().imSwitchOpenStatus.set(true);
            } else {
                getViewModel().imSwitchOpenStatus.set(false);
            }
        } else {
            // The text and the master flag are set together so the row label and the toggle gate
            // never disagree.
            getViewModel().allSwitchStr.set("已关闭");
            getViewModel().allSwitchOpenStatus.set(false);
            resetSwitches();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.allMsg:
                // The master row cannot be toggled in-app; it opens the system settings, and the
                // result is picked up by the refresh in onResume.
                SystemSettingUtils.openNotificationSetting(this);
                break;
            case R.id.likeSwitch:
                if (checkAllSwitchOpen()) {
                    // The flag is flipped in the view model first, and that new value is what gets
                    // sent. The four server-backed switches differ only in the fixed code passed
                    // (2, 3, 5, 1).
                    getViewModel().likeSwitchOpenStatus.set(!getViewModel().likeSwitchOpenStatus.get());
                    getPresenter().updateMsgSetting(pageTag, 2, getViewModel().likeSwitchOpenStatus.get());
                }
                break;
            case R.id.commentSwitch:
                if (checkAllSwitchOpen()) {
                    getViewModel().commentSwitchOpenStatus.set(!getViewModel().commentSwitchOpenStatus.get());
                    getPresenter().updateMsgSetting(pageTag, 3, getViewModel().commentSwitchOpenStatus.get());
                }
                break;
            case R.id.atSwitch:
                if (checkAllSwitchOpen()) {
                    getViewModel().atSwitchOpenStatus.set(!getViewModel().atSwitchOpenStatus.get());
                    getPresenter().updateMsgSetting(pageTag, 5, getViewModel().atSwitchOpenStatus.get());
                }
                break;
            case R.id.attendSwitch:
                if (checkAllSwitchOpen()) {
                    getViewModel().attentionSwitchOpenStatus.set(!getViewModel().attentionSwitchOpenStatus.get());
                    getPresenter().updateMsgSetting(pageTag, 1, getViewModel().attentionSwitchOpenStatus.get());
                }
                break;
            case R.id.imSwitch:
                if (checkAllSwitchOpen()) {
                    getViewModel().imSwitchOpenStatus.set(!getViewModel().imSwitchOpenStatus.get());
                    // Persisted under the same key refreshSwitchStatus reads, with no presenter
                    // call, so this switch never reaches the server.
                    Repository.putBoolean("im_notification_switch", getViewModel().imSwitchOpenStatus.get());
                }
                break;
        }
    }


}
