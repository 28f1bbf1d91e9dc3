/*
 * Shows the user's saved drafts as a two-column staggered grid under a header titled "草稿箱", with
 * DraftListPresenter supplying the data. The list reloads through onRefresh in three cases: on
 * every resume after the first, when any value is posted under "event_refresh_mine_dynamic", and
 * after a delete is confirmed. A click either opens a confirmation dialog or reopens the draft in
 * the publish flow, and the click's viewType decides which.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.ListWithHeaderActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.databinding.XfListWithHeaderBinding;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.calvonor.content.handler.presenter.mine.DraftListPresenter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemDraftBinding;
import com.calvonor.multimediacore.MultiMediaManager;

public class DraftsActivity extends ListWithHeaderActivity {

    // 标记是否为首次进入
    public boolean mIsFirstResumeFlag = true;

    /**
     * Applied as left and right padding on the recycler view in onCreate. It is converted from dp
     * once, when the class loads.
     */
    public static final int horizontalPadding = DeviceUtil.dpToPx(4);
    public static final int verticalSpacing = DeviceUtil.dpToPx(3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid setup runs only while the activity is alive, but the refresh listener below is
        // registered either way.
        if (isAlive()) {
            ((XfListWithHeaderBinding) getBinding()).recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            listView.setStaggeredGridLayout(2);
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) listView.getLayoutManager();
            // With GAP_HANDLING_NONE the manager never moves items between columns by itself, so
            // the gaps left by uneven item heights stay until the listener below reflows them.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reflowing only once scrolling stops means items never jump columns while the
                    // user is still dragging.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        manager.invalidateSpanAssignments();
                    }
                }
            });
        }
        registerRefreshListener();
    }


    /**
     * 注册刷新监听
     */
    private void registerRefreshListener() {
        // Observing with the activity as lifecycle owner ties the subscription to this screen. The
        // posted string is ignored, so any post under this key triggers a reload.
        LiveEventBus.get("event_refresh_mine_dynamic", String.class).observe(this, transType -> {
            if (isAlive()) {
                onRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 非首次进入,则刷新数据
        if (!mIsFirstResumeFlag) {
            onRefresh();
        }
        mIsFirstResumeFlag = false;
    }

    @Override
    public Presenter createPresenter() {
        return createDraftPresenter();
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel viewModel) {
        viewModel.setLeft(true);
        viewModel.setTitle("草稿箱");
        viewModel.setLineVisible(false);
    }

    /**
     * desc   : 创建草稿箱Presenter
     */
    public DraftListPresenter createDraftPresenter() {
        return new DraftListPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createListViewModel(savedInstanceState);
    }

    /**
     * desc   : 创建草稿View的列表ViewModel
     */
    @Override
    public ListWithHeaderViewModel<ItemDraft> createListViewModel(Bundle savedInstanceState) {
        // Takes the framework's default model and only turns off the end-of-list info.
        ListWithHeaderViewModel<ItemDraft> model = super.createListViewModel(savedInstanceState);
        model.setHasEndInfo(false);
        return model;
    }


    @Override
    public BaseRecycleViewAdapter<ItemDraft> createAdapter() {
        return new BaseRecycleViewAdapter<ItemDraft>((ListViewModel) getViewModel()) {

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_draft;
            }

            @Override
            public void onBindViewHolder(@NonNull BaseRecycleViewAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The item is read from the activity's view model at the same position, so the
                // adapter and the view model must hold the same list.
                ItemDraftBinding binding = (ItemDraftBinding) holder.getItemBinding();
                ItemDraft itemDraft = (ItemDraft) ((ListWithHeaderViewModel) DraftsActivity.this.getViewModel()).get(position);
                // If the card shows a title or a topic, the cover's bottom corners are square so
                // it meets the text below. Otherwise the cover ends the card and gets a bottom
                // radius of 3.
                if (itemDraft.isShowTitle() || itemDraft.isShowTopic()) {
                    binding.cover.setCornerBottomLeftRadius(0);
                    binding.cover.setCornerBottomRightRadius(0);
                } else {
                    binding.cover.setCornerBottomLeftRadius(3);
                    binding.cover.setCornerBottomRightRadius(3);
                }
            }
        };
    }


    @Override
    public void onItemClick(@NonNull RecyclerView recyclerView, View view, int position, long viewType) {
        // Rejects positions outside the list, such as -1 or size(), before get() is called.
        if (position < 0 || position >= ((ListWithHeaderViewModel) getViewModel()).size()) {
            return;
        }
        ItemDraft item = (ItemDraft) ((ListWithHeaderViewModel) getViewModel()).get(position);
        // Only this exact viewType opens the delete dialog; every other click reports a statistics
        // event and republishes.
        if (viewType == 2131296808L) {//删除草稿
            new AlertDialog(this).builder()
                    .setTitle("确定删除该草稿吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirm, the item's output param bean goes to storeDraft, and the
                            // list is then reloaded so it matches the stored drafts.
                            MultiMediaManager.getInstance().storeDraft(item.getMultimediaOutputParamBean());
                            // 删除后刷新页面的草稿列表状态
                            DraftsActivity.this.onRefresh();
                        }
                    }).show();

        } else {
            //记录参数
            BuryingPointUtils.create(DraftsActivity.class, 9451).report();
            // Starts the publish flow with this draft's parameters and request code 0.
            MultiMediaManager.getInstance().publishForResult(this, item.getMultimediaOutputParamBean(), 0);
        }

    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.content_empty_view;
    }
}
