/*
 * Maps an ornament element bean into an ItemDecorationViewModel for a portrait frame, with its id,
 * name, usage type, picture, wear state, date obtained and corner title. Both mapper overrides go
 * through fillFrameItem, building a new view model or refilling a given one.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.content.repository.bean.OrnamentBean;

/**
 * Description  头像框
 *
 */
public class PortraitFrameMapper extends ModelMapper {
    public ItemDecorationViewModel buildFrameItem(OrnamentBean.ElementVoListBean info, int position) {
        return fillFrameItem(new ItemDecorationViewModel(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillFrameItem((ItemDecorationViewModel) viewModel, (OrnamentBean.ElementVoListBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildFrameItem((OrnamentBean.ElementVoListBean) data, position);
    }

    /**
     * A null item returns the view model unchanged. The id and name are stored as text through
     * String.valueOf.
     */
    public ItemDecorationViewModel fillFrameItem(ItemDecorationViewModel viewModel, OrnamentBean.ElementVoListBean item) {
        if (item == null) {
            return viewModel;
        }
        viewModel.setFrameId(String.valueOf(item.getId()));
        viewModel.setFrameName(String.valueOf(item.getOrnamentName()));
        viewModel.setFrameUsageType(item.getUsageType());
        viewModel.setFramePic(item.getOrnamentPic());
        // Only isWear == 1 counts as worn; 0 or any other value sets the flag to false.
        viewModel.getIsWear().set(item.getIsWear() == 1);
        viewModel.setGotTime(item.getGotDate());
        viewModel.setUsageTypeName(item.getTopRightTitle());
        return viewModel;
    }
}
