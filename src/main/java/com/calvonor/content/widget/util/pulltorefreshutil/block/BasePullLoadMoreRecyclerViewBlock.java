/*
 * Sets up a PullLoadMoreRecyclerView for a block subclass and keeps its loading indicator in step
 * with a ListViewModel. The constructor calls createBuilder once and configures the view from the
 * builder: the layout manager, refresh and load more, the empty view, the animator, and an adapter
 * over the builder's list model. It also adds listeners that pass item clicks and context menus
 * back to the builder. Pull and load-more gestures only mark loading as not completed; the fetch
 * itself happens elsewhere. A presenter reports completion through sendNotice, which reaches
 * onNotice and sets the completed state from the list's hasMore flag.
 */
package com.calvonor.content.widget.util.pulltorefreshutil.block;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.INotice;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.widget_core.R;

/**
 * @function : PullLoadMoreRecyclerViewBlock 外界需要通知BasePullLoadMoreRecyclerViewBlock，注意通知类型数据类型
 */
public abstract class BasePullLoadMoreRecyclerViewBlock<ItemViewModel extends XItemViewModel> extends BaseBlock implements PullLoadMoreRecyclerView.PullLoadMoreListener, INotice {

    public PullLoadMoreRecyclerViewBuilder<ItemViewModel> builder;

    /**
     * createBuilder runs inside the base constructor, before any subclass field initializers, so
     * the builder it returns must not depend on the subclass's own fields.
     */
    public BasePullLoadMoreRecyclerViewBlock() {
        initRecyclerView();
    }

