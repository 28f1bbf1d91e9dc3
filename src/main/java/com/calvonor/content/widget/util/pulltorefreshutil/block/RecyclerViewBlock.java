/*
 * Assembles a RecyclerView for a block from a RecyclerViewBuilder that the subclass supplies, and
 * the builder is the single source of every list part: the view, layout manager, item animator,
 * adapter and its data model, item layouts, view holders and event handlers. The constructor runs
 * setupRecyclerView once. That method asks the builder for each part in a fixed order and wires
 * the adapter's click and context-menu events back to it. The adapter made by createAdapter
 * forwards attach, layout lookup, holder creation and binding to the builder, so subclasses
 * customize the list by overriding builder hooks rather than the adapter. LayoutManagerBuilder
 * gives the builder vertical linear, grid or staggered managers bound to the list's context.
 */
package com.calvonor.content.widget.util.pulltorefreshutil.block;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * ItemViewModel bounds the item type shared by the builder, its list view model and the adapter;
 * subclasses only have to supply createBuilder.
 */
public abstract class RecyclerViewBlock<ItemViewModel extends XItemViewModel> extends BaseBlock {

    /**
     * Robust patch redirect checked at the start of each method here; when PatchProxy reports a
     * call as supported, the patched result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once by setupRecyclerView and public so the owning block can place it in its layout; it
     * stays null if the patch path returns before setup.
     */
    public RecyclerView recyclerView;

    /**
     * Setup runs inside the base constructor, so createBuilder is called before subclass
     * constructors and field initializers have run; a builder must not depend on subclass fields.
     */
    public RecyclerViewBlock() {
        setupRecyclerView();
    }

    // 创建列表创建器
    public abstract RecyclerViewBuilder<ItemViewModel> createBuilder();

    private void setupRecyclerView() {
        // Returns early when a patch handles the call or the list already exists, so a repeated
        // call never replaces an existing RecyclerView.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8645, new Class[0], Void.TYPE).isSupported || recyclerView != null) {
            return;
        }
        /**
         * 列表创建器
         */
        final RecyclerViewBuilder recyclerViewBuilder = createBuilder();
        // The view is created first because the LayoutManagerBuilder on the next line takes its
        // Context from this RecyclerView.
        recyclerView = recyclerViewBuilder.createRecyclerView();
        recyclerView.setLayoutManager(recyclerViewBuilder.createLayoutManager(new LayoutManagerBuilder(recyclerView.getContext())));
        // 适配器
        BaseRecycleViewAdapter recycleViewAdapter = recyclerViewBuilder.createAdapter();
        // The default createItemAnimator returns null, and passing null turns item animations off
        // for this list.
        recyclerView.setItemAnimator(recyclerViewBuilder.createItemAnimator());
        // setAdapter triggers the adapter's onAttachedToRecyclerView, so the builder's
        // onAdapterAttached runs at this point, before the click and context-menu listeners below
        // are set.
        recyclerView.setAdapter(recycleViewAdapter);

