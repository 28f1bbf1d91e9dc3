/*
 * Binds the designer row on the case-details page. One click listener covers the portrait and the
 * name: either one opens the designer's user page by openId with role 1. It then sends tracking
 * event 9073 under CaseDetailsActivity, tagged with the designer id. Clicks on any other view id
 * fall through the switch and do nothing.
 */
package com.calvonor.content.app.business.content.itembinder;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCaseDesignerBinding;

public class ItemCaseDetailsDeclarationBinder extends ItemBinder {
    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder viewHolder, int position, XItemViewModel viewModel, ListViewModel<XItemViewModel> listViewModel) {
        // The view model is cast only after the binding type matches, so other rows are skipped.
        if (viewHolder.getItemBinding() instanceof ItemCaseDesignerBinding) {
            final ItemCaseDetailsDesignerViewModel itemViewModel = (ItemCaseDetailsDesignerViewModel) viewModel;
            ItemCaseDesignerBinding itemBinding = (ItemCaseDesignerBinding) viewHolder.getItemBinding();
            // The lambda captures the final itemViewModel, so a click uses the model this holder
            // was last bound to.
            itemBinding.setClickListener((v)->{
                switch (v.getId()) {
                    case R.id.itemCaseDesignerIvPortrait:
                    case R.id.itemCaseDesignerTvName:
                        UserDetailActivity.startWithRole(itemViewModel.designerOpenId,1);
                        // The event is sent after the navigation call, on every click on the
                        // portrait or the name.
                        BuryingPointUtils.create(CaseDetailsActivity.class, 9073).withId(itemViewModel.designerId).send();
                        break;
                }

            });
            // Applies the new listener to the views now instead of at the next frame.
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_case_designer;
    }
}
