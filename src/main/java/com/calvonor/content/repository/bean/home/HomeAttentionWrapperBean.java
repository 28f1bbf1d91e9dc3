/*
 * Wraps one row of a list: an int type, a flag for hiding the row's line, and slots for a
 * followed-users block, a recommended list and a further attention bean. Nothing ties type to
 * which slot is filled, so readers must null-check the slot they use.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 包装后用于列表填充的bean
 */
public class HomeAttentionWrapperBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    public int type; // 类型
    public boolean isHideLine; // 是否隐藏下划线
    // 我的关注主页数据大小2bean
    public HomeAttentionUser mAttentionUser;
    // 我的关注推荐达人
    public List<HomeAttentionResource.DarenListBean> mDarenListBean;
    public HomeAttentionBean mHomeAttentionBean;

    public HomeAttentionUser getAttentionUser() {
        return mAttentionUser;
    }

    public void setAttentionUser(HomeAttentionUser attentionUser) {
        mAttentionUser = attentionUser;
    }

    public List<HomeAttentionResource.DarenListBean> getDarenListBean() {
        return mDarenListBean;
    }

    public void setDarenListBean(List<HomeAttentionResource.DarenListBean> darenListBean) {
        mDarenListBean = darenListBean;
    }

    public HomeAttentionBean getHomeAttentionBean() {
        return mHomeAttentionBean;
    }

    public void setHomeAttentionBean(HomeAttentionBean homeAttentionBean) {
        mHomeAttentionBean = homeAttentionBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHideLine() {
        return isHideLine;
    }

    /**
     * Bean tools derive the property name hideLine from this accessor pair, while the public field
     * itself is named isHideLine.
     */
    public void setHideLine(boolean hideLine) {
        isHideLine = hideLine;
    }
}