        // 绑定事件监听
        recycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, itemView, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 8646, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Both listeners capture the builder, which keeps it reachable for as long as the
                // adapter holds them; all handling is delegated to builder hooks that do nothing
                // by default.
                recyclerViewBuilder.onItemClick(parent, itemView, position, id);
            }
        });
        recycleViewAdapter.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                if (PatchProxy.proxy(new Object[]{menu, v, menuInfo}, this, changeQuickRedirect, false, 8647, new Class[]{ContextMenu.class, View.class, ContextMenu.ContextMenuInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                recyclerViewBuilder.onCreateContextMenu(menu, v, menuInfo);
            }
        });
    }

    /// Builders ///////////////////////////////////////////////////////////////////////////////////

    // 布局控制器列表
    public static class LayoutManagerBuilder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Context of the RecyclerView, used by the linear and grid factories; the staggered
         * factory does not need it.
         */
        public Context context;

        public LayoutManagerBuilder(Context context) {
            this.context = context;
        }

        public LinearLayoutManager createLinearLayoutManager() {
            LinearLayoutManager layoutManager;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8648, new Class[0], LinearLayoutManager.class);
            if (result.isSupported) {
                return (LinearLayoutManager) result.result;
            }

            // Vertical LinearLayoutManager; the explicit setOrientation matches its default
            // orientation.
            layoutManager = new LinearLayoutManager(context);

            layoutManager.setOrientation(RecyclerView.VERTICAL);
            return layoutManager;
        }

        public GridLayoutManager createGridLayoutManager(int spanCount) {
            GridLayoutManager layoutManager;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(spanCount)}, this, changeQuickRedirect, false, 8649, new Class[]{Integer.TYPE}, GridLayoutManager.class);
            if (result.isSupported) {
                return (GridLayoutManager) result.result;
            }

            // spanCount is the number of columns, so 3 gives three equal-width columns that scroll
            // vertically; GridLayoutManager rejects a spanCount below 1.
            layoutManager = new GridLayoutManager(context, spanCount);

            layoutManager.setOrientation(RecyclerView.VERTICAL);
            return layoutManager;
        }

        public RecyclerView.LayoutManager createStaggeredLayoutManager(int spanCount) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(spanCount)}, this, changeQuickRedirect, false, 8650, new Class[]{Integer.TYPE}, RecyclerView.LayoutManager.class);
            if (result.isSupported) {
                return (RecyclerView.LayoutManager) result.result;
            }

            // Returned as the base LayoutManager type; items of different heights are packed into
            // spanCount vertical columns.
            return new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
        }
    }

    // 列表创建器
    public abstract static class RecyclerViewBuilder<ItemViewModel extends XItemViewModel> {

        public static ChangeQuickRedirect changeQuickRedirect;

        // 创建列表
        public abstract RecyclerView createRecyclerView();

        // 创建数据处理器
        public abstract ListViewModel<ItemViewModel> createListViewModel();

        // 创建适配器 //////////////////////////////////////////////////////////////
        public BaseRecycleViewAdapter<ItemViewModel> createAdapter() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8651, new Class[0], BaseRecycleViewAdapter.class);
            if (result.isSupported) {
                return (BaseRecycleViewAdapter) result.result;
            }

            // Anonymous adapter over a new list view model; each override first checks the patch
            // proxy and then hands the work to the enclosing builder's hooks.
            return new BaseRecycleViewAdapter<ItemViewModel>(createListViewModel()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                    if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 8652, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // super runs first so the base adapter finishes its own attach work before the
                    // builder hook receives the adapter.
                    super.onAttachedToRecyclerView(recyclerView);
                    RecyclerViewBuilder.this.onAdapterAttached(recyclerView, this);
                }

                @Override
                public int getItemLayoutId(int itemType) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(itemType)}, this, changeQuickRedirect, false, 8653, new Class[]{Integer.TYPE}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }

                    // Item layouts come only from the builder's abstract getItemLayoutId, chosen
                    // by view type.
                    return RecyclerViewBuilder.this.getItemLayoutId(itemType);
                }

                @Override
                public ViewHolder wrapViewHolder(View view, int viewType) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(viewType)}, this, changeQuickRedirect, false, 8654, new Class[]{View.class, Integer.TYPE}, ViewHolder.class);
                    if (result.isSupported) {
                        return (ViewHolder) result.result;
                    }

                    // The builder hook runs for every new view before the base wrapper, so a
                    // subclass can return its own holder type for a given viewType.
                    BaseRecycleViewAdapter.ViewHolder viewHolder = RecyclerViewBuilder.this.createViewHolder(view, viewType);
                    return viewHolder != null ? viewHolder : super.wrapViewHolder(view, viewType);
                }

                @Override
                public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 8655, new Class[]{BaseRecycleViewAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The base adapter binds first, then the builder's onBindViewHolder can adjust
                    // the already-bound holder at the same position.
                    super.onBindViewHolder(holder, position);
                    RecyclerViewBuilder.this.onBindViewHolder(holder, position);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 8656, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // RecyclerView calls this generic overload; it casts to the base adapter's
                    // holder and reroutes to the typed overload above so that its patch check and
                    // builder hook run. A holder of any other type throws ClassCastException.
                    onBindViewHolder((BaseRecycleViewAdapter.ViewHolder) holder, position);
                }
            };
        }

        /**
         * Called for each new item view to pick its layout resource by view type.
         */
        public abstract int getItemLayoutId(int itemType);

        /**
         * Empty hook that receives the newly made adapter when it is attached; override it to keep
         * a reference or to configure the list.
         */
        public void onAdapterAttached(RecyclerView recyclerView, BaseRecycleViewAdapter<ItemViewModel> adapter) {
        }

        /**
         * Empty hook that runs after the base bind for every position.
         */
        public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
        }

        // 返回 null 时使用默认的 ViewHolder
        public BaseRecycleViewAdapter.ViewHolder createViewHolder(View view, int viewType) {
            return null;
        }

        // 创建布局控制器
        public abstract RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder);

        // 创建动画
        public RecyclerView.ItemAnimator createItemAnimator() {
            return null;
        }

        // 各种事件

        public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
        }

        /**
         * Receives the menu, view and info unchanged from the adapter's context-menu listener; the
         * default adds no items.
         */
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        }
    }
}
