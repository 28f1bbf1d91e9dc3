/*
 * Lets the user pick one topic from a searchable, paged list and hands the choice back to the
 * caller as an activity result. startForResult passes the current selection in the "data" extra.
 * onCreate reads it back, seeds the list with a cancel row (item type 1) plus that selection, and
 * wires the search box and list block to the presenter. Typing or pressing the search key queries
 * the presenter, and clearing the box restores the seeded list. Tapping a row records its mid,
 * sets or clears selectedViewModel, and returns it under "data" with RESULT_OK.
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
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySelectTopicsBinding;
import com.calvonor.multimediacore.databinding.ItemSelectTopicsViewBinding;
import com.calvonor.multimediacore.handler.p.SelectTopicsPresenter;
import com.calvonor.multimediacore.handler.vm.SelectTopicsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

public class SelectTopicsActivity extends BaseBindingActivity<SelectTopicsPresenter, SelectTopicsViewModel, ActivitySelectTopicsBinding> {

    /**
     * Mid of the current choice; bindViewHolder paints the row whose mid equals it in blue and all
     * others in gray.
     */
    public String selectedMid;
    /**
     * Value returned under "data"; null when nothing was passed in or after the cancel row is
     * tapped.
     */
    public ItemSelectTopicsViewModel selectedViewModel;

    /**
     * Returns the presenter's loadmore answer only once the activity is ready; false makes
     * onLoadMore fall back to the block's default.
     */
    private boolean loadMoreTopics() {
        if (isReady()) {
            return getPresenter().loadmore(requestTag);
        }
        return false;
    }

    /**
     * Re-runs the search only for non-empty text, e.g. "" gives false and onRefresh uses the
     * block's default refresh instead; true means the search was sent and the default is skipped.
     */
    private boolean refreshSearch() {
        if (isReady()) {
            String context = getViewModel().getSearchContext().get();
            if (!TextUtils.isEmpty(context)) {
                getPresenter().search(requestTag, context);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取结果返回
     */
    private void returnSelectedResult() {
        // The "data" key matches the one startForResult writes and onCreate reads; if the cancel
        // row was tapped the extra carries null.
        Intent intent = new Intent();
        intent.putExtra("data", selectedViewModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Unlike refreshSearch, this sends the search even when the text is null or empty.
     */
    private boolean searchCurrentContext() {
        if (isReady()) {
            String searchContext = getViewModel().getSearchContext().get();
            return searchTopics(searchContext);
        }
        return false;
    }

    /**
     * Static wrappers that let the anonymous listeners and list block reach the private methods
     * and fields through an explicit activity reference.
     */
    public static boolean searchFromEditor(SelectTopicsActivity activity) {
        return activity.searchCurrentContext();
    }

    public static void reloadData(SelectTopicsActivity activity) {
        activity.initData();
    }

    public static boolean refreshFromSearch(SelectTopicsActivity activity) {
        return activity.refreshSearch();
    }

    public static boolean loadMoreFromPresenter(SelectTopicsActivity activity) {
        return activity.loadMoreTopics();
    }

    /**
     * Returns the value just stored so callers can use it inline.
     */
    public static ItemSelectTopicsViewModel setSelectedModel(SelectTopicsActivity activity, ItemSelectTopicsViewModel viewModel) {
        activity.selectedViewModel = viewModel;
        return activity.selectedViewModel;
    }

    public static String getSelectedMid(SelectTopicsActivity activity) {
        return activity.selectedMid;
    }

    public static String setSelectedMid(SelectTopicsActivity activity, String mid) {
        activity.selectedMid = mid;
        return activity.selectedMid;
    }

    public static void returnResult(SelectTopicsActivity activity) {
        activity.returnSelectedResult();
    }

    /**
     * Hands the current selection to the presenter, sends a search for the box's text, then resets
     * the list to either the cancel row plus the selection or to empty.
     */
    private void initData() {
        getPresenter().setSelectViewModel(selectedViewModel);
        searchCurrentContext();
        V2ObservableArrayList<ItemSelectTopicsViewModel> viewModels = getViewModel().getItemSelectTopicsViewModels();
        if (selectedViewModel != null) {
            viewModels.clear();
            ItemSelectTopicsViewModel cancelViewModel = new ItemSelectTopicsViewModel();
            // Item type 1 marks the cancel row: getItemLayoutId gives it the cancel layout and
            // onItemClick treats it as clearing the selection.
            cancelViewModel.setItemType(1);
            viewModels.add(cancelViewModel);
            viewModels.add(selectedViewModel);
            // The list is cleared before adding so repeated calls, such as from the text watcher,
            // never duplicate the two seeded rows.
            viewModels.notifyChanged();
        } else {
            viewModels.clear();
            viewModels.notifyChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_topics;
    }

    @Override
    public void onClick(View v) {
        // Finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED and no "data" extra.
        if (v.getId() == R.id.cancel_btn) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            // Null when the caller passed no selection, leaving selectedMid unset and no row
            // highlighted.
            selectedViewModel = (ItemSelectTopicsViewModel) intent.getSerializableExtra("data");
            if (null != selectedViewModel) {
                selectedMid = selectedViewModel.getMid();
            }

        }
        // Runs before the text watcher is attached, so seeding the list cannot trigger the
        // watcher's reload or search.
        initData();
        // Single line plus IME_ACTION_SEARCH makes the keyboard show a search key instead of
        // inserting new lines.
        getBinding().searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getBinding().searchInput.setSingleLine();
        getBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SelectTopicsActivity.searchFromEditor(SelectTopicsActivity.this);
                    return true;
                }
                return false;
            }
        });
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " trims to length 0 and restores the
                // seeded list, while any other edit sends a fresh search on every change.
                if (s.length() == 0 || s.toString().trim().length() == 0) {
                    SelectTopicsActivity.reloadData(SelectTopicsActivity.this);
                } else {
                    SelectTopicsActivity.searchFromEditor(SelectTopicsActivity.this);
                }
            }
        });
        getBinding().searchInput.requestFocus();

        // Registers the paged list block with the presenter under key 1; the block's builder
        // supplies layout, rows, highlighting and click handling.
        getPresenter().addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemSelectTopicsViewModel>() {
            @Override
            public PullLoadMoreRecyclerViewBuilder<ItemSelectTopicsViewModel> createBuilder() {
                return new PullLoadMoreRecyclerViewBuilder<ItemSelectTopicsViewModel>() {
                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder layoutManagerBuilder) {
                        return layoutManagerBuilder.createLinearLayoutManager();
                    }

                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.xf_empty_nothing;
                    }

                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return SelectTopicsActivity.this.getBinding().topicList;
                    }

                    @Override
                    public ListViewModel<ItemSelectTopicsViewModel> getListViewModel() {
                        // Null until the activity is ready, as getViewModel is only used after
                        // isReady passes.
                        return SelectTopicsActivity.this.isReady()
                                ? SelectTopicsActivity.this.getViewModel().getItemSelectTopicsViewModels() : null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        // View type 1 comes from the cancel row's item type set in initData.
                        if (viewType == 1) {
                            return R.layout.item_cancel_select_topic_view;
                        }
                        return R.layout.item_select_topics_view;
                    }

                    @Override
                    public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                        super.bindViewHolder(holder, position);
                        // Only rows bound with ItemSelectTopicsViewBinding are recolored; other
                        // bindings keep what super bound. Example: selectedMid "42" and a row mid
                        // "42" give blue, any other mid or an empty selectedMid gives gray.
                        if (SelectTopicsActivity.this.isReady()
                                && holder.getItemBinding() instanceof ItemSelectTopicsViewBinding) {
                            ItemSelectTopicsViewBinding itemSelectTopicsViewBinding = (ItemSelectTopicsViewBinding) holder.getItemBinding();
                            if (!TextUtils.isEmpty(getSelectedMid(SelectTopicsActivity.this))
                                    && getSelectedMid(SelectTopicsActivity.this).equals(SelectTopicsActivity.this.getViewModel().getItemSelectTopicsViewModels().get(position).getMid())) {
                                itemSelectTopicsViewBinding.textView.setTextColor(SelectTopicsActivity.this.getResources().getColor(R.color.blue_205B8E));
                            } else {
                                itemSelectTopicsViewBinding.textView.setTextColor(SelectTopicsActivity.this.getResources().getColor(R.color.gray_666666));
                            }
                        }

                    }

                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) {
                        super.onItemClick(parent, view, position, id);
                        if (SelectTopicsActivity.this.isReady()) {
                            ItemSelectTopicsViewModel vm = SelectTopicsActivity.this.getViewModel().getItemSelectTopicsViewModels().get(position);
                            // The mid is stored even for the cancel row, and selectedViewModel is
                            // nulled for it so the caller gets null under "data".
                            setSelectedMid(SelectTopicsActivity.this, vm.getMid());
                            if (vm.getItemType() == 1) {
                                setSelectedModel(SelectTopicsActivity.this, null);
                            } else {
                                setSelectedModel(SelectTopicsActivity.this, vm);
                            }
                            // Redraws the list so the highlight follows the new mid before the
                            // activity finishes.
                            SelectTopicsActivity.this.getViewModel().getItemSelectTopicsViewModels().notifyChanged();
                            returnResult(SelectTopicsActivity.this);
                        }
                    }
                };
            }

            @Override
            public void onRefresh() {
                // Search-aware refresh first; the block's own refresh runs only when refreshSearch
                // declines.
                if (!refreshFromSearch(SelectTopicsActivity.this)) {
                    super.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                // Presenter paging first; the default load-more runs only when loadMoreTopics
                // returns false.
                if (!loadMoreFromPresenter(SelectTopicsActivity.this)) {
                    super.onLoadMore();
                }
            }

            @Override
            public void refreshLoadState() {
                super.refreshLoadState();
                // Hides the loading indicator after the block updates its load state, for both
                // refresh and load-more.
                SelectTopicsActivity.this.hideLoading();
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        // Delegates to a public factory method, which is the point to change to supply another
        // presenter.
        return createSelectPresenter();
    }

    /**
     * 查询编辑框话题
     *
     * @param text 名称
     */
    private boolean searchTopics(String text) {
        // Sends the text as given, null or empty included; returns true once the request is issued
        // and false if the activity is not ready.
        if (isReady()) {
            getPresenter().search(requestTag, text);
            return true;
        }
        return false;
    }

    public SelectTopicsPresenter createSelectPresenter() {
        return new SelectTopicsPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createSelectViewModel(savedInstanceState);
    }

    /**
     * savedInstanceState is not used; a fresh view model is built on every creation.
     */
    public SelectTopicsViewModel createSelectViewModel(Bundle savedInstanceState) {
        return new SelectTopicsViewModel();
    }

    /**
     * viewModel may be null to open with no current choice; it travels under "data", the key
     * onCreate reads and the result reuses.
     */
    public static void startForResult(Activity ac, int requestCode, ItemSelectTopicsViewModel viewModel) {
        Intent intent = new Intent(ac, SelectTopicsActivity.class);
        intent.putExtra("data", viewModel);
        ac.startActivityForResult(intent, requestCode);
    }
}
