/*
 * Maps TopicListBean entries into ItemIssueViewModel items, which HomeRecommendMapper uses for the
 * type 21 topic list. New items are built through createItemIssueViewModel and existing ones
 * refilled directly. Both paths end in fillItemIssueViewModel after the usual PatchProxy check
 * against the shared changeQuickRedirect.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.home.ItemIssueViewModel;
import com.calvonor.content.repository.bean.home.TopicListBean;

import java.util.List;

public class HomeTopicListMapper extends ModelMapper {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemIssueViewModel createItemIssueViewModel(TopicListBean bean, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean, index}, this, changeQuickRedirect, false, 6843, new Class[]{TopicListBean.class, Integer.TYPE}, ItemIssueViewModel.class);
        if (proxy.isSupported) {
            return (ItemIssueViewModel) proxy.result;
        }

        // Always starts from a new model, so a null bean gives a null result.
        return fillItemIssueViewModel(new ItemIssueViewModel(), bean);
    }

    @Override
    public IViewModel mapper(IViewModel iViewModel, Object item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iViewModel, item}, this, changeQuickRedirect, false, 6845, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        // The casts are unchecked, so item must be a TopicListBean and iViewModel an
        // ItemIssueViewModel.
        return fillItemIssueViewModel((ItemIssueViewModel) iViewModel, (TopicListBean) item);
    }

    @Override
    public IViewModel mapper(Object item, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, index}, this, changeQuickRedirect, false, 6846, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return createItemIssueViewModel((TopicListBean) item, index);
    }

    public ItemIssueViewModel fillItemIssueViewModel(ItemIssueViewModel model, TopicListBean bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 6844, new Class[]{ItemIssueViewModel.class, TopicListBean.class}, ItemIssueViewModel.class);
        if (proxy.isSupported) {
            return (ItemIssueViewModel) proxy.result;
        }

        // If either argument is null, the method returns null without touching the model.
        if (null == model || null == bean) {
            return null;

        }
        model.setIssueId(bean.getId());
        model.setTitle(bean.getTitle());
        model.setAct(bean.isAct());
        List<TopicListBean.TopicImgListBean> topicImgList = bean.getTopicImgList();
        // A null image list leaves the cover at its previous value.
        if (topicImgList != null) {
            // the first image of type 0 is the cover
            for (TopicListBean.TopicImgListBean imgBean : topicImgList) {
                // The loop stops at the first image of type 0. For example, images of types 1, 0,
                // 0 give the second image's URL. With no type 0 image, the cover is not set.
                if (imgBean.getImgType() == 0) {
                    model.setCover(imgBean.getImgUrl());
                    break;
                }
            }
        }
        model.setDescription(bean.getDescription());
        // Both counts are copied as given, with no default for missing values.
        model.setConcernedCnt(bean.getConcernedCnt());
        model.setFollowedCnt(bean.getFollowedCnt());


        return model;
    }

}
