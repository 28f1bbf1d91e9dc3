/*
 * Maps ResourceBean modules into ItemGuideTagViewModel tags, each tag carrying its own list of
 * child tags. The module's resource list is handed to the GuideItemListMapper held in a field,
 * which maps each MaterialBean child into the same view model type.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel;
import com.calvonor.content.repository.bean.ResourceBean;

public class GuideChooseTagMapper extends ModelMapper {
    public GuideItemListMapper itemListMapper = new GuideItemListMapper();

    public ItemGuideTagViewModel toViewModel(ResourceBean bean, int position) {
        return bindResourceTag(new ItemGuideTagViewModel(), bean);
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        // The cast throws ClassCastException for any item that is not a ResourceBean.
        return toViewModel((ResourceBean) o, position);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object o) {
        return bindResourceTag((ItemGuideTagViewModel) viewModel, (ResourceBean) o);
    }

    public ItemGuideTagViewModel bindResourceTag(ItemGuideTagViewModel viewModel, ResourceBean bean) {
        if (bean == null) return viewModel;

        // Only a choice type of 1 marks the module as single-select; any other value sets the flag
        // to false.
        viewModel.isSingleSelect = bean.getChoiceType() == 1;
        viewModel.mTitle = bean.getModuleName();

        viewModel.resCode = bean.getModuleCode();

        // Children go into the view model's own mChildResourceTags list, passing that list's
        // current position.
        itemListMapper.mapperList(viewModel.mChildResourceTags, bean.getRescList(), viewModel.mChildResourceTags.getPosition(), false);
        return viewModel;
    }
}
