/*
 * Shows a category screen with three parts: a tab list, a pull-to-refresh list of sections where
 * each section holds a three-column grid of child entries, and a rotating marquee of hot search
 * words. The tab and content lists live in HomeClassifyViewModel, and data is requested through
 * the presenter's loadClassify on creation, on pull-to-refresh and on later visible resumes.
 * Tapping a tab checks it and scrolls the content list so the section with the same index sits at
 * the top. Scrolling the content list works the other way and checks the tab whose index matches
 * the first visible section. Tapping a child entry records it in a six-entry search history and
 * opens one of two search screens, chosen by its relColCnt.
 */
package com.calvonor.content.app.business.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.BaseBindingFragment;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.app.business.search.SearchClassifyActivity;
import com.calvonor.content.handler.presenter.HomeClassifyPresenter;
import com.calvonor.content.handler.vm.HomeClassifyViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentHomeClassifyBinding;
import com.calvonor.mainapp.databinding.ItemHomeClassifyContentViewBinding;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeClassifyFragment extends BaseBindingFragment {
    /**
     * Block for the tab list, built in initTabs over binding.recyclerView; its checked state is
     * driven by updateTabChecked.
     */
    public RecyclerViewBlock<ItemHomeClassifyTabViewModel> tabBlock;
    /**
     * Block for the section list. It is assigned inside the addINotice call in initContentBlock,
     * so the presenter and this field hold the same instance.
     */
    public BasePullLoadMoreRecyclerViewBlock<ItemHomeClassifyContentViewModel> contentBlock;
    /**
     * Stays true until the first onResume completes, so that resume does not repeat the
     * loadClassify request that initTabs already made.
     */
    public boolean isFirstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_classify;
    }

    @Override
    public HomeClassifyViewModel createViewModel(Bundle savedInstanceState) {
        HomeClassifyViewModel viewModel = new HomeClassifyViewModel();
        // Hot words come from the app config stored under "app_config". If the config or its word
        // list is null, one default word is added instead. A non-null but empty list adds nothing,
        // and initHotWords then skips the marquee.
        AppConfigBean config = Repository.getObject("app_config", AppConfigBean.class);
        if (config != null && config.getSearchWords() != null) {
            viewModel.hotWords.addAll(config.getSearchWords());
        } else {
            viewModel.hotWords.add(getString(R.string.search_default_key));
        }
        return viewModel;
    }

    @Override
    public HomeClassifyPresenter createPresenter() {
        return new HomeClassifyPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Pads clRoot by the status bar height so the content starts below the status bar.
        SystemBarUtil.setStatusBarPadding(this.getActivity(), ((FragmentHomeClassifyBinding) getBinding()).clRoot);
        // initTabs also builds the content block and sends the first loadClassify request.
        initTabs(view);
        initHotWords();
        // The observer is bound to the view lifecycle owner, so it stops with the view. It ignores
        // the event payload and re-reads both skin values from DynamicBottomBarUtil each time.
        LiveEventBus.get("event_update_skin").observe(getViewLifecycleOwner(), o -> {
            if (!isAlive()) {
                return;
            }
            ((HomeClassifyViewModel) getViewModel()).isDark.set(DynamicBottomBarUtil.isSkinEnabled());
            ((HomeClassifyViewModel) getViewModel()).skinUrl.set(DynamicBottomBarUtil.getSecondSkinValue());
        });
        return view;
    }

    private void initHotWords() {
        // With no hot words, the marquee gets no notices and no click listener, and it is not
        // started.
        if (((HomeClassifyViewModel) getViewModel()).hotWords.size() <= 0) {
            return;
        }
        ((FragmentHomeClassifyBinding) getBinding()).marqueeView.updateNotices(((HomeClassifyViewModel) getViewModel()).hotWords);
        ((FragmentHomeClassifyBinding) getBinding()).marqueeView.setOnItemClickListener((position, textView) -> {
            ((HomeClassifyViewModel) getViewModel()).setKey(textView.getText().toString().trim());
            // The default placeholder word opens search with an empty key, so the placeholder text
            // itself is never searched. Any other word is searched as shown, trimmed.
            if (TextUtils.equals(((HomeClassifyViewModel) getViewModel()).getKey(), getString(R.string.search_default_key))) {
                SearchActivity.startSearch("");
            } else {
                SearchActivity.startSearch(((HomeClassifyViewModel) getViewModel()).getKey());
            }
        });
        ((FragmentHomeClassifyBinding) getBinding()).marqueeView.startFlipping();
    }

    private void initTabs(View view) {

        // Tabs use a linear layout over the binding's recyclerView and the view model's tab list,
        // with one fixed item layout.
        tabBlock = new RecyclerViewBlock<ItemHomeClassifyTabViewModel>() {
            @Override
            public RecyclerViewBuilder<ItemHomeClassifyTabViewModel> createBuilder() {
                return new RecyclerViewBuilder<ItemHomeClassifyTabViewModel>() {
                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                        return builder.createLinearLayoutManager();
                    }

                    @Override
                    public RecyclerView createRecyclerView() {
                        return ((FragmentHomeClassifyBinding) getBinding()).recyclerView;
                    }

                    @Override
                    public ListViewModel<ItemHomeClassifyTabViewModel> createListViewModel() {
                        // Returns null once the fragment is no longer alive, so no list is bound.
                        if (!isAlive()) {
                            return null;
                        } else {
                            return ((HomeClassifyViewModel) getViewModel()).getTabViewModels();
                        }
                    }

                    @Override
                    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                        super.onItemClick(recyclerView, view, position, id);
                        // Tab index and section index are treated as the same. Clicking tab 4
                        // checks tab 4 and aligns section 4 to the top of the content list.
                        updateTabChecked(position);
                        alignItemToTop(((FragmentHomeClassifyBinding) getBinding()).pullLoadMoreView.getRecyclerView(), position);
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_home_classify_tab_view;
                    }
                };
            }
        };

        // Shows the tab list only while it has entries: any change that leaves it empty sets it
        // GONE, and any change that leaves entries makes it VISIBLE. Each range callback falls
        // back to onChanged, so every kind of list change runs the same check.
        if (isAlive()) {
            ((HomeClassifyViewModel) getViewModel()).getTabViewModels().addOnListChangedCallback(
                    new ObservableList.OnListChangedCallback<ObservableList<ItemHomeClassifyTabViewModel>>() {

                        @Override
                        public void onChanged(ObservableList<ItemHomeClassifyTabViewModel> sender) {
                            if (((HomeClassifyViewModel) getViewModel()).getTabViewModels().size() > 0) {
                                if (((FragmentHomeClassifyBinding) getBinding()).recyclerView.getVisibility() == View.GONE) {
                                    ((FragmentHomeClassifyBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (((FragmentHomeClassifyBinding) getBinding()).recyclerView.getVisibility() == View.VISIBLE) {
                                    ((FragmentHomeClassifyBinding) getBinding()).recyclerView.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onItemRangeChanged(ObservableList<ItemHomeClassifyTabViewModel> sender, int positionStart, int itemCount) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeInserted(ObservableList<ItemHomeClassifyTabViewModel> sender, int positionStart, int itemCount) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeMoved(ObservableList<ItemHomeClassifyTabViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                            onChanged(sender);
                        }

                        @Override
                        public void onItemRangeRemoved(ObservableList<ItemHomeClassifyTabViewModel> sender, int positionStart, int itemCount) {
                            onChanged(sender);
                        }
                    });
        }
        // The content block is set up before the first loadClassify request below.
        initContentBlock(((FragmentHomeClassifyBinding) getBinding()).pullLoadMoreView);
        ((HomeClassifyPresenter) getPresenter()).loadClassify(requestTag);

    }

    /**
     * Registers the content block with the presenter under key 1. Pull-to-refresh on it calls
     * loadClassify again with the same requestTag.
     */
    private void initContentBlock(PullLoadMoreRecyclerView pullLoadMoreView) {
        ((HomeClassifyPresenter) getPresenter()).addINotice(1,
                contentBlock = new BasePullLoadMoreRecyclerViewBlock<ItemHomeClassifyContentViewModel>() {
                    @Override
                    public PullLoadMoreRecyclerViewBuilder<ItemHomeClassifyContentViewModel> createBuilder() {
                        return new PullLoadMoreRecyclerViewBuilder<ItemHomeClassifyContentViewModel>() {
                            @Override
                            public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                                return builder.createLinearLayoutManager();
                            }

                            @Override
                            public PullLoadMoreRecyclerView getPullLoadMoreView() {
                                return pullLoadMoreView;
                            }

                            @Override
                            public ListViewModel<ItemHomeClassifyContentViewModel> getListViewModel() {
                                // As with the tab list, no list is handed over once the fragment
                                // is not alive.
                                if (!isAlive()) {
                                    return null;
                                } else {
                                    return ((HomeClassifyViewModel) getViewModel()).getContentViewModels();
                                }
                            }

                            @Override
                            public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                                super.bindViewHolder(holder, position);
                                if (isAlive()) {
                                    ItemHomeClassifyContentViewBinding binding = (ItemHomeClassifyContentViewBinding) holder.getItemBinding();
                                    // the last section fills the screen so it can still be scrolled to the top
                                    if (position == ((HomeClassifyViewModel) getViewModel()).getContentViewModels().size() - 1) {
                                        RecyclerView.LayoutParams rootLayout = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        binding.rootLayout.setLayoutParams(rootLayout);
                                    } else {
                                        // Every section except the last wraps its content height.
                                        RecyclerView.LayoutParams rootLayout = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        binding.rootLayout.setLayoutParams(rootLayout);
                                    }
                                    // Clears the end-info flag on a section's child list when that
                                    // list exists, before the grid below is built on it.
                                    if (((HomeClassifyViewModel) getViewModel()).getContentViewModels().get(position).getChildItemViewModels() != null) {
                                        ((HomeClassifyViewModel) getViewModel()).getContentViewModels().get(position).getChildItemViewModels().setHasEndInfo(false);
                                    }
                                    // Builds a nested three-column grid for the row being bound,
                                    // over the row's childRecycler. Nested scrolling is turned off
                                    // on it so scroll gestures go to the outer section list.
                                    new RecyclerViewBlock<ItemHomeClassifyContentChildItemViewModel>() {
                                        @Override
                                        public RecyclerViewBuilder<ItemHomeClassifyContentChildItemViewModel> createBuilder() {
                                            return new RecyclerViewBuilder<ItemHomeClassifyContentChildItemViewModel>() {
                                                @Override
                                                public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                                                    return builder.createGridLayoutManager(3);
                                                }

                                                @Override
                                                public RecyclerView createRecyclerView() {
                                                    binding.childRecycler.setNestedScrollingEnabled(false);
                                                    return binding.childRecycler;
                                                }

                                                @Override
                                                public ListViewModel<ItemHomeClassifyContentChildItemViewModel> createListViewModel() {
                                                    // The captured position selects which section's
                                                    // child list fills this grid.
                                                    return ((HomeClassifyViewModel) getViewModel()).getContentViewModels().get(position).getChildItemViewModels();
                                                }

                                                @Override
                                                public void onItemClick(RecyclerView recyclerView, View view, int childPosition, long id) {
                                                    super.onItemClick(recyclerView, view, childPosition, id);
                                                    // Looks up the section by the captured position and
                                                    // the child by childPosition, and uses the child's
                                                    // name as the search key. The child is saved to
                                                    // history before navigating. For example, relColCnt
                                                    // 3 opens the classify search, while 0 or a negative
                                                    // value opens the search result screen.
                                                    if (isAlive()) {
                                                        ItemHomeClassifyContentViewModel parentItemViewModel = ((HomeClassifyViewModel) getViewModel()).getContentViewModels().get(position);
                                                        ItemHomeClassifyContentChildItemViewModel childItemViewModel = parentItemViewModel.getChildItemViewModels().get(childPosition);
                                                        String searchKey = childItemViewModel.getName();
                                                        saveSearchHistory(childItemViewModel);

                                                        if (((HomeClassifyViewModel) getViewModel()).getContentViewModels().get(position).getChildItemViewModels().get(childPosition).getRelColCnt() > 0) {
                                                            SearchClassifyActivity.startSearchClassify(searchKey);
                                                        } else {
                                                            SearchActivity.startSearchWithResult(searchKey);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public int getItemLayoutId(int viewType) {
                                                    // View type 0 uses the content child layout; any
                                                    // other view type uses the history child layout.
                                                    if (viewType == 0) {
                                                        return R.layout.item_home_classify_content_child_view;
                                                    } else {
                                                        return R.layout.item_home_classify_histroy_child_view;
                                                    }
                                                }
                                            };
                                        }
                                    };
                                }


                            }

                            @Override
                            public int getItemLayoutId(int viewType) {
                                return R.layout.item_home_classify_content_view;
                            }

                            @Override
                            public int getEmptyViewLayoutId() {
                                // Layout shown when the section list is empty.
                                return R.layout.content_empty_view;
                            }
                        };
                    }

                    @Override
                    public void onRefresh() {
                        if (isAlive()) {
                            ((HomeClassifyPresenter) getPresenter()).loadClassify(requestTag);
                        }
                    }
                });
        // The listener goes on the inner RecyclerView of the pull view, the same one
        // alignItemToTop scrolls.
        addScrollListener(pullLoadMoreView.getRecyclerView());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload the data only when the fragment is visible. The first resume is
        // skipped because initTabs has already loaded it. The flag is cleared on every resume,
        // whether or not the fragment is visible.
        if (isFragmentVisible() && !isFirstResume) {
            ((HomeClassifyPresenter) getPresenter()).loadClassify(requestTag);
        }
        isFirstResume = false;
    }

    /**
     * Keeps up to six JSON-encoded children under "home_classify_search_history", newest first,
     * matched case-insensitively by name. Example: [A,B,C,D,E,F] plus a tap on "c" removes C and
     * puts c at the front, giving [c,A,B,D,E,F]. A new G gives seven entries, which are trimmed to
     * [G,A,B,C,D,E].
     */
    private void saveSearchHistory(ItemHomeClassifyContentChildItemViewModel viewModel) {
        // Children with a null or empty name are not recorded.
        if (viewModel == null || TextUtils.isEmpty(viewModel.getName())) {
            return;
        }
        List<String> items = Repository.getList("home_classify_search_history");
        // Nothing stored yet: start from an empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        boolean isExist = false;
        for (String string : items) {
            ItemHomeClassifyContentChildItemViewModel vm = JsonUtil.fromJsonString(string, ItemHomeClassifyContentChildItemViewModel.class);
            if (viewModel.getName().equalsIgnoreCase(vm.getName())) {
                isExist = true;
                // The list is changed during the for-each loop. The break right after stops
                // iteration before the iterator moves on to the changed list.
                items.remove(string);
                items.add(0, JsonUtil.toJson(viewModel));
                break;
            }
        }
        if (!isExist) {
            items.add(0, JsonUtil.toJson(viewModel));
        }
        int maxCount = 6;
        if (items.size() > maxCount) {
            // Keeps the first six entries, which are the most recent, because new entries are
            // inserted at index 0.
            items = items.subList(0, maxCount);
        }
        Repository.putList("home_classify_search_history", items);
    }

    /**
     * Sets exactly one tab's checked flag when position is in range. A position outside the range,
     * such as -1, leaves every tab unchecked.
     */
    private void updateTabChecked(int position) {
        if (!isAlive()) {
            return;
        }
        for (int i = 0; i < ((HomeClassifyViewModel) getViewModel()).getTabViewModels().size(); i++) {
            if (i == position) {
                ((HomeClassifyViewModel) getViewModel()).getTabViewModels().get(i).isClikc().set(true);
            } else {
                ((HomeClassifyViewModel) getViewModel()).getTabViewModels().get(i).isClikc().set(false);
            }
        }
    }

    private void onRecyclerScrolled(RecyclerView recyclerView) {
        if (isAlive()) {
            // The content block asks for builder.createLinearLayoutManager(), and this cast
            // depends on that. The first visible section index is passed on as a tab index.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            scrollToTabPosition(firstVisibleItemPosition);
        }
    }

    /**
     * Finds the first checked tab, or -1 when none is checked. Work is done only when it differs
     * from position. Example: tab 2 is checked and section 3 becomes first visible, so the tab
     * list smooth-scrolls to 3 and checks it. Later scroll events inside section 3 then do
     * nothing.
     */
    private void scrollToTabPosition(int position) {
        if (!isAlive()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < ((HomeClassifyViewModel) getViewModel()).getTabViewModels().size(); i++) {
            if (((HomeClassifyViewModel) getViewModel()).getTabViewModels().get(i).isClikc().get()) {
                index = i;
                break;
            }
        }
        if (position != index) {
            ((FragmentHomeClassifyBinding) getBinding()).recyclerView.smoothScrollToPosition(position);
            updateTabChecked(position);
        }
    }

    private void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView scrolledView, int dx, int dy) {
                // Runs on every scroll step, including the scrolls that alignItemToTop makes after
                // a tab click. In that case the clicked tab is already checked, so its final
                // position matches and nothing changes.
                super.onScrolled(scrolledView, dx, dy);
                // keep the selected tab in sync with the first visible section
                onRecyclerScrolled(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView scrolledView, int newState) {
                // Only defers to the superclass; scroll state is not used.
                super.onScrollStateChanged(scrolledView, newState);
            }
        });
    }

    /**
     * Scrolls in two steps so the section ends at the top edge, not just somewhere on screen. The
     * last section is laid out at full height in bindViewHolder, which gives this scroll room to
     * lift it to the top.
     */
    private void alignItemToTop(final RecyclerView recyclerView, final int position) {
        recyclerView.scrollToPosition(position);
        // Posting defers the lookup until after the layout pass triggered by scrollToPosition,
        // when the view for position exists. If its top is at 400px, scrollBy(0, 400) moves it to
        // 0. A null view, meaning it is not laid out, leaves the list where it is.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // scrollToPosition only makes the item visible; move it up to the top edge
                View childView = recyclerView.getLayoutManager().findViewByPosition(position);
                if (childView != null) {
                    int top = childView.getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        });
    }

}
