/*
 * Holds the recommended-cases block of a case details page: a title and a list view model of
 * recommended case items that is created on first access with paging turned off.
 */
package com.calvonor.content.handler.vm.content;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel;

public class ItemCaseDetailsRecommendViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mTitle ;

    public ListViewModel<ItemRecommendCaseViewModel> mRecommendViewModels;

    public ListViewModel<ItemRecommendCaseViewModel> getRecommendViewModels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7699, new Class[0], ListViewModel.class);
        if (result.isSupported) {
            return (ListViewModel) result.result;
        }
        // Created lazily, so callers should use this getter; the field stays null until the first
        // call.
        if (mRecommendViewModels == null) {
            mRecommendViewModels = new ListViewModel<>();
            //禁止加载更多
            mRecommendViewModels.setHasEndInfo(false);
            // Both flags are set only at creation; a list assigned to the field directly keeps
            // whatever flags it already has.
            mRecommendViewModels.setHasMore(false);
        }

        return mRecommendViewModels;
    }
}
