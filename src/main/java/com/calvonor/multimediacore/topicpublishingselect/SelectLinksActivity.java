/*
 * Lets the user pick one link item, optionally pre-selected via the "data" extra, and sends the
 * choice back to the caller. onCreate reads the passed item and shows a cancel-selection row plus
 * that item; the search box then drives presenter searches using the view model's search context,
 * while blank text restores the initial list. A pull-to-refresh/load-more block registered with
 * the presenter under key 1 renders the view model's list and highlights the row matching the
 * original open id. A click on a row stores the selection and finishes with RESULT_OK; refresh and
 * load-more fall back to the block's defaults when no search or load is started.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySelectLinksBinding;
import com.calvonor.multimediacore.databinding.ItemSelectLinksViewBinding;
import com.calvonor.multimediacore.handler.p.SelectLinksPresenter;
import com.calvonor.multimediacore.handler.vm.SelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;

/**
 * 选择链接页面
 */
public class SelectLinksActivity extends BaseBindingActivity<SelectLinksPresenter, SelectLinksViewModel, ActivitySelectLinksBinding> {
    /**
     * Set only in onCreate from the incoming item and never updated on click, so the blue
     * highlight always marks the link passed in, not a later choice.
     */
    private String selectedOpenId;
    /**
     * Current choice that returnResult sends back; null means "no link", either because none was
     * passed in or because the cancel row was clicked.
     */
    private ItemSelectLinksViewModel selectedItem;


    @Override
    public SelectLinksPresenter createPresenter() {
        // Delegates to a public factory method.
        return createSelectLinksPresenter();
    }

    public SelectLinksPresenter createSelectLinksPresenter() {
        return new SelectLinksPresenter();
    }



    @Override
    public SelectLinksViewModel createViewModel(Bundle savedInstanceState) {
        // The saved state is ignored; a fresh view model is built on every creation.
        return createSelectLinksViewModel(savedInstanceState);
    }

    public SelectLinksViewModel createSelectLinksViewModel(Bundle savedInstanceState) {
        return new SelectLinksViewModel();
    }

    /**
     * selectedItem may be null; the caller gets the choice in onActivityResult under requestCode,
     * read back from the same "data" key.
     */
    public static void startForResult(Activity activity, int requestCode, ItemSelectLinksViewModel selectedItem) {
        Intent intent = new Intent(activity, SelectLinksActivity.class);
        intent.putExtra("data", selectedItem);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; finishing without setResult leaves the caller with
        // RESULT_CANCELED and no data.
        if (v.getId() == R.id.cancel_btn) {
            finish();
        }
    }

