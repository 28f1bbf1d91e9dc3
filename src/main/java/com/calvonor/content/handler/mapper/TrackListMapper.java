/*
 * Maps one track-list record into an ItemRecommendViewModel for an information list. The
 * position-based framework override creates a new view model, records its position, and fills it.
 * The other override refills a given view model without touching its position. Both reach
 * fillRecommendViewModel, which copies size, id, title and image. It also derives four
 * type-related values from the record's content type. Each method first defers to the Robust patch
 * proxy.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.TrackListBean;

/**
 * <p>描述:信息列表mapper</p>
 */
public class TrackListMapper extends ModelMapper {
    /**
     * Robust hook read by each method's guard; without a loaded patch, methods run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemRecommendViewModel toRecommendViewModel(TrackListBean.RecordsBean data, int position) {
        // A patched result, when supported, is returned in place of the body.
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false,
                6886, new Class[]{TrackListBean.RecordsBean.class, int.class}, ItemRecommendViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemRecommendViewModel) Proxyresult.result;
        }

        ItemRecommendViewModel viewModel = new ItemRecommendViewModel();
        // Position is set only on this creation path; refills through mapper(IViewModel, Object)
        // keep the earlier position.
        viewModel.setPosition(position);
        return fillRecommendViewModel(viewModel, data);
    }


    /**
     * 描述： 填充普通viewModel的各种信息
     */
    public ItemRecommendViewModel fillRecommendViewModel(ItemRecommendViewModel viewModel, TrackListBean.RecordsBean recommendBean) {

        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, recommendBean}, this, changeQuickRedirect, false, 6887,
                new Class[]{ItemRecommendViewModel.class, TrackListBean.RecordsBean.class},
                ItemRecommendViewModel.class);
        if (Proxyresult.isSupported) {
            return (ItemRecommendViewModel) Proxyresult.result;
        }

        // A null record returns the view model unchanged.
        if (recommendBean == null) {
            return viewModel;
        }

        viewModel.setWidth(recommendBean.getImgW());
        viewModel.setHeight(recommendBean.getImgH());
        // The content type alone drives the dimension ratio, item type, feed type and, through
        // ContentTool, the feed type label.
        viewModel.setDimensionRatio(recommendBean.getContentType());
        viewModel.setItemType(recommendBean.getContentType());
        viewModel.setFeedType(recommendBean.getContentType());
        viewModel.setFeedId(recommendBean.getId());
        viewModel.setTitle(recommendBean.getTitle());
        viewModel.setImgUrl(recommendBean.getImgUrl());
        viewModel.setFeedTypeStr(ContentTool.getFeedTypeStr(recommendBean.getContentType()));
        return viewModel;
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 6888,
                new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        // Throws ClassCastException if the framework passes another view model or data type.
        return fillRecommendViewModel((ItemRecommendViewModel) viewModel, (TrackListBean.RecordsBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult Proxyresult = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false,
                6889, new Class[]{Object.class, int.class}, IViewModel.class);
        if (Proxyresult.isSupported) {
            return (IViewModel) Proxyresult.result;
        }

        return toRecommendViewModel((TrackListBean.RecordsBean) data, position);
    }
}
