/*
 * Grid cell model for a media list: either an add cell or a cell showing a picked image or video
 * path, with a flag that controls whether cover selection is shown.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemTopicPublishingListViewModel extends XItemViewModel {

    /**
     * 是否是添加还是展示
     */
    public boolean isAdd;

    /**
     * 图片路径
     */
    public String imgPath;

    public boolean showSelectCover = false;
    /**
     * 是否是视频
     */
    public boolean isVideo = false;


    /**
     * Only the constructor sets isAdd and imgPath; there are no setters for them, although both
     * fields are public.
     */
    public ItemTopicPublishingListViewModel(boolean isAdd, String imgPath) {
        this.isAdd = isAdd;
        this.imgPath = imgPath;
    }

    public boolean isShowSelectCover() {
        return showSelectCover;
    }

    public void setShowSelectCover(boolean showSelectCover) {
        this.showSelectCover = showSelectCover;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Returns the String path typed as Object, so callers receive it as a plain Object reference.
     */
    public Object getPath() {
        return imgPath;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