    /**
     * Resets the list to its initial state: with a pre-selected item it becomes two rows, [type-1
     * cancel row, selected item]; without one it is emptied. notifyChanged is needed in both
     * branches so bound views redraw.
     */
    private void initData() {
        V2ObservableArrayList<ItemSelectLinksViewModel> observableList = getViewModel().getItemSelectLinksViewModels();
        if (selectedItem != null) {
            observableList.clear();
            ItemSelectLinksViewModel viewModel = new ItemSelectLinksViewModel();
            // Type 1 picks the cancel layout in getItemLayoutId and clears the selection in
            // onItemClick.
            viewModel.setItemType(1);
            observableList.add(viewModel);
            observableList.add(selectedItem);
            observableList.notifyChanged();
        } else {
            observableList.clear();
            observableList.notifyChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_links;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "data" extra yields null here, which leaves selectedOpenId null and
            // disables highlighting.
            selectedItem = (ItemSelectLinksViewModel) intent.getSerializableExtra("data");
            if (selectedItem != null) {
                selectedOpenId = selectedItem.getOpenId();
            }
        }

        // Runs before the listeners are attached, so filling the list does not trigger a search.
        initData();
        //输入框
        getBinding().editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getBinding().editText.setSingleLine();
        getBinding().editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromActivity(SelectLinksActivity.this);
                    return true;
                }
                return false;
            }
        });
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text such as "   " trims to length 0 and resets the list instead
                // of searching.
                if (editable.length() == 0 || editable.toString().trim().length() == 0) {
                    initDataFrom(SelectLinksActivity.this);
                } else {
                    // Runs on every edit, so each keystroke can start a new presenter search.
                    searchFromActivity(SelectLinksActivity.this);
                }
            }
        });
        getBinding().editText.requestFocus();

        /**
         * 下拉刷新 与上拉加载更多
         */
        getPresenter().addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemSelectLinksViewModel>() {
            @Override
            public PullLoadMoreRecyclerViewBuilder<ItemSelectLinksViewModel> createBuilder() {
                // Builder that binds the recycler view, a linear layout, an empty-state layout and
                // the view model's list to the refresh/load-more block.
                return new PullLoadMoreRecyclerViewBuilder<ItemSelectLinksViewModel>() {
                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return SelectLinksActivity.this.getBinding().recyclerView;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder layoutManagerBuilder) {
                        return layoutManagerBuilder.createLinearLayoutManager();
                    }

                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.xf_empty_nothing;
                    }

                    @Override
                    public ListViewModel<ItemSelectLinksViewModel> getListViewModel() {
                        // Returns null once the activity is no longer alive, so the block stops
                        // reading the list.
                        return SelectLinksActivity.this.isAlive() ? getViewModel().getItemSelectLinksViewModels() : null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        // 类型 1 为取消选择项
                        return viewType == 1 ? R.layout.item_cancel_select_links_view : R.layout.item_select_links_view;
                    }

                    @Override
                    public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder viewHolder, int position) {
                        super.bindViewHolder(viewHolder, position);
                        Object object = viewHolder.getItemBinding();
                        if (SelectLinksActivity.this.isAlive() && object instanceof ItemSelectLinksViewBinding) {
                            ItemSelectLinksViewBinding itemSelectLinksViewBinding = (ItemSelectLinksViewBinding) object;
                            // The position indexes the view model list directly; with a null or
                            // empty selectedOpenId every row gets the gray color.
                            if (!TextUtils.isEmpty(getSelectedOpenId(SelectLinksActivity.this)) && getSelectedOpenId(SelectLinksActivity.this).equals(getViewModel().getItemSelectLinksViewModels().get(position).getOpenId())) {
                                //当前已选中的链接显示为蓝色
                                itemSelectLinksViewBinding.nameText.setTextColor(getResources().getColor(R.color.blue_205B8E));
                            } else {
                                itemSelectLinksViewBinding.nameText.setTextColor(getResources().getColor(R.color.gray_666666));
                            }
                        }
                    }

                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) {
                        super.onItemClick(parent, view, position, id);
                        if (SelectLinksActivity.this.isAlive()) {
                            ItemSelectLinksViewModel itemSelectLinksViewModel = getViewModel().getItemSelectLinksViewModels().get(position);
                            // Clicking the cancel row returns a null "data" extra with RESULT_OK,
                            // telling the caller the link was removed.
                            if (itemSelectLinksViewModel.getItemType() == 1) {
                                selectedItem = null;
                            } else {
                                selectedItem = itemSelectLinksViewModel;
                            }
                            // Redraws the list before returnResult finishes the activity.
                            getViewModel().getItemSelectLinksViewModels().notifyChanged();
                            returnResult();
                        }
                    }
                };
            }

            @Override
            public void onRefresh() {
                // With empty search text no search is started, so the block's own refresh runs
                // instead.
                if (!searchWithContext()) {
                    super.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                // Falls back to the default load-more when the presenter's loadMore returns false
                // or the activity is not alive.
                if (!triggerLoadMore()) {
                    super.onLoadMore();
                }
            }

            @Override
            public void refreshLoadState() {
                super.refreshLoadState();
                // Hides the loading indicator each time the load state is refreshed.
                SelectLinksActivity.this.hideLoading();
            }

        });
    }

    /**
     * Changes only selectedItem, not selectedOpenId, so highlighting keeps following the original
     * item; the argument is returned unchanged.
     */
    public static ItemSelectLinksViewModel setSelectedItem(SelectLinksActivity activity, ItemSelectLinksViewModel itemSelectLinksViewModel) {
        activity.selectedItem = itemSelectLinksViewModel;
        return itemSelectLinksViewModel;
    }

    /**
     * Returns RESULT_OK even when selectedItem is null.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("data", selectedItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns true only when a non-empty query was sent to the presenter; callers use false to
     * choose a fallback.
     */
    private boolean searchText(String searchText) {
        if (isAlive() && !TextUtils.isEmpty(searchText)) {
            getPresenter().search(requestTag, searchText);
            return true;
        } else {
            return false;
        }
    }

    private boolean searchFromContext() {
        // Reads the query from the view model's search context, not from the edit text directly.
        return isAlive() ? searchText(getViewModel().getSearchContext().get()) : false;
    }

    /**
     * Same check as searchText, inlined; used by onRefresh to decide whether to skip the default
     * refresh.
     */
    private boolean searchWithContext() {
        if (isAlive()) {
            String searchText = getViewModel().getSearchContext().get();
            if (!TextUtils.isEmpty(searchText)) {
                getPresenter().search(requestTag, searchText);
                return true;
            }
        }
        return false;
    }

    private boolean triggerLoadMore() {
        return isAlive() ? getPresenter().loadMore(requestTag) : false;
    }


    /**
     * Static wrappers like this one let the anonymous listeners call the private instance methods.
     */
    public static boolean searchFromActivity(SelectLinksActivity activity) {
        return activity.searchFromContext();
    }

    public static void initDataFrom(SelectLinksActivity activity) {
        activity.initData();
    }

    public static boolean searchWithContextOf(SelectLinksActivity activity) {
        return activity.searchWithContext();
    }

    public static boolean loadMoreOf(SelectLinksActivity activity) {
        return activity.triggerLoadMore();
    }

    public static void returnResultOf(SelectLinksActivity activity) {
        activity.returnResult();
    }

    /**
     * May return null when no item was passed in.
     */
    public static String getSelectedOpenId(SelectLinksActivity activity) {
        return activity.selectedOpenId;
    }


}
