/*
 * Backs a list of ItemAttentionViewModel items and inherits the list handling from ListViewModel.
 * It adds only an isAttention flag with its accessors, plus three type constants valued 0 to 2
 * that this class never reads.
 */
package com.calvonor.content.handler.vm.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class AttentionViewModel extends ListViewModel<ItemAttentionViewModel> {
    public static final int TYPE_FLOW = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_TALENT = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isAttention;

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }
}
