/*
 * Shows a knowledge category browser: a horizontal strip of ten fixed categories sits above a
 * pull-to-refresh, load-more list of records that CyclopediaPresenter fetches. initValue picks the
 * starting category from the "category" argument and builds the strip data, initWidget wires both
 * lists, initListener hooks up refresh and paging, and initData creates the presenter and loads
 * the first page. The shared loadMode field tells the presenter callbacks whether a result
 * replaces the list (refresh) or extends it (load more), so each request path sets it before
 * calling the presenter. Tapping a category switches the presenter's category and triggers a
 * refresh.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.CyclopediaAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.bean.jz.soul.ScrollTagBean;
import com.calvonor.mainapp.frame.presenter.knowledge.CyclopediaPresenter;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class JiaCyclopediaFragment extends BaseFragment implements LoadMoreRecyclerView.ScrollStateListener {
    /**
     * Holds the runtime simple class name, so a subclass reports its own name through getLogTag.
     */
    protected String tag = getClass().getSimpleName();

    protected String getLogTag() {
        return tag;
    }

    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    RecyclerView recyclerView;
    private PullToRefreshFrameLayout pullToRefreshLayout;
    LoadMoreRecyclerView loadMoreRecyclerView;
    private LinearLayoutManager layoutManager;

    private CyclopediaPresenter presenter;

    private List<ScrollTagBean> scrollTags;
    /**
     * Index into categoryNames and into the strip. It is set in initValue and used for the
     * presenter's starting category, the adapter's initial highlight and the initial scroll.
     */
    private int selectedIndex;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_knowledge_jia_cyclopedia;
    }


    @Override
    public void reRequestData() {
        // Setting refresh mode first makes the response clear the list instead of appending to it.
        loadMode = MODE_REFRESH;
        reload();
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The loading dialog stays up until finishLoading runs in one of the presenter callbacks.
        showDialog();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String categoryName = (String) bundle.get("category");
            // Matches the argument against categoryNames. If nothing matches, selectedIndex keeps
            // its current value, which is 0 on a new instance.
            for (int i = 0; i < categoryNames.length; ++i) {
                if (categoryNames[i].equals(categoryName)) {
                    selectedIndex = i;
                    break;
                }
            }
        } else {
            selectedIndex = 0;
        }
        // Built here because initWidget hands scrollTags to the strip's adapter, so this has to
        // run first.
        scrollTags = buildScrollTags();
    }

    public void scrollToCategory(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initWidget() {
        super.initWidget();
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(context);
        // The horizontal layout makes the category strip scroll sideways. layoutManager is kept
        // for the visibility checks in scrollToSelected.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CategoryAdapter(context, scrollTags, this, selectedIndex));
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        categoryAdapter = new CyclopediaAdapter(context, items);
        loadMoreRecyclerView.setAdapter(categoryAdapter);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
    }

    private List<ScrollTagBean> buildScrollTags() {
        // Icons pair with categoryNames by index, so both arrays must keep the same order, and ids
        // must be at least as long or the loop below throws.
        int[] ids = new int[]{R.mipmap.zhaosjs, R.mipmap.zhuangxzb,
                R.mipmap.qiandht,
                R.mipmap.chaicgz,
                R.mipmap.shuidbx,
                R.mipmap.nimgy,
                R.mipmap.youqgc,
                R.mipmap.jungys,
                R.mipmap.ruanzdp,
                R.mipmap.huanbrz
        };
        List<ScrollTagBean> list = new ArrayList<>();
        for (int i = 0; i < categoryNames.length; ++i) {
            ScrollTagBean bean = new ScrollTagBean();
            bean.resID = ids[i];
            bean.tagName = categoryNames[i];
            list.add(bean);
        }
        return list;
    }

    /**
     * True only while the app bar is fully expanded (offset 0). The offset listener updates it and
     * the refresh handler reads it.
     */
    private boolean appBarExpanded = true;

    @Override
    protected void initListener() {
        super.initListener();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarExpanded = (verticalOffset == 0);
            }
        });
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Blocks pull-to-refresh while the app bar is partly or fully collapsed, so a
                // refresh can start only with the header fully shown.
                return appBarExpanded && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMode = MODE_REFRESH;
                loadMoreRecyclerView.setNoLoadMoreHideView(false);
                pullToRefreshLayout.setPullToRefresh(true);
                reload();
            }
        });
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the next successful response as a page to append rather than a
                // replacement, and asks for that page.
                loadMode = MODE_MORE;
                // The boolean from loadNextPage decides for now whether the list keeps offering
                // more; onSuccess later sets it again from the response's hasNextPage.
                loadMoreRecyclerView.setHasLoadMore(presenter.loadNextPage());
            }
        });
    }


    /**
     * Jumps the record list back to its first row before asking for page one. It does not set
     * loadMode itself, so callers set MODE_REFRESH first when the result should replace the list.
     */
    private void reload() {
        loadMoreRecyclerView.scrollToPosition(0);
        presenter.loadFirstPage();
    }

    @Override
    protected void initData() {
        super.initData();

        // The presenter must exist before reload, refresh or paging can run. It is created here
        // with the chosen category and loads page one at once.
        initPresenter();
        scrollToSelected();
    }

    private void initPresenter() {
        presenter = new CyclopediaPresenter(context, categoryNames[selectedIndex], new DataCallback() {
            @Override
            public void onSuccess(BaseBean t) {
                finishLoading();
                JzBkListBean bean = (JzBkListBean) t;
                // Paging availability follows the server's hasNextPage on every success, in either
                // mode.
                loadMoreRecyclerView.setHasLoadMore(bean.isHasNextPage());
                switch (loadMode) {
                    case MODE_REFRESH:
                        // A refresh replaces the list: old rows are cleared here and addRecords
                        // refills it. In MODE_MORE nothing is cleared, so the new records are
                        // appended.
                        categoryAdapter.getItems().clear();
                        if (bean.getRecords() != null) {
                            // A first page shorter than PAGE_SIZE means there is nothing further,
                            // so the load-more footer is hidden from the start.
                            if (bean.getRecords().size() < presenter.PAGE_SIZE) {
                                loadMoreRecyclerView.setNoLoadMoreHideViewFrist(true);
                            }
                        }
                        break;
                }
                addRecords(bean);
            }

            @Override
            public void onFailure(String msg) {
                finishLoading();
                ToastUtils.show(context, msg);
                // A failed load-more keeps the rows already shown. Only a failed refresh clears
                // the list, turns paging off and shows the error view.
                loadMoreRecyclerView.loadMoreFailed();
                if (loadMode == MODE_REFRESH) {
                    loadMoreRecyclerView.setNoLoadMoreHideView(true);
                    loadMoreRecyclerView.setHasLoadMore(false);
                    categoryAdapter.getItems().clear();
                    categoryAdapter.showErrorView();
                }
            }

            @Override
            public void onEmpty() {
                finishLoading();
                // An empty next page only ends paging. An empty refresh also clears the list and
                // shows the empty view.
                if (loadMode == MODE_MORE) {
                    loadMoreRecyclerView.setNoLoadMoreHideView(false);
                    loadMoreRecyclerView.setHasLoadMore(false);
                }
                if (loadMode == MODE_REFRESH) {
                    categoryAdapter.getItems().clear();
                    loadMoreRecyclerView.setNoLoadMoreHideView(true);
                    loadMoreRecyclerView.setHasLoadMore(false);
                    categoryAdapter.showEmptyView();
                }

            }
        });
        // loadMode still holds its initial MODE_REFRESH here, so the first page fills the list
        // rather than appending.
        reload();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int dy) {
    }

    private void scrollToSelected() {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Scrolls only when the selected category is not among the strip items currently visible.
        if (selectedIndex < firstVisiblePosition || selectedIndex > lastVisiblePosition) {
            recyclerView.scrollToPosition(selectedIndex);
            // 布局完成后再把选中的分类移到屏幕中间
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View view = recyclerView.getLayoutManager().findViewByPosition(selectedIndex);
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // centerX is the left edge that would center the item. For example, a 1080 px
                    // screen and a 200 px item give 440, so an item whose left edge sits at 900 is
                    // scrolled by 460.
                    int centerX = (int) ((DensityUtils.getScreenWidth() - view.getWidth()) / 2f);
                    recyclerView.scrollBy(location[0] - centerX, 0);
                }
            });
        }
    }

    /**
     * Called first in each callback, so the dialog and the pull header close on success, failure
     * and empty results alike.
     */
    private void finishLoading() {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
    }

    /**
     * Wraps each record with viewType 3 and adds it after any rows still in the adapter, then
     * redraws once. Null records add nothing and skip the redraw.
     */
    private void addRecords(JzBkListBean bean) {
        if (bean.getRecords() != null) {
            for (JzBkListBean.RecordsBean record : bean.getRecords()) {
                BeanWrapper beanWrapper = new BeanWrapper();
                beanWrapper.viewType = 3;
                beanWrapper.data = record;
                categoryAdapter.getItems().add(beanWrapper);
            }
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the horizontal strip. It keeps its own selectedPosition for the highlight;
     * clicks change that value but not the fragment's selectedIndex.
     */
    public class CategoryAdapter extends BaseRecyclerAdapter {
        LayoutInflater inflater;
        JiaCyclopediaFragment fragment;
        int selectedPosition;

        CategoryAdapter(Context context, List items, JiaCyclopediaFragment fragment, int selectedPosition) {
            super(context, items);
            inflater = LayoutInflater.from(context);
            this.fragment = fragment;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_cyclopedia_category_layout, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        private class CategoryViewHolder extends BaseViewHolder {
            private ImageView imageView;
            private TextView titleView;
            private View shadeView;
            private View itemView;

            CategoryViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                imageView = (ImageView) itemView.findViewById(R.id.iv_bg);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                shadeView = itemView.findViewById(R.id.shade);
            }

            @Override
            public void bindData(final int position, final List items) {
                ScrollTagBean scrollTagBean = (ScrollTagBean) items.get(position);
                imageView.setImageResource(scrollTagBean.resID);
                titleView.setText(scrollTagBean.tagName);
                // The shade marks the selected item. Both branches are needed because holders are
                // recycled and may carry an old visibility.
                if (selectedPosition == position) {
                    shadeView.setVisibility(View.VISIBLE);
                } else {
                    shadeView.setVisibility(View.GONE);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Taps are ignored while a refresh is in progress, so the category cannot
                        // change mid-load.
                        if (pullToRefreshLayout.isRefreshing()) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        selectItem(position);
                        scrollTo(position);
                        // The presenter switches category before autoRefresh, whose refresh start
                        // sets MODE_REFRESH and reloads page one for the new category.
                        fragment.presenter.selectCategory(((ScrollTagBean) items.get(position)).tagName);
                        fragment.pullToRefreshLayout.autoRefresh();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

            }

            /**
             * Redraws the previously highlighted item and then the new one. A tap on the item that
             * is already selected just redraws it twice.
             */
            private void selectItem(int position) {
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
            }

            /**
             * Uses the same centering math as scrollToSelected but animates it. It relies on the
             * tapped item's view being laid out, since findViewByPosition reads it directly.
             */
            private void scrollTo(int position) {
                View view = fragment.recyclerView.getLayoutManager().findViewByPosition(position);
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int centerX = (int) ((DensityUtils.getScreenWidth() - view.getWidth()) / 2f);
                fragment.recyclerView.smoothScrollBy(location[0] - centerX, 0);
            }
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // Expanding the app bar also lets pull-to-refresh work again, since checkCanDoRefresh
        // allows it only when the bar is fully expanded.
        appBarLayout.setExpanded(true);
        ScrollUtil.scrollToTop(loadMoreRecyclerView);
    }

    CyclopediaAdapter categoryAdapter;
    /**
     * Every request path sets this before calling the presenter, and the callbacks read it to
     * choose between replacing and appending.
     */
    private int loadMode = MODE_REFRESH;
    private static final int MODE_REFRESH = 0;
    private static final int MODE_MORE = 1;
    /**
     * Order and length must match the icon ids in buildScrollTags. These strings also go to the
     * presenter as the category name.
     */
    String[] categoryNames = new String[]{"找设计师", "装修准备", "合同签订", "拆除改造", "水电布线", "泥木工艺", "油漆工程", "主材安装", "软装搭配", "环保入住"};
    List items = new ArrayList();
}
