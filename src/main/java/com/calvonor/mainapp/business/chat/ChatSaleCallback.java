package com.calvonor.mainapp.business.chat;

import com.calvonor.mainapp.frame.bean.chat.SaleBean;
import com.calvonor.mainapp.frame.presenters.view.ISaleListView;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.List;

/**
 * Fills the sales list of ChatSaleListActivity: a loaded list replaces the rows, an empty one or a
 * failure shows a toast. Either answer closes the loading dialog.
 */
class ChatSaleCallback implements ISaleListView {

    private final ChatSaleListActivity activity;

    ChatSaleCallback(ChatSaleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSalesLoaded(List<SaleBean> list) {
        activity.dismissDialog();
        if (list != null && list.size() > 0) {
            activity.chatAdapter.getData().clear();
            activity.chatAdapter.getData().addAll(list);
            activity.chatAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(activity, "还没有导购，敬请期待吧！");
        }
    }

    @Override
    public void onSalesLoadFailed() {
        activity.dismissDialog();
        ToastUtils.show(activity, activity.getString(com.calvonor.mainapp.R.string.loading_fail));
    }
}
