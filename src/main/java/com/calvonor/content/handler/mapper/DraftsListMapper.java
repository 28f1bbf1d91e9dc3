/*
 * Turns locally saved multimedia drafts into ItemDraft list rows. Both mapper overrides cast their
 * data to the draft bean and funnel into fillDraft, one onto a fresh ItemDraft and one onto an
 * existing row being refreshed. fillDraft picks the cover and size from the video thumbnail or the
 * first image, chooses the title text, decides whether a topic tag shows, and formats the
 * last-modified time as relative text.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.app.business.mine.ItemDraft;
import com.calvonor.content.app.util.DateUtils;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

public class DraftsListMapper extends ModelMapper {
    public ItemDraft createDraft(DynamicMultimediaOutputParamBean paramBean, int position) {
        return fillDraft(new ItemDraft(), paramBean);

    }

    @Override
    public IViewModel mapper(IViewModel baseViewModel, Object dataObj) {
        // Refills an existing row in place; dataObj must be a DynamicMultimediaOutputParamBean,
        // otherwise the cast throws ClassCastException.
        return fillDraft((ItemDraft) baseViewModel, (DynamicMultimediaOutputParamBean) dataObj);
    }

    @Override
    public IViewModel mapper(Object dataObj, int position) {
        return createDraft((DynamicMultimediaOutputParamBean) dataObj, position);
    }

    public ItemDraft fillDraft(ItemDraft itemDraft, DynamicMultimediaOutputParamBean paramBean) {
        if (paramBean == null)
            return itemDraft;
        itemDraft.setMultimediaOutputParamBean(paramBean);
        // Only the exact type "video" takes this branch; any other type value is handled as an
        // image draft.
        if (paramBean.getType().equals("video")) {
            itemDraft.setVideo(true);
            // When the video or image data is absent, cover, width and height are not written, so
            // a reused row keeps its previous values.
            if (paramBean.getVideoParamBean() != null) {
                itemDraft.setCover(paramBean.getVideoParamBean().getThumbnailPath());
                itemDraft.setWidth(paramBean.getVideoParamBean().getThumbnailW());
                itemDraft.setHeight(paramBean.getVideoParamBean().getThumbnailH());
            }
            // 1: video dimension ratio
            itemDraft.setDimensionRatio(1);
        } else {
            itemDraft.setVideo(false);
            if (paramBean.getImagesParamBeans() != null && paramBean.getImagesParamBeans().size() > 0) {
                // Only the first image supplies the cover and thumbnail size, so a three-image
                // draft shows image 0.
                DynamicMultimediaOutputParamBean.ImagesParamBean imagesParamBean = paramBean.getImagesParamBeans().get(0);
                itemDraft.setCover(imagesParamBean.getOutputPath());
                itemDraft.setWidth(imagesParamBean.getThumbnailW());
                itemDraft.setHeight(imagesParamBean.getThumbnailH());
            }
            // 0: image dimension ratio
            itemDraft.setDimensionRatio(0);
        }
        // The title falls back to the body content; the at-user list is attached only on that
        // fallback, and with neither text present the title is hidden.
        if (!TextUtils.isEmpty(paramBean.getDynamicTitle())) {
            itemDraft.setTitle(paramBean.getDynamicTitle());
            itemDraft.setShowTitle(true);
        } else if (!TextUtils.isEmpty(paramBean.getDynamiCcontent())) {
            itemDraft.setTitle(paramBean.getDynamiCcontent());
            itemDraft.setShowTitle(true);
            if (paramBean.getAtUserBeans() != null) {
                itemDraft.setRelUserList(paramBean.getAtUserBeans());
            }
        } else {
            itemDraft.setShowTitle(false);
        }
        ItemSelectTopicsViewModel item=paramBean.getDynamicTopic();
        if (item != null&&!TextUtils.isEmpty(item.getMid())) {
            itemDraft.setShowTopic(true);
            itemDraft.setTopicId(item.getMid());
            itemDraft.setTopicInfo(item.getJingContent());
        } else {
            itemDraft.setShowTopic(false);
        }
        itemDraft.setModifyTime(DateUtils.formatRelativeTime(paramBean.getLastModified()));
        return itemDraft;
    }
}