    /**
     * 初始化列表，只执行一次
     */
    private void initRecyclerView() {
        if (builder == null) {
            builder = createBuilder();
            builder.getPullLoadMoreView().getRecyclerView().setLayoutManager(builder.createLayoutManager(new LayoutManagerBuilder(builder.getPullLoadMoreView().getContext())));
            builder.getPullLoadMoreView().setRefreshEnable(true);
            builder.getPullLoadMoreView().setLoadMoreEnable(true);
            builder.getPullLoadMoreView().setFooterViewBackgroundColor(R.color.xf_white);
            // The default id is xf_empty_view; a builder returning -1 gets no empty view, and the
            // layout is inflated without a parent.
            if (builder.getEmptyViewLayoutId() != -1) {
                builder.getPullLoadMoreView()
                       .setEmptyView(LayoutInflater.from(builder.getPullLoadMoreView()
                                                                .getContext()).inflate(builder.getEmptyViewLayoutId(),
                                                                                       null));
            }
            builder.getPullLoadMoreView().getRecyclerView().setItemAnimator(builder.createItemAnimator());
            // Load more stays off until data arrives and refreshLoadState passes the list's real
            // hasMore value.
            builder.getPullLoadMoreView().setHasMore(false);
            BaseRecycleViewAdapter<ItemViewModel> adapter = builder.createAdapter();
            builder.getPullLoadMoreView().setAdapter(adapter);
            //监听下拉刷新和加载更多
            builder.getPullLoadMoreView().setOnPullLoadMoreListener(this);
            // The click and context menu listeners read the builder when they fire and forward to
            // its hooks, which do nothing unless overridden.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position, long id) {
                    builder.onItemClick(parent, view, position, id);
                }
            });
            adapter.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
                    builder.onCreateContextMenu(menu, view, menuInfo);
                }
            });
        }
    }

    /**
     * 根据是否还有更多数据结束加载状态
     */
    public void refreshLoadState() {
        if (builder.getListViewModel() != null) {
            // If the list model is null the indicator is left unchanged.
            builder.getPullLoadMoreView().setPullLoadMoreCompleted(builder.getListViewModel().getHasMore());
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Marks loading as not completed; nothing here starts a request, so the subclass or its
        // presenter must fetch and then send a notice.
        builder.getPullLoadMoreView().setPullLoadMoreCompleted(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        builder.getPullLoadMoreView().setPullLoadMoreCompleted(false);
    }

    /**
     * 发送通知，让Block刷新加载状态
     */
    public static void sendNotice(Presenter presenter, int notice) {
        // The state is always LOAD_MORE; the notice argument is only the code passed to the
        // presenter's notify.
        PullLoadMoreRecyclerViewBlockNotice pullLoadMoreRecyclerViewBlock = new PullLoadMoreRecyclerViewBlockNotice();
        pullLoadMoreRecyclerViewBlock.setState(PullLoadMoreRecyclerViewBlockNotice.LOAD_MORE);
        presenter.notify(notice, pullLoadMoreRecyclerViewBlock);
    }

    @Override
    public void onNotice(Object object) {

        if (object instanceof PullLoadMoreRecyclerViewBlockNotice) {
            PullLoadMoreRecyclerViewBlockNotice pullLoadMoreRecyclerViewBlockNotice = (PullLoadMoreRecyclerViewBlockNotice) object;
            // Only LOAD_MORE is handled; any other state, and any object of another type, is
            // ignored.
            switch (pullLoadMoreRecyclerViewBlockNotice.getState()) {
                case PullLoadMoreRecyclerViewBlockNotice.LOAD_MORE:
                    refreshLoadState();
                    break;
            }
        }
    }

    public static class PullLoadMoreRecyclerViewBlockNotice {
        public static final int LOAD_MORE = 1;
        /**
         * -1 means no state has been set, and onNotice ignores it.
         */
        public int state = -1;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public abstract static class PullLoadMoreRecyclerViewBuilder<ItemViewModel extends XItemViewModel> {

        public abstract PullLoadMoreRecyclerView getPullLoadMoreView();

        public abstract ListViewModel<ItemViewModel> getListViewModel();

        /**
         * Override to return -1 to skip the empty view.
         */
        public int getEmptyViewLayoutId() {
            return R.layout.xf_empty_view;
        }

        public void onItemClick(RecyclerView parent, View view, int position, long id) { }

        /**
         * Returning null makes the adapter fall back to its own wrapViewHolder.
         */
        public BaseRecycleViewAdapter.ViewHolder createViewHolder(View inflate, int viewType) {
            return null;
        }

        public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) { }

        public abstract int getItemLayoutId(int viewType);

        public abstract RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder layoutManagerBuilder);

        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) { }

        public RecyclerView.ItemAnimator createItemAnimator() {
            return null;
        }

        /**
         * The adapter is built over the list model returned at creation time and passes layout
         * ids, holder creation and binding to this builder's hooks.
         */
        public BaseRecycleViewAdapter<ItemViewModel> createAdapter() {
            return new BaseRecycleViewAdapter<ItemViewModel>(getListViewModel()) {
                @Override
                public int getItemLayoutId(int viewType) {
                    return PullLoadMoreRecyclerViewBuilder.this.getItemLayoutId(viewType);
                }

                @Override
                public ViewHolder wrapViewHolder(View inflate, int viewType) {
                    ViewHolder viewHolder = PullLoadMoreRecyclerViewBuilder.this.createViewHolder(inflate, viewType);
                    if (viewHolder != null) {
                        return viewHolder;
                    }
                    return super.wrapViewHolder(inflate, viewType);
                }

                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    // The base binding runs first, so the builder's bindViewHolder adds to it
                    // rather than replacing it.
                    super.onBindViewHolder(holder, position);
                    PullLoadMoreRecyclerViewBuilder.this.bindViewHolder(holder, position);
                }
            };
        }
    }

    /**
     * 布局管理器
     */
    public static class LayoutManagerBuilder {
        public Context context;

        public LayoutManagerBuilder(Context context) {
            this.context = context;
        }

        public RecyclerView.LayoutManager createLinearLayoutManager() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            return linearLayoutManager;
        }

        public RecyclerView.LayoutManager createGridLayoutManager(int count) {
            // GridLayoutManager extends LinearLayoutManager, so the wider type still allows
            // setOrientation; count is the number of spans.
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(context, count);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            return gridLayoutManager;
        }

        public RecyclerView.LayoutManager createStaggeredLayoutManager(int count) {
            // count is the number of vertical columns.
            return new StaggeredGridLayoutManager(count, StaggeredGridLayoutManager.VERTICAL);
        }
    }

    public abstract PullLoadMoreRecyclerViewBuilder<ItemViewModel> createBuilder();
}
