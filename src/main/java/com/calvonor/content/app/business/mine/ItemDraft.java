/*
 * Holds one draft entry for list display: media flags, cover, size, title, topic, mentioned users
 * and the multimedia output bean, mostly through plain getters and setters. Some values are
 * derived rather than stored. The cover height in pixels comes from the screen width and the
 * stored width and height. The aspect ratio string comes from width, height and a page type, so
 * setWidth and setHeight must come before setDimensionRatio. Title visibility is computed from the
 * title text. equals and hashCode compare drafts by value across these fields.
 */
package com.calvonor.content.app.business.mine;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.mainapp.business.utils.ImageUtils;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;
import java.util.List;

public class ItemDraft extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isVideo;
    public int mType;
    public String mCover;
    public String dimensionRatio;
    public int width;
    public int height;
    public String mTitle;
    public String mTopicInfo;//话题内容
    public String mTopicId;//话题id
    public String modifyTime;
    /**
     * isShowTitle does not read this flag; it tests the title text instead. equals and hashCode
     * still include the flag.
     */
    public boolean mShowTitle;//是否显示标题内容   true显示
    public boolean mShowTopic;//是否显示话题内容
    public DynamicMultimediaOutputParamBean mMultimediaOutputParamBean;
    /**
     * setRelUserList replaces the contents in place, so a list obtained earlier from
     * getRelUserList sees the new entries.
     */
    public List<DataBindingSpan<String>> relUserList;//@的人

    public String getCover() {
        return mCover;
    }

    public List<DataBindingSpan<String>> getRelUserList() {
        return relUserList;
    }

    /**
     * The list is created on first use, then cleared and refilled. A null argument makes addAll
     * throw a NullPointerException after the list has already been cleared.
     */
    public void setRelUserList(List<AtUserBean> MuserList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{MuserList}, this, changeQuickRedirect, false, 5665, new Class[]{List.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (relUserList == null) {
            relUserList = new ArrayList<>();
        }
        relUserList.clear();
        relUserList.addAll(MuserList);
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public DynamicMultimediaOutputParamBean getMultimediaOutputParamBean() {
        return mMultimediaOutputParamBean;
    }

    public void setMultimediaOutputParamBean(DynamicMultimediaOutputParamBean
                                                     multimediaOutputParamBean) {
        mMultimediaOutputParamBean = multimediaOutputParamBean;
    }

    public String getTopicInfo() {
        return mTopicInfo;
    }

    public void setTopicInfo(String topicInfo) {
        mTopicInfo = topicInfo;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public void setTopicId(String topicId) {
        mTopicId = topicId;
    }

    public boolean isShowTopic() {
        return mShowTopic;
    }

    public void setShowTopic(boolean showTopic) {
        mShowTopic = showTopic;
    }

    public boolean isShowTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // A null title and an empty title both hide the title.
        return !TextUtils.isEmpty(getTitle());
    }

    public void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    public int getCoverHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5667, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        // The available width is the screen width minus 32dp. The result is that width times a
        // height-to-width ratio whose height is capped at 4:3.
        int result;
        float width1 = width;
        float height1 = height;
        // An unknown size (either side 0) falls back to a 3:4 height-to-width ratio, which also
        // avoids dividing by zero. Example, assuming a 1080px screen where 32dp is 96px: 984 * 3 /
        // 4 = 738.
        if (width == 0 || height == 0) {
            result = (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32.0F)) * 3.0F / 4.0F);
        } else if (height1 / width1 > 4.0F / 3.0F) {
            result = (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32.0F)) * 4.0F / 3.0F);
        } else {
            // Otherwise the real ratio is used. A 1000x750 draft gives 984 * 750 / 1000 = 738.
            result = (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32.0F)) * height / width);
        }
        return result;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setCover(String cover) {
        this.mCover = cover;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    public void setDimensionRatio(int pageType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 5666, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Reads the current width and height, so setWidth and setHeight must be called first. Size
        // changes made later leave this string stale until it is set again.
        this.dimensionRatio = ImageUtils.getAspectRatioString(width, height, pageType);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 5669, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals an ItemDraft.
        // super.equals must also agree.
        if (o == null || ItemDraft.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemDraft itemDraft = (ItemDraft) o;

        // Primitive fields are compared first. Each object field then gets a null-safe comparison
        // in which two nulls count as equal.
        if (mType != itemDraft.mType) {
            return false;
        }
        if (width != itemDraft.width) {
            return false;
        }
        if (height != itemDraft.height) {
            return false;
        }
        if (mShowTitle != itemDraft.mShowTitle) {
            return false;
        }
        if (mShowTopic != itemDraft.mShowTopic) {
            return false;
        }
        if (isVideo != itemDraft.isVideo) {
            return false;
        }
        if (mMultimediaOutputParamBean != null ? !mMultimediaOutputParamBean.equals(itemDraft
                .mMultimediaOutputParamBean) : itemDraft.mMultimediaOutputParamBean != null) {
            return false;
        }
        if (mCover != null ? !mCover.equals(itemDraft.mCover) : itemDraft.mCover != null) {
            return false;
        }
        if (modifyTime != null ? !modifyTime.equals(itemDraft.modifyTime) : itemDraft.modifyTime
                != null) {
            return false;
        }
        if (dimensionRatio != null ? !dimensionRatio.equals(itemDraft.dimensionRatio) : itemDraft
                .dimensionRatio != null) {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(itemDraft.mTitle) : itemDraft.mTitle != null) {
            return false;
        }
        if (mTopicInfo != null ? !mTopicInfo.equals(itemDraft.mTopicInfo) : itemDraft.mTopicInfo
                != null) {
            return false;
        }
        if (mTopicId != null ? !mTopicId.equals(itemDraft.mTopicId) : itemDraft.mTopicId != null) {
            return false;
        }
        // List equality is element by element and in order.
        return relUserList != null ? relUserList.equals(itemDraft.relUserList) : itemDraft
                .relUserList == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5670, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        // Uses the usual 31-multiplier accumulation, starting from the parent hash. modifyTime is
        // left out, but equal drafts still hash alike because every hashed field is also compared
        // in equals.
        int result = super.hashCode();
        result = 31 * result + (mMultimediaOutputParamBean != null ? mMultimediaOutputParamBean
                .hashCode() : 0);
        result = 31 * result + mType;
        result = 31 * result + (mCover != null ? mCover.hashCode() : 0);
        result = 31 * result + (dimensionRatio != null ? dimensionRatio.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mShowTitle ? 1 : 0);
        result = 31 * result + (mTopicInfo != null ? mTopicInfo.hashCode() : 0);
        result = 31 * result + (mTopicId != null ? mTopicId.hashCode() : 0);
        result = 31 * result + (mShowTopic ? 1 : 0);
        result = 31 * result + (isVideo ? 1 : 0);
        result = 31 * result + (relUserList != null ? relUserList.hashCode() : 0);
        return result;
    }
}
