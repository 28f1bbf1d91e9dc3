/*
 * Keeps the list of skin items under a header and lets one item be swapped for an updated copy
 * matched by skin id.
 */
package com.calvonor.content.handler.vm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;

import java.util.Iterator;

public class SkinListViewModel extends ListWithHeaderViewModel<ItemSkinViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Replaces only the first item whose skin id matches: with ids [3, 5, 7] and an incoming id 5,
     * position 1 is replaced, and with no match the list is left unchanged.
     */
    public void updateFromDetails(ItemSkinViewModel dataViewModel) {
        if (PatchProxy.proxy(new Object[]{dataViewModel}, this, changeQuickRedirect, false, 7570, new Class[]{ItemSkinViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator<ItemSkinViewModel> iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // index counts positions as the iterator walks, so it equals the matched item's
            // position when set runs.
            if (iterator.next().getSkinId() == dataViewModel.getSkinId()) {
                set(index, dataViewModel);
                break;
            }
            index++;
        }
    }

}
