/*
 * Binds the house-description row on the case-details page by drawing a shadow behind
 * houseInfoLayout on every bind. The shadow colour is gray_999999_16. The corner radius is 2dp
 * converted to pixels, and the shadow radius is passed as the raw value 2.0f.
 */
package com.calvonor.content.app.business.content.itembinder;

import com.ralbetra.im.R;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDescribeViewModel;
import com.calvonor.content.utils.ShadowUtils;
import com.calvonor.mainapp.databinding.ItemCaseDescribeBinding;

public class ItemCaseDetailsDescribeBinder extends ItemBinder {
    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder viewHolder, int position, XItemViewModel viewModel, ListViewModel<XItemViewModel> listViewModel) {
        // Only ItemCaseDescribeBinding rows are styled, and any other binding is ignored.
        if (viewHolder.getItemBinding() instanceof ItemCaseDescribeBinding) {

            ItemCaseDetailsDescribeViewModel itemCaseDetailsDescribeViewModel = (ItemCaseDetailsDescribeViewModel) viewModel;
            itemCaseDetailsDescribeViewModel.getItemCaseDetailsDesignerViewModel();

            ItemCaseDescribeBinding itemCaseDescribeBinding = (ItemCaseDescribeBinding) viewHolder.getItemBinding();
            // The colour comes from the imported com.ralbetra.im R. The corner radius goes through
            // dpToPx, while the shadow radius does not.
            ShadowUtils.setShadow(itemCaseDescribeBinding.houseInfoLayout, new ShadowUtils.Config().setShadowColor(ResourceUtil.getColor(R.color.gray_999999_16)).setRadius(DeviceUtil.dpToPx(2.0f)).setShadowRadius(2.0f));
        }
    }

    @Override
    public int getLayoutId() {
        // The name is fully qualified because the imported R belongs to another package, and
        // item_case_describe is taken from the mainapp R.
        return com.calvonor.mainapp.R.layout.item_case_describe;
    }
}
