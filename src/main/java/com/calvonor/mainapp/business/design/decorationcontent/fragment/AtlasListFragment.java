/*
 * Shows a paged list of atlas records filtered by one category. The category can be picked from a
 * horizontal tab strip, whose adapter reports picks through onSortSelected, or from a drop-down
 * grid panel that the sort button toggles. A grid pick clicks the matching tab, scrolling the
 * strip first if needed, so both paths end in onSortSelected. That method stores the category in
 * selectedSort and starts a pull-to-refresh, whose handler calls loadData. AtlasDataLoader reports
 * back through the callback built in initData, which fills the adapter and drives the refresh and
 * load-more indicators.
 */
package com.calvonor.mainapp.business.design.decorationcontent.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.AtlasRecordAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.SortTabAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.StyleGridAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.AtlasDataLoader;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.AtlasListBean;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.mmall.jz.xf.widget.NoScrollGridview;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 描述:图集列表
 */

@NBSInstrumented
public class AtlasListFragment extends BaseFragment implements View.OnClickListener, SortTabAdapter.TabSelectListener {
    private TextView allAtlasTitle;
    private View divider,wrapper;
    private NoScrollGridview sortGrid;
    private RecyclerView tabRecycler;
    private LinearLayoutManager tabLayoutManager;
    private SortTabAdapter tabAdapter;
    private List<String> sortTitles;
    private StyleGridAdapter sortAdapter;
    private AtlasDataLoader dataLoader;
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView loadMoreView;
    private AtlasRecordAdapter atlasAdapter;
    private CheckableTextView sortView;
    /**
     * An empty string means no category filter; it is passed unchanged to dataLoader.refresh.
     */
    private String selectedSort="";

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_decoration_atlaslist;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Nine titles; index 0 is the catch-all entry, and tab and grid positions index into this
        // same list.
        sortTitles = new ArrayList<>();
        sortTitles.add("全部图集");
        sortTitles.add("空间收纳");
        sortTitles.add("空间改造");
        sortTitles.add("墙面装饰");
        sortTitles.add("局部装饰");
        sortTitles.add("卧室布置");
        sortTitles.add("厨卫设计");
        sortTitles.add("起居空间");
        sortTitles.add("休闲小憩");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tabRecycler = (RecyclerView) findViewById(R.id.recyclerTab);
        tabLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        refreshLayout= (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        loadMoreView= (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        allAtlasTitle= (TextView) findViewById(R.id.tv_all_atlas_title);
        sortView = (CheckableTextView) findViewById(R.id.atlas_sort);
        divider = findViewById(R.id.divider);
        wrapper = findViewById(R.id.wrapper);

        tabRecycler.setLayoutManager(tabLayoutManager);
        // The tab adapter gets this fragment as its selection listener, plus the refresh layout.
        tabAdapter = new SortTabAdapter(mContext, sortTitles,this,refreshLayout);
        tabRecycler.setAdapter(tabAdapter);

        // The same list instance was handed to the tab adapter above. onSortSelected maps position
        // 0 to "" rather than reading this title, so the renamed first entry never becomes a
        // filter value.
        sortGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        //分类列表首项显示为“不限”
        sortTitles.set(0,"不限");
        sortAdapter = new StyleGridAdapter(mContext, sortTitles);
        sortGrid.setAdapter(sortAdapter);

        loadMoreView.setLayoutManager(new LinearLayoutManager(context));
        loadMoreView.setNoLoadMoreHideViewFrist(true);
        loadMoreView.setNoLoadMoreHideView(false);
        // The adapter starts with no data; the loader callbacks fill it through getDataList.
        atlasAdapter=new AtlasRecordAdapter(mContext,null);
        loadMoreView.setAdapter(atlasAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sortView.setOnClickListener(this);
        sortGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                //获取屏幕第一个可见的item
                int first = tabLayoutManager.findFirstVisibleItemPosition();
                //获取屏幕最后一个可见的item
                int last = tabLayoutManager.findLastVisibleItemPosition();
                //如果选中的position在之间，那么直接触发点击事件即可，不在之间就把元素位置滚动到第一个
                if (position >= first && position <= last) {
                    // Each tab view carries its adapter position as an Integer tag. The first
                    // attached child's tag is the offset a, so position - a is the child index of
                    // the target. Example: children tagged 3 to 7 and position 5 give child index
                    // 2.
                    int a = (Integer) tabLayoutManager.getChildAt(0).getTag();
                    tabLayoutManager.getChildAt(position - a).performClick();
                } else {
                    // The target tab has no view on screen yet, so scroll to it and wait for its
                    // view to attach, matched by tag.
                    tabRecycler.scrollToPosition(position);
                    tabRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                        @Override
                        public void onChildViewAttachedToWindow(final View child) {
                            if ((Integer) child.getTag() == position) {
                                // The click is posted rather than made inside the attach callback,
                                // so it runs after the layout that attached the child has
                                // finished.
                                tabRecycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        child.performClick();
                                    }
                                });
                                // The listener removes itself after its first match, so later
                                // attachments trigger no further clicks.
                                tabRecycler.removeOnChildAttachStateChangeListener(this);
                            }
                        }

                        @Override
                        public void onChildViewDetachedFromWindow(View view) {

                        }
                    });
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        wrapper.setOnClickListener(this);
        // Every pull-to-refresh reloads with the current selectedSort; onSortSelected starts one
        // through autoRefresh.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(selectedSort);
            }
        });
        loadMoreView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging is left to the loader, which continues from its own state for the
                // category of the last refresh.
                dataLoader.loadMore();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        dataLoader=new AtlasDataLoader(mContext, new CaseListCallback<AtlasListBean.RecordsBean>() {
            @Override
            public void onRefreshSuccess(List<AtlasListBean.RecordsBean> datas) {
                hideNoDataNoti();
                // Clearing first means a refresh never keeps rows from the previous category. An
                // empty or null result then shows only the empty view.
                atlasAdapter.getDataList().clear();
                //数据为空时
                if(datas==null||datas.size()==0){
                    atlasAdapter.showEmptyView();
                } else {
                    if(!atlasAdapter.getDataList().containsAll(datas)||atlasAdapter.getDataList().size()!=datas.size()){
                        atlasAdapter.getDataList().clear();
                        atlasAdapter.getDataList().addAll(datas);
                        atlasAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLoadMoreSuccess(List<AtlasListBean.RecordsBean> datas) {
                // An empty page changes nothing here; whether more pages exist arrives separately
                // through onHasMore.
                if(datas==null||datas.size()==0)return;
                atlasAdapter.getDataList().addAll(datas);
                atlasAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFinish() {
                // Ends both indicators: the dialog opened in loadData and the pull-to-refresh
                // animation.
                dismissDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                // Unlike onFailure, this drops the current rows; load-more is also disabled and
                // its footer hidden.
                dismissDialog();
                refreshLayout.refreshComplete();
                atlasAdapter.getDataList().clear();
                atlasAdapter.showEmptyView();

                loadMoreView.setNoLoadMoreHideView(true);
                loadMoreView.setHasLoadMore(false);
            }

            @Override
            public void onFailure() {
                // Stops the indicators and load-more but keeps the rows already shown.
                dismissDialog();
                refreshLayout.refreshComplete();
                loadMoreView.setNoLoadMoreHideView(true);
                loadMoreView.setHasLoadMore(false);
            }

            @Override
            public void onHasMore(boolean hasMore) {
                // The footer is hidden only when no more pages exist and the list is empty. For
                // example, hasMore false with 20 rows keeps the footer view shown.
                if (!hasMore && atlasAdapter.getDataList().size() == 0) {
                    loadMoreView.setNoLoadMoreHideView(true);
                } else {
                    loadMoreView.setNoLoadMoreHideView(false);
                }
                loadMoreView.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreFinish() {
                loadMoreView.loadMoreComplete();
            }

            @Override
            public void onError() {
                // Replaces the rows with the adapter's error view; reRequestData reloads with the
                // same selectedSort.
                dismissDialog();
                refreshLayout.refreshComplete();
                atlasAdapter.getDataList().clear();
                atlasAdapter.showErrorView();
                loadMoreView.setNoLoadMoreHideView(true);
                loadMoreView.setHasLoadMore(false);
            }
        });

        loadData(selectedSort);
    }

    /**
     * The dialog shown here is dismissed by onRequestFinish, onEmpty, onFailure or onError.
     */
    private void loadData(String id){
        showDialog();
        dataLoader.refresh(id);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(loadMoreView);
    }

    @Override
    public void onSortSelected(int position) {
        scrollToCenter(position);
        if(position==0){
            selectedSort="";
        }else{
            selectedSort=sortTitles.get(position);
        }
        // Jump the list back to its first row before the reload replaces it.
        loadMoreView.scrollToPosition(0);
        refreshLayout.autoRefresh();
        hideSortPanel();
    }
    /**
     * 滚动item到中间
     * @param position 选中的位置
     */
    private void scrollToCenter(int position){
        // The tab at position must have an attached view, otherwise childView is null; the grid
        // path makes sure it has one before clicking.
        View childView = tabRecycler.getLayoutManager().findViewByPosition(position);
        int[] loc = new int[2];
        childView.getLocationInWindow(loc);
        // Worked example: screen width 1080 and tab width 200 give screenCenter 440. A tab whose
        // left edge is at window x 700 scrolls by 260, so its left edge lands at 440 and it sits
        // centered on the screen.
        int screenCenter = (int) ((DensityUtils.getScreenWidth() - childView.getWidth()) / 2.0F);
        tabRecycler.smoothScrollBy(loc[0] - screenCenter, 0);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        loadData(selectedSort);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.atlas_sort:
                // Toggle the button first; its new checked state decides below whether the panel
                // opens or closes.
                sortView.setChecked(!sortView.isChecked());
                // An empty selectedSort maps to grid item 0, since the first title was renamed and
                // indexOf could not find it.
                if(selectedSort.equals("")){
                    sortGrid.setItemChecked(0,true);//不限
                }else {
                    int position=sortTitles.indexOf(selectedSort);
                    if(position>=0){
                        sortGrid.setItemChecked(position,true);
                    }else {
                        // A stored category missing from the titles leaves no grid item checked.
                        sortGrid.clearChoices();
                    }
                }
                if (sortView.isChecked()) {
                    showSortPanel();
                } else {
                    hideSortPanel();
                }
                break;
            case R.id.wrapper:
                hideSortPanel();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showSortPanel(){
        // The panel changes are posted to the handler rather than made inside the click.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                divider.setVisibility(View.VISIBLE);
                sortGrid.setVisibility(View.VISIBLE);
                tabRecycler.setVisibility(View.INVISIBLE);//只隐藏好，才显示全部图集
                allAtlasTitle.setVisibility(View.VISIBLE);
                // Slides the grid down from minus its own height to its resting position over 200
                // ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(sortGrid, "translationY", -sortGrid.getHeight(), 0.0F).setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
                wrapper.setVisibility(View.VISIBLE);
            }
        });
    }
    private void hideSortPanel(){
        // Resetting the check keeps the sort button in step with the panel, so the next tap opens
        // it again.
        if (sortView.isChecked()) {
            sortView.setChecked(false);
        }
        sortGrid.setVisibility(View.GONE);
        wrapper.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        allAtlasTitle.setVisibility(View.GONE);
        tabRecycler.setVisibility(View.VISIBLE);
    }
}
