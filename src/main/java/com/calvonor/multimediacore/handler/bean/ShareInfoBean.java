/*
 * Holds the outcome of a share: the output parameters, an online flag, a failure message and a
 * check status. All four are set at construction and can be changed later through setters.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ShareInfoBean  implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serializing a bean with a non-null value here requires DynamicMultimediaOutputParamBean to
     * be Serializable too; otherwise writeObject throws NotSerializableException.
     */
    public DynamicMultimediaOutputParamBean mMultimediaOutputParamBean;
    public boolean mIsOnline;
    public String shareFailMsg;
    public int checkStatus;


    /**
     * The only constructor, so the class has no no-argument constructor. The last argument is
     * stored as checkStatus, and every argument, including null, is stored as passed.
     */
    public ShareInfoBean(DynamicMultimediaOutputParamBean paramBean, boolean isOnline, String shareFailMsg,int status) {
        mMultimediaOutputParamBean = paramBean;
        mIsOnline = isOnline;
        this.shareFailMsg = shareFailMsg;
        this.checkStatus=status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public DynamicMultimediaOutputParamBean getMultimediaOutputParamBean() {
        return mMultimediaOutputParamBean;
    }

    public void setMultimediaOutputParamBean(DynamicMultimediaOutputParamBean multimediaOutputParamBean) {
        mMultimediaOutputParamBean = multimediaOutputParamBean;
    }

    /**
     * Accessor names drop the m prefix and the Is of the field: isOnline and setOnline read and
     * write mIsOnline.
     */
    public boolean isOnline() {
        return mIsOnline;
    }

    public void setOnline(boolean online) {
        mIsOnline = online;
    }

    public String getShareFailMsg() {
        return shareFailMsg;
    }

    public void setShareFailMsg(String shareFailMsg) {
        this.shareFailMsg = shareFailMsg;
    }
}
