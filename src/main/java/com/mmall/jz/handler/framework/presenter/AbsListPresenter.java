/*
 * Drives paged list loading. load shows the loading indicator and then refreshes. refresh and
 * loadMore set the view model's refresh flag and call fetchPage, which adds the page number and
 * page size from the view model and hands the request to the subclass's requestData.
 */
package com.mmall.jz.handler.framework.presenter;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.viewmodel.IListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsListPresenter
        <AbsListViewModel extends IListViewModel<ItemViewModel>, ItemViewModel extends XItemViewModel>
        extends Presenter<AbsListViewModel> implements IListPresenter {

    /**
     * 刷新
     */
    @Override
    public final void refresh(Object tag) {
        // The flag must be set before fetching because the list mapper reads it to choose between
        // replacing items and appending them.
        if (getViewModel() != null)
            getViewModel().setRefresh(true);
        fetchPage(tag, new HashMap<>());
    }

    @Override
    public final void load(Object tag) {
        if (getView() != null) getView().showLoading(null);
        refresh(tag);
    }

    @Override
    public final void loadMore(Object tag) {
        if (getViewModel() != null)
            getViewModel().setRefresh(false);
        fetchPage(tag, new HashMap<>());
    }

    @Override
    public void fetchPage(Object tag, @NonNull Map<String, String> params) {
        if (getViewModel() != null) {
            params.put("pageNo", getViewModel().getPageNO() + "");
            params.put("pageSize", getViewModel().getPageSize() + "");
            requestData(tag, params);
        } else if (getView() != null) {
            getView().hideLoading();
        }
    }
}
