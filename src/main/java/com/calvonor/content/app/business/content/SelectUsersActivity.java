/*
 * Shows a searchable list of users and returns the one the user taps to the screen that launched
 * it. The view model and presenter come from the public factory methods createUserListViewModel
 * and createUserListPresenter, and the list adapter reads its rows from that view model. The
 * search field's listeners go to the presenter: the search button calls refresh, and every text
 * edit calls cancel then refresh with the same TAG. Tapping a row puts the user's name and openId
 * into the result with RESULT_OK. The cancel button closes the screen without setting a result.
 */
package com.calvonor.content.app.business.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.ListWithHeaderBaseActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.presenter.SelectUserListPresenter;
import com.calvonor.content.handler.vm.content.SelectUserListViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivitySelectUsersBinding;

public class SelectUsersActivity extends ListWithHeaderBaseActivity {
    /**
     * 启动页面
     */
    public static void launch(int requestCode) {
        // The caller gets this requestCode back in onActivityResult, together with the extras that
        // onItemClick sets.
        ActivityUtil.startActivityForResult(SelectUsersActivity.class, requestCode);
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The cast holds because getLayoutId inflates activity_select_users, and data binding
        // generates ActivitySelectUsersBinding from that layout.
        return ((ActivitySelectUsersBinding) getBinding()).pullLoadMoreRecyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemSearchUserViewModel> createAdapter() {
        // The adapter is backed by the screen's view model. Every row uses item_search_user
        // whatever viewType is passed.
        return new BaseRecycleViewAdapter<ItemSearchUserViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_search_user;
            }
        };
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.content_empty_view;
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        // If the view is not ready here, no listeners are attached, and neither the search button
        // nor typing triggers a search.
        if (isViewReady()) {
            ((ActivitySelectUsersBinding) getBinding()).searchEditView.setOnSearchClickListener(view -> {
                ((SelectUserListPresenter) getPresenter()).refresh(TAG);
            });

            ((ActivitySelectUsersBinding) getBinding()).searchEditView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The check runs again because text changes can arrive later than the moment
                    // the listeners were bound. Each edit calls cancel(TAG) before refresh(TAG),
                    // while the search button calls refresh alone.
                    if (isViewReady()) {
                        ((SelectUserListPresenter)getPresenter()).cancel(TAG);
                        ((SelectUserListPresenter)getPresenter()).refresh(TAG);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick handles the click first. Only tvCancel closes the screen, and it calls no
        // setResult, so the caller receives RESULT_CANCELED.
        if (v.getId() == R.id.tvCancel) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_users;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Positions outside the list, such as -1 or one equal to size(), end the method without
        // setting a result or closing the screen.
        if (position < 0 || position >= ((SelectUserListViewModel) getViewModel()).size()) {
            return;
        }
        ItemSearchUserViewModel itemSearchUserViewModel = ((SelectUserListViewModel) getViewModel()).get(position);
        Intent intent = new Intent();
        // The caller must read these exact extra keys: "username" and "openId".
        intent.putExtra("username", itemSearchUserViewModel.getName());
        intent.putExtra("openId",itemSearchUserViewModel.getOpenId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // This delegates to a public factory, so a subclass can supply a different list view
        // model.
        return createUserListViewModel(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        // This delegates to createUserListPresenter, which the search listeners later cast to
        // SelectUserListPresenter.
        return createUserListPresenter();
    }

    public SelectUserListViewModel createUserListViewModel(Bundle savedInstanceState) {
        return new SelectUserListViewModel();
    }

    public SelectUserListPresenter createUserListPresenter() {
        return new SelectUserListPresenter();
    }

}
