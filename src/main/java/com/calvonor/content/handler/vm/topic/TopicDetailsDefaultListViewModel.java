/*
 * Lists the feed entries of one topic and carries its id, title and sort order. postRequestEvent
 * pushes a ViewAction.Action onto mRequestEvent for observers, and it first defers to a Robust
 * patch when one is installed.
 */
package com.calvonor.content.handler.vm.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.livedata.ViewAction;

public class TopicDetailsDefaultListViewModel extends ListViewModel<ItemTopicDetailsDefaultViewModel> {
    /**
     * 默认排序
     */
    public static final int SORT_TYPE_DEFAULT = 0;
    /**
     * 最新排序
     */
    public static final int SORT_TYPE_NEW = 1;

    /**
     * A long field that holds one of the int sort constants; it starts at the default order.
     */
    public long mSortType = SORT_TYPE_DEFAULT;

    public String mTopicId;

    public String mTopicTitle;

    public SingleLiveDataBus<ViewAction.Action> mRequestEvent = new SingleLiveDataBus<>();

    public void postRequestEvent(ViewAction.Action action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 7967, new Class[]{ViewAction.Action.class}, Void.TYPE).isSupported) {
            return;
        }
        // The action is passed on unchanged, with no filtering or merging of repeated actions
        // here.
        mRequestEvent.setValue(action);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
