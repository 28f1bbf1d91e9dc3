/*
 * Runs a tip search screen: each non-empty edit of the search field makes the presenter search
 * with the text held in the view model's search context, and the results appear in a
 * pull-to-refresh list fed from the view model's current items. A caller opens the screen through
 * start, which passes an existing tips list under the extra "data", and createSelectTipsViewModel
 * copies that list into the new view model. Tapping a result marks it checked and returns it under
 * the same "data" key with RESULT_OK, while the cancel button finishes without a result.
 * searchText shows the loading indicator and refreshLoadState hides it once the list state is
 * updated.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySearchTipsBinding;
import com.calvonor.multimediacore.handler.p.SelectTipsNewPresenter;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

import java.util.List;

public class SearchTipsActivity extends BaseBindingActivity {
    /**
     * Passed to each PatchProxy.proxy call; when the proxy reports isSupported, its result
     * replaces the method body, here and in the anonymous classes, which declare their own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_tips;
    }
    @Override
    public void onClick(View view) {
        // Only the cancel view is handled: it sends a statistics event and finishes without
        // calling setResult, so the caller receives RESULT_CANCELED.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17974, new Class[]{View.class}, void.class).isSupported) {
            if (view.getId() == R.id.tvCancel) {
                BuryingPointUtils.create(SearchTipsActivity.class, 8995).submit();
                finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17975, new Class[]{Bundle.class}, void.class).isSupported) {
            // The search field gets focus, the search IME action and
            // single-line mode. Each non-empty edit starts a search.
            super.onCreate(savedInstanceState);
            ((ActivitySearchTipsBinding) getBinding()).searchEditView.requestFocus();
            ((ActivitySearchTipsBinding) getBinding()).searchEditView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            ((ActivitySearchTipsBinding) getBinding()).searchEditView.setSingleLine();
            ((ActivitySearchTipsBinding) getBinding()).searchEditView.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 17984, new Class[]{Editable.class}, void.class).isSupported) {
                        // The emptiness check reads the edit text itself, but the search uses the
                        // view model's search context rather than this editable.
                        if (!TextUtils.isEmpty(((ActivitySearchTipsBinding) SearchTipsActivity.this.getBinding()).searchEditView.getText())) {
                            SearchTipsActivity.performSearch(SearchTipsActivity.this);
                        }
                    }
                }
            });
            // Registers the result list block with the presenter, so presenter results and
            // refreshes go through it.
            setupTipsList();
        }
    }

    /**
     * Returns false without searching until the view model is ready; otherwise it returns whatever
     * searchText returns.
     */
    private boolean searchTextIfEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17977, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isViewModelReady()) {
            return searchText(((SelectTipsNewViewModel) getViewModel()).getSearchContext().get());
        }
        return false;
    }

    /**
     * Shows the loading indicator and starts the presenter search whatever the text is; the return
     * value only reports whether the text was non-empty. The indicator is hidden again in
     * refreshLoadState.
     */
    private boolean searchText(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17978, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!isViewModelReady()) {
            return false;
        }
        showLoading(null);
        ((SelectTipsNewPresenter) getPresenter()).search(requestTag, text);
        return !TextUtils.isEmpty(text);
    }

    /**
     * Refresh path: unlike searchText, this method shows no loading indicator and skips the search
     * when the context is empty. It then returns false, so onRefresh falls back to the block's own
     * refresh.
     */
    private boolean searchByContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17979, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!isViewModelReady()) {
            return false;
        }
        String searchContext = ((SelectTipsNewViewModel) getViewModel()).getSearchContext().get();
        if (TextUtils.isEmpty(searchContext)) {
            return false;
        }
        ((SelectTipsNewPresenter) getPresenter()).search(requestTag, searchContext);
        return true;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17980, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createSelectTipsViewModel(savedInstanceState);
    }

    /**
     * Copies the tips that start put under "data" into the view model's selected list; the extra
     * is read as a raw List, so its element type is not checked here.
     */
    public SelectTipsNewViewModel createSelectTipsViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17973, new Class[]{Bundle.class}, SelectTipsNewViewModel.class);
        if (result.isSupported) {
            return (SelectTipsNewViewModel) result.result;
        }
        SelectTipsNewViewModel viewModel = new SelectTipsNewViewModel();
        if (getIntent() != null) {
            viewModel.getItemSelectedTipsViewModels().addAll((List) getIntent().getExtras().get("data"));
        }
        return viewModel;
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17981, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createSelectTipsPresenter();
    }

    public SelectTipsNewPresenter createSelectTipsPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17972, new Class[0], SelectTipsNewPresenter.class);
        if (result.isSupported) {
            return (SelectTipsNewPresenter) result.result;
        }
        return new SelectTipsNewPresenter();
    }

    /**
     * The block ties the presenter's results to the binding's pull-load-more list. Its builder
     * supplies the view, layout manager, items and click handling, and its refresh and load-state
     * hooks start searches and switch visibility.
     */
    private void setupTipsList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17976, new Class[0], void.class).isSupported) {
            ((SelectTipsNewPresenter) getPresenter()).addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemSelectTipsViewModel>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public PullLoadMoreRecyclerViewBuilder<ItemSelectTipsViewModel> createBuilder() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17987, new Class[0], PullLoadMoreRecyclerViewBuilder.class);
                    if (result.isSupported) {
                        return (PullLoadMoreRecyclerViewBuilder) result.result;
                    }
                    return new PullLoadMoreRecyclerViewBuilder<ItemSelectTipsViewModel>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public int getEmptyViewLayoutId() {
                            // Layout the list shows when it has no items.
                            return R.layout.xf_empty_nothing;
                        }

                        @Override
                        public PullLoadMoreRecyclerView getPullLoadMoreView() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17988, new Class[0], PullLoadMoreRecyclerView.class);
                            if (result.isSupported) {
                                return (PullLoadMoreRecyclerView) result.result;
                            }
                            return ((ActivitySearchTipsBinding) SearchTipsActivity.this.getBinding()).pullLoadMoreRecyclerView;
                        }

                        @Override
                        public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 17989, new Class[]{LayoutManagerBuilder.class}, RecyclerView.LayoutManager.class);
                            if (result.isSupported) {
                                return (RecyclerView.LayoutManager) result.result;
                            }
                            // Results are placed one after another by a linear layout manager.
                            return builder.createLinearLayoutManager();
                        }

                        @Override
                        public ListViewModel<ItemSelectTipsViewModel> getListViewModel() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17990, new Class[0], ListViewModel.class);
                            if (result.isSupported) {
                                return (ListViewModel) result.result;
                            }
                            // Returns null until the view model is ready, so the builder has no
                            // list to show before then.
                            if (SearchTipsActivity.this.isViewModelReady()) {
                                return ((SelectTipsNewViewModel) SearchTipsActivity.this.getViewModel()).getCurrentViewModels();
                            }
                            return null;
                        }

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return R.layout.item_select_tips_view;
                        }

                        @Override
                        public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                            if (!PatchProxy.proxy(new Object[]{recyclerView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 17991, new Class[]{RecyclerView.class, View.class, int.class, long.class}, void.class).isSupported) {
                                super.onItemClick(recyclerView, view, position, id);
                                // The clicked item is looked up by position in the same current
                                // list that getListViewModel supplies.
                                ItemSelectTipsViewModel viewModel = ((SelectTipsNewViewModel) SearchTipsActivity.this.getViewModel()).getCurrentViewModels().get(position);
                                // The checked state is set before the item is put in the result,
                                // so the returned tip carries it back under "data", the key that
                                // start uses for its input.
                                viewModel.setChecked(true);
                                BuryingPointUtils.create(SearchTipsActivity.class, 8996).setData(viewModel).submit();
                                Intent intent = new Intent();
                                intent.putExtra("data", viewModel);
                                SearchTipsActivity.this.setResult(Activity.RESULT_OK, intent);
                                SearchTipsActivity.this.finish();
                            }
                        }
                    };
                }

                @Override
                public void onRefresh() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17985, new Class[0], void.class).isSupported) {
                        // A pull to refresh reruns the search for the current context; only when
                        // that returns false, because the view model is not ready or the context
                        // is empty, does the block's default refresh run.
                        if (!SearchTipsActivity.performContextSearch(SearchTipsActivity.this)) {
                            super.onRefresh();
                        }
                    }
                }

                @Override
                public void refreshLoadState() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17986, new Class[0], void.class).isSupported) {
                        super.refreshLoadState();
                        // The list is shown only when there are results, otherwise
                        // removed. The loading indicator is hidden in either case.
                        if (((SelectTipsNewViewModel) SearchTipsActivity.this.getViewModel()).getCurrentViewModels().size() > 0) {
                            ((ActivitySearchTipsBinding) SearchTipsActivity.this.getBinding()).pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            ((ActivitySearchTipsBinding) SearchTipsActivity.this.getBinding()).pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        }
                        // Pairs with showLoading in searchText; it runs after every load-state
                        // update, including refreshes that never showed the indicator.
                        SearchTipsActivity.this.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * requestCode comes back to the caller's onActivityResult together with the tip picked here
     * under "data".
     */
    public static void start(Activity activity, int requestCode, ListViewModel<ItemSelectTipsViewModel> tipsViewModels) {
        if (!PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), tipsViewModels}, null, changeQuickRedirect, true, 17971, new Class[]{Activity.class, int.class, ListViewModel.class}, void.class).isSupported) {
            Intent intent = new Intent(activity, SearchTipsActivity.class);
            intent.putExtra("data", tipsViewModels);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Static bridge that the text watcher uses to reach the private searchTextIfEnabled of the
     * given activity.
     */
    public static boolean performSearch(SearchTipsActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17982, new Class[]{SearchTipsActivity.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return activity.searchTextIfEnabled();
    }

    /**
     * Static bridge that the list block's onRefresh uses to reach the private searchByContext of
     * the given activity.
     */
    public static boolean performContextSearch(SearchTipsActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17983, new Class[]{SearchTipsActivity.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return activity.searchByContext();
    }
}
