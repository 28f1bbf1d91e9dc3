/*
 * Reads and updates the per-type push-notification switches held as observables in MsgSettingVM.
 * loadMsgStatus resets all four switches to on, applies the server's status for message types 1,
 * 2, 3 and 5, and then refreshes the UI. updateMsgSetting sends one change. On failure or error it
 * inverts that type's switch, which undoes the change only if the switch already shows the
 * requested state when the call is made.
 */
package com.calvonor.content.handler.presenter.mine;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.mine.MsgSettingVM;
import com.calvonor.content.repository.bean.MsgStatusBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;

public class MsgSettingPresenter extends Presenter<MsgSettingVM> {
    public ContentInteraction interaction;

    public MsgSettingPresenter() {
        interaction = Repository.get(ContentInteraction.class);
    }

    /**
     * 获取消息推送开关列表
     */
    public void loadMsgStatus(Object tag) {
        interaction.getMessagePushSwitch(tag, MsgStatusBean.class, new DefaultCallback<List<MsgStatusBean>>(MsgSettingPresenter.this) {
            @Override
            public void onSuccess(List<MsgStatusBean> result) {
                super.onSuccess(result);
                //初始化所有开关，默认为打开
                refreshSwitches();
                //更新开关
                if (result != null) {
                    for (MsgStatusBean bean : result) {
                        // Example: a response of [{messageType 2, openStatus 0}] turns the like
                        // switch off and leaves the other three on. Types other than 1, 2, 3 and 5
                        // are ignored.
                        switch (bean.getMessageType()) {
                            case 1:
                                // Only an openStatus of exactly 1 counts as on. Any other value
                                // turns the switch off.
                                MsgSettingPresenter.this.getViewModel().attentionSwitchOpenStatus.set(bean.getOpenStatus() == 1);
                                break;
                            case 2:
                                MsgSettingPresenter.this.getViewModel().likeSwitchOpenStatus.set(bean.getOpenStatus() == 1);
                                break;
                            case 3:
                                MsgSettingPresenter.this.getViewModel().commentSwitchOpenStatus.set(bean.getOpenStatus() == 1);
                                break;
                            case 5:
                                MsgSettingPresenter.this.getViewModel().atSwitchOpenStatus.set(bean.getOpenStatus() == 1);
                                break;
                        }
                    }
                }
                //刷新VM层
                MsgSettingPresenter.this.refreshUI();
            }

            @Override
            public void onBegin(Object object) {
                //请求开始时不做处理
            }
        });
    }

    /**
     * Sends the message type and the status as 1 or 0. The switch itself is not changed here.
     */
    public void updateMsgSetting(Object tag, final int messageType, final boolean openStatus) {
        JsonObject requestJsonBody = new JsonObject();
        requestJsonBody.addProperty("messageType", messageType);
        requestJsonBody.addProperty("openStatus", openStatus ? 1 : 0);
        interaction.setMessagePushSwitch(tag, requestJsonBody, SimpleBean.class, new DefaultCallback<SimpleBean>(MsgSettingPresenter.this) {
            @Override
            public void onSuccess(SimpleBean result) {
                // Nothing is changed locally on success, since the switch is expected to already
                // hold the new value.
                super.onSuccess(result);
            }

            @Override
            public void onFailure(SimpleBean errBean) {
                super.onFailure(errBean);
                //请求错误后，开关回拨
                flipSwitch(messageType);
            }

            @Override
            public void onError(SimpleBean serverBean) {
                super.onError(serverBean);
                //请求错误后，开关回拨
                flipSwitch(messageType);
            }

            @Override
            public void onBegin(Object object) {
                //请求开始时不做处理
            }
        });
    }

    /**
     * Only sets the observables. loadMsgStatus calls refreshUI afterwards.
     */
    private void refreshSwitches() {
        //重置所有开关默认为打开状态
        getViewModel().attentionSwitchOpenStatus.set(true);
        getViewModel().likeSwitchOpenStatus.set(true);
        getViewModel().commentSwitchOpenStatus.set(true);
        getViewModel().atSwitchOpenStatus.set(true);
    }

    /**
     * Inverts the current value instead of setting a fixed one. A type outside 1, 2, 3 and 5
     * leaves every switch unchanged.
     */
    private void flipSwitch(int messageType) {
        switch (messageType) {
            case 2:
                getViewModel().likeSwitchOpenStatus.set(!getViewModel().likeSwitchOpenStatus.get());
                break;
            case 1:
                getViewModel().attentionSwitchOpenStatus.set(!getViewModel().attentionSwitchOpenStatus.get());
                break;
            case 3:
                getViewModel().commentSwitchOpenStatus.set(!getViewModel().commentSwitchOpenStatus.get());
                break;
            case 5:
                getViewModel().atSwitchOpenStatus.set(!getViewModel().atSwitchOpenStatus.get());
                break;
        }
    }
}
