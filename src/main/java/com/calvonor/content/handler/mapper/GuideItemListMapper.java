/*
 * Maps a MaterialBean into the same ItemGuideTagViewModel used for parent modules, filling only
 * the title and resource code; GuideChooseTagMapper uses it for each module's child tags.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel;
import com.calvonor.content.repository.bean.MaterialBean;

public class GuideItemListMapper extends ModelMapper {
    public ItemGuideTagViewModel toViewModel(MaterialBean bean, int position) {
        return bindMaterial(new ItemGuideTagViewModel(), bean);
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        return toViewModel((MaterialBean) o, position);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object o) {
        return bindMaterial((ItemGuideTagViewModel) viewModel, (MaterialBean) o);
    }

    public ItemGuideTagViewModel bindMaterial(ItemGuideTagViewModel viewModel, MaterialBean bean) {
        // A null bean returns the view model unchanged, so an existing item keeps its old title
        // and code.
        if (bean == null) return viewModel;

        // isSingleSelect is never set here, so child items keep its default.
        viewModel.mTitle = bean.getMaterialDesc();
        viewModel.resCode = bean.getDataId();

        return viewModel;
    }
}
