/*
 * Describes one task row in the member level task list: display strings, a task id, a link with
 * its actionType, and an isFinish flag. setFinish derives the flag from an int code. equals and
 * hashCode cover every instance field, plus whatever the XItemViewModel parent compares, so two
 * rows built from the same data are equal when the parent agrees. Both of those methods first let
 * PatchProxy answer.
 */
package com.calvonor.content.handler.vm.userlevel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 会员等级任务中心列表item
 */
public class ItemUserlevelLevelTaskViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片
     */
    public String iconUrl;
    /**
     * 名称
     */
    public String name;
    /**
     * 经验
     */
    public String exp;
    /**
     * 做任务
     */
    public String btnStr;
    /**
     * 操作描述
     */
    public String operationDesc;
    /**
     * 任务id 0 是已完成的 1 是未完成的
     */
    public int taskId;
    /**
     * 是否可点击
     */
    public boolean isFinish = true;
    /**
     * 用于跳转页面
     */
    public String link;
    /**
     * 跳转链接附加类型，无跳转地址的状态下才有效 1-隐藏
     */
    public int actionType;

    public int getActionType() {
        return actionType;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getExp() {
        return exp;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }


    /**
     * Maps a code to isFinish: 1 gives false, and any other value, such as 0 or 2, gives true. The
     * argument is not stored, so taskId keeps whatever setTaskId last set.
     */
    public void setFinish(int taskId) {
        if (1 == taskId) {
            isFinish = false;
        } else {
            isFinish = true;
        }
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Equal only to an object of exactly this class, never a subclass, that passes super.equals
     * and matches on taskId, isFinish, actionType and each string field. Two null strings count as
     * a match.
     */
    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports the call as supported, its boxed Boolean result is returned and
        // the comparison below never runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7971, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == o) return true;
        if (o == null || ItemUserlevelLevelTaskViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ItemUserlevelLevelTaskViewModel that = (ItemUserlevelLevelTaskViewModel) o;

        if (taskId != that.taskId) return false;
        if (isFinish != that.isFinish) return false;
        if (actionType != that.actionType) return false;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (exp != null ? !exp.equals(that.exp) : that.exp != null) return false;
        if (btnStr != null ? !btnStr.equals(that.btnStr) : that.btnStr != null)
            return false;
        if (operationDesc != null ? !operationDesc.equals(that.operationDesc) : that.operationDesc != null)
            return false;
        return link != null ? link.equals(that.link) : that.link == null;
    }

    /**
     * Starts from super.hashCode() and folds in the same fields that equals checks, each step
     * computing 31 * result + field hash. A null string adds 0 and a true isFinish adds 1; with
     * parent hash h and taskId 2, the first step gives 31h + 2.
     */
    @Override
    public int hashCode() {
        // If PatchProxy reports the call as supported, its boxed int result is returned instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7972, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        int result = super.hashCode();
        result = 31 * result + taskId;
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (exp != null ? exp.hashCode() : 0);
        result = 31 * result + (btnStr != null ? btnStr.hashCode() : 0);
        result = 31 * result + (operationDesc != null ? operationDesc.hashCode() : 0);
        result = 31 * result + (isFinish ? 1 : 0);
        result = 31 * result + actionType;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
