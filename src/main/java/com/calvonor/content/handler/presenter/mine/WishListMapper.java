/*
 * Maps wrapped feed entries into ItemRecommendViewModel items for a list. Both ModelMapper
 * overrides delegate: the list-item path builds a new view model in mapWrapper, and the fill path
 * reuses the one it is given. Both paths end in fillViewModel, which branches on the wrapper's
 * type. Type 23 marks the item as a compilation banner and maps its list payload through
 * CompilationListMapper. Every other type is treated as a HomeRecommendBean and filled by
 * HomeRecommendFlowMapper.
 */
package com.calvonor.content.handler.presenter.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.mapper.CompilationListMapper;
import com.calvonor.content.handler.mapper.HomeRecommendFlowMapper;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;

import java.util.List;

public class WishListMapper extends ModelMapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both sub-mappers are created once per instance and reused for every item.
     */
    public HomeRecommendFlowMapper flowMapper = new HomeRecommendFlowMapper();
    public CompilationListMapper compilationMapper = new CompilationListMapper();


    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 7423, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // Callers must pass an ItemRecommendViewModel and a BaseWrapperBean, or the casts throw
        // ClassCastException.
        return fillViewModel((ItemRecommendViewModel) viewModel, (BaseWrapperBean) data);
    }

    @Override
    public IViewModel mapper(Object source, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(position)}, this, changeQuickRedirect, false, 7424, new Class[]{Object.class, int.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // The position is passed on, but mapWrapper does not use it, so it does not affect the
        // result.
        return mapWrapper((BaseWrapperBean) source, position);
    }

    public ItemRecommendViewModel mapWrapper(BaseWrapperBean source, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(position)}, this, changeQuickRedirect, false, 7421, new Class[]{BaseWrapperBean.class, Integer.TYPE}, ItemRecommendViewModel.class);
        if (result.isSupported) {
            return (ItemRecommendViewModel) result.result;
        }
        return fillViewModel(new ItemRecommendViewModel(), source);
    }


    public ItemRecommendViewModel fillViewModel(ItemRecommendViewModel model, BaseWrapperBean source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model, source}, this, changeQuickRedirect, false, 7422, new Class[]{ItemRecommendViewModel.class, BaseWrapperBean.class}, ItemRecommendViewModel.class);
        if (result.isSupported) {
            return (ItemRecommendViewModel) result.result;
        }
        // A null source returns the model unchanged, which for mapWrapper is a blank new item.
        if (source == null){
            return model;
        }

        // type 23: compilation banner list
        if (source.getType() == 23) {
            // The feed type and the item type are both set to 23.
            model.setFeedType(23);
            model.setItemType(23);
            // For type 23 the payload must be a List, or this cast throws.
            List compilationBannerBeans = (List) source.getData();
            compilationMapper.mapperList(model.mCompilationViewModels, compilationBannerBeans);
            // End info is turned off for the nested compilation list after it is filled.
            model.mCompilationViewModels.setHasEndInfo(false);
        } else {
            // For any type other than 23 the payload must be a HomeRecommendBean, or this cast
            // throws.
            HomeRecommendBean homeRecommendBean = (HomeRecommendBean) source.getData();
            flowMapper.fillItemRecommendViewModel(model,homeRecommendBean);
        }
        return model;
    }
}
