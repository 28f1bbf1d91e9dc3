/*
 * Fills a case-details comment row with the comment records held by its view model. The records go
 * to the row's recycler view together with the fixed "1", the case id, the author id, the comment
 * count as text and the fixed 1001.
 */
package com.calvonor.content.app.business.content.itembinder;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCaseCommentBinding;

public class ItemCaseDetailsCommentBinder extends ItemBinder {
    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder viewHolder, int position, XItemViewModel viewModel, ListViewModel<XItemViewModel> listViewModel) {
        // Rows whose binding is some other type are left untouched.
        if (viewHolder.getItemBinding() instanceof ItemCaseCommentBinding) {
            ItemCaseDetailsCommentViewModel itemCaseDetailsCommentViewModel = (ItemCaseDetailsCommentViewModel) viewModel;
            ItemCaseCommentBinding binding = (ItemCaseCommentBinding) viewHolder.getItemBinding();
            // setComments runs only when both the bean and its records list are non-null, so an
            // empty or missing result leaves the row's list as it was.
            if (itemCaseDetailsCommentViewModel.getCurrencyCommentBean().getValue() != null && ((CurrencyCommentBean) itemCaseDetailsCommentViewModel.getCurrencyCommentBean().getValue()).getRecords() != null) {
                // The count is read with get() and turned into text, so 12 becomes "12".
                binding.recyclerView.setComments(((CurrencyCommentBean) itemCaseDetailsCommentViewModel.getCurrencyCommentBean().getValue()).getRecords(),
                        "1", itemCaseDetailsCommentViewModel.mCaseId, itemCaseDetailsCommentViewModel.mAuthorId, String.valueOf(itemCaseDetailsCommentViewModel.commentNum.get()),1001);
            }}
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_case_comment;
    }
}
