/*
 * Shows a keyword's classified search results as a two-column staggered grid that mixes full-width
 * header rows (a tag cloud of related keywords and short lists of classified entries) with feed
 * cards. The keyword is read from the host activity's intent in buildClassifyViewModel and stored
 * in the keyword field, which the presenter, the share action and page statistics then read.
 * initRecyclerView wires the list once after the view is created. The adapter from createAdapter
 * binds each row by its binding type, and clicks on tags, sub-entries, cards and toolbar icons
 * open other screens and send tracking events through BuryingPointUtils. Every method starts with
 * a PatchProxy guard: when the proxy reports the call as supported, its result replaces the method
 * body.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.compilations.CompilationListActivity;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.search.SearchClassifyPresenter;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.search.ItemClassifySubViewModel;
import com.calvonor.content.handler.vm.search.ItemClassifyTagViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel;
import com.calvonor.content.handler.vm.search.SearchClassifyViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.FragmentSearchClassifyBinding;
import com.calvonor.mainapp.databinding.ItemClassifyKeyListBinding;
import com.calvonor.mainapp.databinding.ItemFlowImageBinding;
import com.calvonor.mainapp.databinding.ItemFlowTopicBinding;
import com.calvonor.mainapp.databinding.ItemFlowVideoBinding;
import com.calvonor.mainapp.databinding.ItemSearchClassifyBinding;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SearchClassifyFragment extends AbsListFragment implements IStatDynamic {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class; the anonymous adapters and
     * listeners declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in buildClassifyViewModel and read by newSearchClassifyPresenter, the share action in
     * onClick and onStatResume; it stays null until buildClassifyViewModel has run.
     */
    public String keyword;

    /**
     * Builds and configures the list only when listView is still null, so a repeated call does not
     * add a second scroll listener or replace the adapter.
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.listView == null) {
            this.listView = createListView();
            this.listView.setRefreshEnable(true);
            this.listView.setLoadMoreEnable(true);
            this.listView.setFooterViewBackgroundColor(R.color.white);
            this.listView.getRecyclerView().setBackgroundResource(R.color.gray_f9f9f9);
            this.listView.getRecyclerView().setHasFixedSize(true);
            // Two spans here must match the two-element array passed to
            // findFirstCompletelyVisibleItemPositions in the scroll listener below.
            this.listView.setStaggeredGridLayout(2);
            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.listView.getLayoutManager();
            // With gap handling turned off, the layout manager does not rebalance the columns by
            // itself, so the scroll listener below forces that step.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            this.listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 5973, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // One slot per span, filled with the first fully visible adapter position in
                    // each column.
                    int[] firstVisibleItems = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                    // Span assignments are recomputed only once scrolling has stopped and the item
                    // at adapter position 1 is fully visible in either column, that is, when the
                    // list has settled back near its top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }
            });
            this.listView.setOnPullLoadMoreListener(this);
            // The empty view comes from getEmptyViewLayoutId, so a subclass can change the empty
            // state by overriding that method alone.
            this.listView.setEmptyView(LayoutInflater.from(getActivity()).inflate(getEmptyViewLayoutId(), null));
            this.listView.setAdapter(this.listAdapter);
            // Blocking focus for descendants keeps child views from taking focus while the list is
            // bound.
            this.listView.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.fragment_search_classify;
    }

    public int getEmptyViewLayoutId() {
        return com.calvonor.mainapp.R.layout.content_empty_view;
    }

    @Override
    public Presenter createPresenter() {
        // Delegates to newSearchClassifyPresenter, which builds the presenter from the keyword
        // field.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5954, new Class[0], Presenter.class);
        if (proxy.isSupported) {
            return (Presenter) proxy.result;
        }
        return newSearchClassifyPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // Delegates to buildClassifyViewModel, which also fills the keyword field as a side
        // effect.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5953, new Class[]{Bundle.class}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return buildClassifyViewModel(savedInstanceState);
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5945, new Class[0], PullLoadMoreRecyclerView.class);
        if (proxy.isSupported) {
            return (PullLoadMoreRecyclerView) proxy.result;
        }
        // Sets a 3 dp margin on both sides of the inner RecyclerView by changing its existing
        // layout params in place; without a context the margins are left unchanged, but the same
        // view is still returned.
        if (getContext() != null) {
            int leftMargin = DeviceUtil.dpToPx(getContext(), 3.0F);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((FragmentSearchClassifyBinding) getBinding()).recyclerView.getRecyclerView().getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = leftMargin;
        }
        return ((FragmentSearchClassifyBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemSearchClassifyViewModel> createAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5942, new Class[0], BaseRecycleViewAdapter.class);
        if (proxy.isSupported) {
            return (BaseRecycleViewAdapter) proxy.result;
        }
        // The adapter reads rows from the fragment's list view model, and onBindViewHolder looks
        // each row up again by position through getViewModel.
        return new BaseRecycleViewAdapter<ItemSearchClassifyViewModel>((ListViewModel) getViewModel()) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemLayoutId(int viewType) {
                // Maps row types to layouts: 1000 is the keyword tag cloud and 2000 the classify
                // sub-list, both full width, while 1 and 3 are video and topic cards. Any other
                // type, for example 0 or 2, falls through to the image card layout.
                switch (viewType) {
                    case 1:
                        return com.calvonor.mainapp.R.layout.item_flow_video;
                    case 3:
                        return com.calvonor.mainapp.R.layout.item_flow_topic;
                    case 1000:
                        return com.calvonor.mainapp.R.layout.item_classify_key_list;
                    case 2000:
                        return com.calvonor.mainapp.R.layout.item_search_classify;
                }
                return com.calvonor.mainapp.R.layout.item_flow_image;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5957, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (proxy.isSupported) {
                    return (ViewHolder) proxy.result;
                }
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Keyword and classify headers span both columns of the staggered grid
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    // The span flag is set on every new holder, not only on header types, so each
                    // holder's layout params carry an explicit value.
                    if (viewType != 1000 && viewType != 2000) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
                    } else {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    }
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5958, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                // The row view model is fetched by adapter position, which assumes adapter
                // positions line up one-to-one with the view model's list.
                ItemSearchClassifyViewModel viewModel = ((SearchClassifyViewModel) SearchClassifyFragment.this.getViewModel()).get(position);
                ViewDataBinding bind = holder.getItemBinding();
                if (bind instanceof ItemClassifyKeyListBinding) {
                    ItemClassifyKeyListBinding binding = (ItemClassifyKeyListBinding) bind;
                    // A new TagAdapter is built on each bind over the row's labelList, and each
                    // tag is inflated as a TextView that shows the tag's name.
                    TagAdapter tagAdapter = new TagAdapter(viewModel.labelList) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {
                            // The untyped getView from TagAdapter casts the item and forwards to
                            // the typed overload below.
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(position), o}, this, changeQuickRedirect, false, 5968, new Class[]{FlowLayout.class, Integer.TYPE, Object.class}, View.class);
                            if (proxy.isSupported) {
                                return (View) proxy.result;
                            }
                            return getView(parent, position, (ItemClassifyTagViewModel) o);
                        }

                        public View getView(FlowLayout parent, int position, ItemClassifyTagViewModel t) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(position), t}, this, changeQuickRedirect, false, 5967, new Class[]{FlowLayout.class, Integer.TYPE, ItemClassifyTagViewModel.class}, View.class);
                            if (proxy.isSupported) {
                                return (View) proxy.result;
                            }
                            TextView tv = (TextView) LayoutInflater.from(SearchClassifyFragment.this.getContext()).inflate(com.calvonor.mainapp.R.layout.item_classify_key, parent, false);
                            tv.setText(t.getName());
                            return tv;
                        }
                    };
                    // The collapsed state shows at most three lines of tags; once expanded, the
                    // row sets its adapter without the line limit or the expand button wiring.
                    if (!viewModel.isExpand()) {
                        // AtomicInteger is a mutable holder that both lambdas below can capture;
                        // the line count is written after layout and read when the expand text is
                        // clicked.
                        AtomicInteger ariLine = new AtomicInteger();
                        binding.tagFlowLayout.setMaxLines(3);
                        binding.tagFlowLayout.setAdapter(tagAdapter);
                        // The line count is known only after the flow layout has measured its
                        // tags, so the check is posted to run after layout.
                        binding.tagFlowLayout.post(() -> {
                            if (PatchProxy.proxy(new Object[]{ariLine, binding}, null, changeQuickRedirect, true, 5966, new Class[]{AtomicInteger.class, ItemClassifyKeyListBinding.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ariLine.set(binding.tagFlowLayout.getLineCount());
                            // The expand text appears only when the tags need more than three
                            // lines; for example, a count of 5 shows it and a count of 3 hides it.
                            if (ariLine.get() > 3) {
                                binding.keyText.setVisibility(View.VISIBLE);
                            } else {
                                binding.keyText.setVisibility(View.GONE);
                            }
                        });
                        binding.keyText.setOnClickListener(view -> {
                            if (PatchProxy.proxy(new Object[]{ariLine, binding, tagAdapter, viewModel, view}, null, changeQuickRedirect, true, 5965, new Class[]{AtomicInteger.class, ItemClassifyKeyListBinding.class, TagAdapter.class, ItemSearchClassifyViewModel.class, View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Raising the limit to the measured count, for example from 3 to 5,
                            // and notifying the adapter makes the flow layout lay out every line;
                            // the flag set on the view model makes later binds of this row take
                            // the expanded branch.
                            if (ariLine.get() > 3) {
                                binding.tagFlowLayout.setMaxLines(ariLine.get());
                                tagAdapter.notifyDataChanged();
                            }
                            binding.keyText.setVisibility(View.GONE);
                            viewModel.setExpand(true);
                        });
                    } else {
                        binding.tagFlowLayout.setAdapter(tagAdapter);
                    }
                    binding.tagFlowLayout.setOnTagClickListener((view, position12, parent) -> {
                        PatchProxyResult proxy1 = PatchProxy.proxy(new Object[]{viewModel, view, new Integer(position12), parent}, null, changeQuickRedirect, true, 5964, new Class[]{ItemSearchClassifyViewModel.class, View.class, Integer.TYPE, FlowLayout.class}, Boolean.TYPE);
                        if (proxy1.isSupported) {
                            return (Boolean) proxy1.result;
                        }
                        // The list guard skips the lookup when labelList is null or empty;
                        // position12 is then used directly as an index into labelList.
                        if (viewModel.labelList != null && viewModel.labelList.size() > 0) {
                            ItemClassifyTagViewModel classifyTagViewModel = viewModel.labelList.get(position12);
                            String labelName = classifyTagViewModel.getName();
                            // A tag that has sub-tags opens another classify page for that label,
                            // while any other tag opens search results for it; both paths send the
                            // same tracking event with the label as content.
                            if (classifyTagViewModel.isHasSubTag()) {
                                SearchClassifyActivity.startSearchClassify(labelName);
                            } else {
                                SearchActivity.startSearchWithResult(labelName);
                            }
                            BuryingPointUtils.create(SearchClassifyFragment.class, 9947).content(labelName).send();
                        }
                        // Returning false reports the tag click as not consumed to the flow
                        // layout.
                        return false;
                    });
                } else if (bind instanceof ItemSearchClassifyBinding) {
                    ItemSearchClassifyBinding binding = (ItemSearchClassifyBinding) bind;
                    // Each bind gives the nested list a new vertical LinearLayoutManager and,
                    // below, a new adapter over the row's topList.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(SearchClassifyFragment.this.getContext(), RecyclerView.VERTICAL, false));
                    BaseRecycleViewAdapter<ItemClassifySubViewModel> adapter = new BaseRecycleViewAdapter<ItemClassifySubViewModel>(viewModel.topList) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return com.calvonor.mainapp.R.layout.item_search_classify_sub;
                        }

                        // The overrides here only add the patch guard before calling the base
                        // adapter.
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5970, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5969, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                            if (proxy.isSupported) {
                                return (ViewHolder) proxy.result;
                            }
                            return super.onCreateViewHolder(parent, viewType);
                        }
                    };
                    adapter.setOnItemClickListener((itemClickAdapter, view, position1, id) -> {
                        if (PatchProxy.proxy(new Object[]{viewModel, new Integer(position), itemClickAdapter, view, new Integer(position1), new Long(id)}, this, changeQuickRedirect, false, 5963, new Class[]{ItemSearchClassifyViewModel.class, Integer.TYPE, RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // position1 indexes the nested topList, while position is the outer row's
                        // adapter position.
                        ItemClassifySubViewModel subViewModel = viewModel.topList.get(position1);
                        String feedId = subViewModel.getFeedId();
                        // Each entry type opens its own screen: 2, 0, 1 and 3 pass the fields
                        // copied by toDetailParams to a native detail screen, 6 and 5 open a web
                        // page with the feed id appended to its query, and 8 opens a compilation
                        // list by feed id. Any other type opens nothing.
                        switch (subViewModel.getType()) {
                            case 2:
                                CaseDetailsActivity.launch(toDetailParams(subViewModel));
                                break;
                            case 0:
                                GraphicDetailsActivity.launchWithParams(toDetailParams(subViewModel));
                                break;
                            case 1:
                                VideoListActivity.startVideoDetailDefault(toDetailParams(subViewModel));
                                break;
                            case 3:
                                TopicDetailsActivity.launch(toDetailParams(subViewModel));
                                break;
                            case 6:
                                HtmlActivity.start("https://h5.example//encyclopedia.html?id=" + feedId);
                                break;
                            case 5:
                                HtmlActivity.start("https://h5.example//article.html?id=" + feedId);
                                break;
                            case 8:
                                CompilationListActivity.start(feedId);
                                break;
                        }
                        // The click is tracked for every entry type, even those that open nothing,
                        // and the reported position is the outer row's position, not the entry's
                        // index in the nested list.
                        BuryingPointUtils.create(SearchClassifyFragment.class, 9948).id(feedId).content(ContentTool.getTypeName(subViewModel.getType())).position(position).send();
                    });
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // Rows other than the two header types are feed cards; their extra wiring
                    // depends on the card binding, and the exposure tracking at the end of this
                    // branch applies to all of them.
                    if (bind instanceof ItemFlowTopicBinding) {
                        ItemFlowTopicBinding binding = (ItemFlowTopicBinding) bind;
                        // The topic card passes the row's avatar list to the stacked avatar view.
                        ItemSearchClassifyViewModel searchClassifyViewModel = ((SearchClassifyViewModel) SearchClassifyFragment.this.getViewModel()).get(position);
                        binding.avatarStack.setImages(searchClassifyViewModel.avatarList);
                    } else if (bind instanceof ItemFlowImageBinding) {
                        ItemFlowImageBinding binding = (ItemFlowImageBinding) bind;
                        // Image and video cards report praise toggles through trackItemPraise,
                        // along with the row's view model.
                        binding.praiseView.setIPraiseAction(isPraise -> {
                            if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5962, new Class[]{ItemSearchClassifyViewModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            trackItemPraise(viewModel, isPraise);
                        });
                    } else if (bind instanceof ItemFlowVideoBinding) {
                        ItemFlowVideoBinding videoBinding = (ItemFlowVideoBinding) bind;
                        videoBinding.praiseView.setIPraiseAction(isPraise -> {
                            if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5961, new Class[]{ItemSearchClassifyViewModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            trackItemPraise(viewModel, isPraise);
                        });
                    }
                    // The event is handed to BuryingPointUtils through bindView on the item view
                    // instead of being sent right away, and it carries the feed id, type name and
                    // position.
                    BuryingPointUtils.create(SearchClassifyFragment.class, 9950).id(viewModel.getFeedId())
                            .content(ContentTool.getTypeName(viewModel.getFeedType()))
                            .position(position)
                            .bindView(holder.itemView);
                }
            }
        };
    }

    /**
     * Builds the presenter from the current keyword, which is null if buildClassifyViewModel has
     * not run yet.
     */
    public SearchClassifyPresenter newSearchClassifyPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5946, new Class[0], SearchClassifyPresenter.class);
        if (proxy.isSupported) {
            return (SearchClassifyPresenter) proxy.result;
        }
        return new SearchClassifyPresenter(keyword);
    }

    /**
     * Copies the six fields that the detail screens take from a classify sub-entry into a new
     * params bean.
     */
    private DetailParamsBean toDetailParams(ItemClassifySubViewModel viewModel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 5943, new Class[]{ItemClassifySubViewModel.class}, DetailParamsBean.class);
        if (proxy.isSupported) {
            return (DetailParamsBean) proxy.result;
        }
        DetailParamsBean bean = new DetailParamsBean();
        bean.feedId = viewModel.getFeedId();
        bean.imageUrl = viewModel.getCover();
        bean.avatar = viewModel.getAvatar();
        bean.name = viewModel.getName();
        bean.title = viewModel.getTitle();
        bean.isAct = viewModel.isAct();
        return bean;
    }

    /**
     * Sends a praise event for image, video or case cards (item types 0, 1 and 2), each with its
     * own fixed content label; for any other item type nothing is sent.
     */
    private void trackItemPraise(ItemRecommendViewModel viewModel, boolean isPraise) {
        if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5944, new Class[]{ItemRecommendViewModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BuryingPointUtils utils = BuryingPointUtils.create(SearchClassifyFragment.class, 8937);
        int itemType = viewModel.getItemType();
        String feedId = viewModel.getFeedId();
        // The status is "0" when the item becomes praised and "1" when the praise is cancelled.
        String isCancel = isPraise ? "0" : "1";
        switch (itemType) {
            case 2:
                utils.content("案例").id(feedId).status(isCancel).send();
                break;
            case 1:
                utils.content("视频").id(feedId).status(isCancel).send();
                break;
            case 0:
                utils.content("图文").id(feedId).status(isCancel).send();
                break;
        }
    }

    public SearchClassifyViewModel buildClassifyViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5947, new Class[]{Bundle.class}, SearchClassifyViewModel.class);
        if (proxy.isSupported) {
            return (SearchClassifyViewModel) proxy.result;
        }
        final SearchClassifyViewModel viewModel = new SearchClassifyViewModel();
        // The end-info flag is set to false before any data loads.
        viewModel.setHasEndInfo(false);
        // With no host activity or no intent extras, the keyword falls back to an empty string;
        // with extras that lack a "key" entry, getString returns null and keyword stays null.
        Bundle extras = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        if (extras != null) {
            keyword = extras.getString("key");
        } else {
            keyword = "";
        }
        // The page title is the keyword itself.
        viewModel.setTitle(keyword);
        return viewModel;
    }

    /**
     * item 点击事件
     *
     * @param recyclerView 列表控件
     * @param v            点击的item
     * @param position     位置
     * @param id           id
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View v, int position, long id) {
        if (PatchProxy.proxy(new Object[]{recyclerView, v, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5950, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Header rows (types 1000 and 2000) handle their own clicks through the tags and nested
        // list, so a click on the row itself is ignored.
        ItemSearchClassifyViewModel viewModel = ((SearchClassifyViewModel) getViewModel()).get(position);
        if (viewModel.getItemType() == 2000 || viewModel.getItemType() == 1000) {
            return;
        }
        // Feed cards open their detail screen through the shared jump helper, and the same click
        // is then tracked with the feed id, type name and position.
        CommonJumpUtil.jumpToDetail(viewModel);
        BuryingPointUtils.create(SearchClassifyFragment.class, 9949).id(viewModel.getFeedId()).content(ContentTool.getTypeName(viewModel.getFeedType())).position(position).send();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5951, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = v.getId();
        // The back icon closes the host activity when one is attached, but the tracking event is
        // sent either way.
        if (viewId == com.calvonor.mainapp.R.id.ivBack) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            BuryingPointUtils.create(SearchClassifyFragment.class, 9951).send();
        } else if (viewId == com.calvonor.mainapp.R.id.ivSearch) {
            // The search icon opens a fresh search with an empty query rather than the current
            // keyword.
            SearchActivity.startSearch("");
            BuryingPointUtils.create(SearchClassifyFragment.class, 9953).send();
        } else if (viewId == com.calvonor.mainapp.R.id.ivShare) {
            // The share payload puts the keyword in both the title and the link query; the link
            // doubles as pId, and the share popup is given the host activity.
            HtmlShareBean shareBean = new HtmlShareBean();
            shareBean.title = "装修必看：【" + keyword + "】";
            shareBean.text = "这些装修知识很重要，特别想分享给你呀~";
            shareBean.link = "https://h5.example//classificationDetail.html?keyword=" + keyword;
            shareBean.imgId = com.calvonor.mainapp.R.drawable.icon_share_default;
            shareBean.clazz = SearchClassifyFragment.class;
            shareBean.pId = shareBean.link;
            shareBean.shareStateName = ShareStateName.ShareState_13;
            new SharePop(getActivity(), shareBean);
            BuryingPointUtils.create(SearchClassifyFragment.class, 9952).send();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5948, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The status bar padding is applied to the root constraint layout before the list is set
        // up.
        SystemBarUtil.setStatusBarPadding(getActivity(), ((FragmentSearchClassifyBinding) getBinding()).constraintLayout);
        // The list is wired here, after the view and its binding exist, because initRecyclerView
        // reaches the list through getBinding.
        initRecyclerView();
    }

    @Override
    public void onStatResume(HashMap<String, String> hashMap, HashMap<String, String> dynamic) {
        if (PatchProxy.proxy(new Object[]{hashMap, dynamic}, this, changeQuickRedirect, false, 5952, new Class[]{HashMap.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The keyword is added to the dynamic statistics only when statistics are enabled for this
        // page; otherwise the maps are left unchanged.
        if (isStatEnabled()) {
            dynamic.put(StatKey.Parameter.KEYWORD, keyword);
        }
    }
}
