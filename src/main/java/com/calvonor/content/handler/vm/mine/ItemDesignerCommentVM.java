/*
 * Holds one designer-comment list item in either picture or video form, chosen by mItemType. It
 * carries the author's avatar and name, a date, the comment text, like and view counts, a video
 * cover and address, a star mark and a list of picture items. The nested ItemPicViewModel sizes
 * each picture as a third of the screen width after a fixed margin. equals and hashCode cover the
 * item type, every string field and the picture list on top of the base item class, but leave out
 * the star mark. Computed methods ask PatchProxy.proxy first and use its result when it reports
 * isSupported.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.DeviceUtil;

public class ItemDesignerCommentVM extends XItemViewModel {
    /**
     * Values for mItemType that tell the picture form of an item from the video form. getItemType
     * reports whichever value was set.
     */
    public static final int ITEM_TYPE_PIC = 273;
    public static final int ITEM_TYPE_VIDEO = 274;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String mAvatar;
    public String mName;
    public String mPublishDate;
    public String mShowComment;
    public String mLikeCount;
    public String mPvCount;
    public String mVideoCover;
    public String mVideoUrl;
    /**
     * Defaults to five. It is left out of equals and hashCode, so comments that differ only in
     * stars compare equal.
     */
    public float mStarMark = 5f;
    /**
     * Zero until setItemType runs. The overridden getItemType returns it in place of any base
     * value.
     */
    public int mItemType;
    /**
     * Starts as an empty list model. setPicList may replace it with null, which equals and
     * hashCode both handle.
     */
    public ListViewModel<ItemPicViewModel> mPicList = new ListViewModel<>();

    @Override
    public int getItemType() {
        return mItemType;
    }

    @Override
    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }


    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPublishDate() {
        return mPublishDate;
    }

    public void setPublishDate(String publishDate) {
        mPublishDate = publishDate;
    }

    public String getShowComment() {
        return mShowComment;
    }

    public void setShowComment(String showComment) {
        mShowComment = showComment;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public String getPvCount() {
        return mPvCount;
    }

    public void setPvCount(String pvCount) {
        mPvCount = pvCount;
    }

    public String getVideoCover() {
        return mVideoCover;
    }

    public void setVideoCover(String videoCover) {
        mVideoCover = videoCover;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public float getStarMark() {
        return mStarMark;
    }

    public void setStarMark(float starMark) {
        mStarMark = starMark;
    }

    public ListViewModel<ItemPicViewModel> getPicList() {
        return mPicList;
    }

    public void setPicList(ListViewModel<ItemPicViewModel> picList) {
        mPicList = picList;
    }

    public static class ItemPicViewModel extends XItemViewModel {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int imageSize;
        public String url;

        public int getImageSize() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7872, new Class[0], int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
             {
                // Screen width minus 48 dp, split three ways and truncated. On a 1080 px screen
                // where 48 dp is 144 px, (1080 - 144) / 3 = 312 px. It is recomputed on every
                // call, so it follows the current screen width.
                return (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(XFoundation.getContext(), 48.0F)) / 3f);
            }

        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7870, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
         {
            if (this == o) return true;
            if (!(o instanceof ItemDesignerCommentVM)) return false;
            // Base-class equality must hold before any field here is compared.
            if (!super.equals(o)) return false;

            ItemDesignerCommentVM that = (ItemDesignerCommentVM) o;

            // A picture item never equals a video item, whatever their text.
            if (getItemType() != that.getItemType()) return false;
            if (getAvatar() != null ? !getAvatar().equals(that.getAvatar()) : that.getAvatar() != null)
                return false;
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
                return false;
            if (getPublishDate() != null ? !getPublishDate().equals(that.getPublishDate()) : that.getPublishDate() != null)
                return false;
            if (getShowComment() != null ? !getShowComment().equals(that.getShowComment()) : that.getShowComment() != null)
                return false;
            if (getLikeCount() != null ? !getLikeCount().equals(that.getLikeCount()) : that.getLikeCount() != null)
                return false;
            if (getPvCount() != null ? !getPvCount().equals(that.getPvCount()) : that.getPvCount() != null)
                return false;
            if (getVideoCover() != null ? !getVideoCover().equals(that.getVideoCover()) : that.getVideoCover() != null)
                return false;
            if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null)
                return false;
            // Picture lists are compared with their own equals, null-safely.
            return getPicList() != null ? getPicList().equals(that.getPicList()) : that.getPicList() == null;

        }

    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7871, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
         {
            int result = super.hashCode();
            // Fields fold in the same order as equals, each null adding 0, with the usual
            // multiply-by-31 step. Integer overflow wraps around.
            result = 31 * result + getItemType();
            result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + (getPublishDate() != null ? getPublishDate().hashCode() : 0);
            result = 31 * result + (getShowComment() != null ? getShowComment().hashCode() : 0);
            result = 31 * result + (getLikeCount() != null ? getLikeCount().hashCode() : 0);
            result = 31 * result + (getPvCount() != null ? getPvCount().hashCode() : 0);
            result = 31 * result + (getVideoCover() != null ? getVideoCover().hashCode() : 0);
            result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
            result = 31 * result + (getPicList() != null ? getPicList().hashCode() : 0);
            return result;
        }

    }
}
