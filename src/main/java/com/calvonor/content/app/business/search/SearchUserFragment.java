/*
 * Lists users matching the search keyword as one page of the search result pager, relying on
 * ListFragment for loading, paging and the empty view. createPresenter reads the keyword from the
 * activity-scoped SearchMainViewModel and subscribes to "event_refresh_search_result", so a new
 * key updates the presenter and reloads the list while the fragment is active. Tapping a row opens
 * that user's detail page.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.search.SearchUserPresenter;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.mainapp.R;

/**
 * 搜索 - 用户
 */
public class SearchUserFragment extends ListFragment<SearchUserPresenter, ItemSearchUserViewModel> implements Refreshable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6032, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Gives the list a white background.
        pullLoadMoreRecyclerView.setBackgroundResource(android.R.color.white);
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_search;
    }

    /**
     * Nothing happens here; reloads for a new keyword go through the bus subscription set up in
     * createPresenter.
     */
    @Override
    public void refresh() {
    }

    @Override
    public BaseRecycleViewAdapter<ItemSearchUserViewModel> createAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6031, new Class[0], BaseRecycleViewAdapter.class);
        // The adapter reads its rows directly from the list view model returned by getViewModel.
        return proxy.isSupported ? (BaseRecycleViewAdapter) proxy.result : new BaseRecycleViewAdapter<ItemSearchUserViewModel>(getViewModel()) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6037, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_search_user;
            }
        };
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View convertView, int position, long id) {
        if (PatchProxy.proxy(new Object[]{recyclerView, convertView, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6033, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position indexes the same list view model the adapter displays, so row and data line
        // up.
        ItemSearchUserViewModel userViewModel = getViewModel().get(position);
        // Navigates with the user's open ID and relation role type.
        CommonJumpUtil.jumpToUserDetail(userViewModel.getOpenId(), userViewModel.getRelRoleType());
    }

    @Override
    public void onClick(View v) {
        // 不处理点击事件
    }

    @Override
    public ListViewModel<ItemSearchUserViewModel> createListViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6029, new Class[]{Bundle.class}, ListViewModel.class);
        if (proxy.isSupported) {
            return (ListViewModel) proxy.result;
        }
        // Starts from the base class's list view model and only clears its end-info flag.
        ListViewModel<ItemSearchUserViewModel> listViewModel = super.createListViewModel(savedInstanceState);
        listViewModel.setHasEndInfo(false);
        return listViewModel;
    }

    @Override
    public SearchUserPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6030, new Class[0], SearchUserPresenter.class);
        if (proxy.isSupported) {
            return (SearchUserPresenter) proxy.result;
        }
        // Stays empty without an activity, and then no refresh subscription is made either.
        String keyword = "";
        if (getActivity() != null) {
            keyword = ViewModelProviders.of(getActivity()).get(SearchMainViewModel.class).keyword.get();

            // Observed with the fragment itself as lifecycle owner, so the subscription lasts for
            // the fragment's lifecycle, not just its view.
            LiveEventBus.get("event_refresh_search_result", String.class).observe(this, key -> {
                if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 6036, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.logDebug(TAG, "EVENT_REFRESH_SEARCH_RESULT");
                if (isActive()) {
                    // The presenter's keyword is updated before refresh so the reload requests
                    // results for the new key.
                    getPresenter().setKeyword(key);
                    getPresenter().refresh(TAG);
                }
            });
        }
        return new SearchUserPresenter(keyword);
    }

}
