/*
 * Lets the user tick WishListBean items in a paged two-column grid and save the selection, either
 * into an existing tag or back to the screen that opened it. The WishTagBean under the "id" extra
 * picks the mode. A tag with a non-zero id sends the ticked items to the server through
 * ChooseWishTask.addWishes. A tag with id 0, or no tag at all, keeps everything local. initData
 * starts WishListLoader on the first page, and the load-more listener in initListener asks for
 * further pages with the same id rule. Saved results leave through a type 1 WishChangedEvent
 * posted on EventBus, after which the screen closes.
 */
package com.calvonor.mainapp.business.wish;

import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.WishAdapter;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;
import com.calvonor.mainapp.frame.presenter.wish.ChooseWishTask;
import com.calvonor.mainapp.frame.presenter.wish.WishListLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Instrumented for the tracing agent; the lifecycle overrides at the end of the class report to
 * it.
 */
@NBSInstrumented
public class ChooiseWishActivity extends BaseWishActivity implements TraceFieldInterface {
    private LoadMoreWithHorRecycleView recyclerView;

    private WishAdapter adapter;
    /**
     * Created in initData and used by the load-more listener set in initListener, so paging only
     * works once initData has run.
     */
    private WishListLoader wishLoader;
    /**
     * Read from the "id" extra. Both null and id 0 select local mode, in which the tag's uwoList
     * is updated in place to mirror the ticks.
     */
    private WishTagBean tag;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_chooise_wish;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tag = (WishTagBean) getIntent().getSerializableExtra("id");
        // The subtitle line naming the tag is shown only for a tag with a non-zero id.
        if (tag != null && tag.id != 0) {
            setTitleText("选择内容\n将内容添加到“"+tag.title+"”");
        } else {
            setTitleText("选择内容");
        }
        // The title bar's first child gets its padding zeroed only when it is a TextView. Its
        // class name is logged whatever its type.
        View view = getTitleBar().getChildAt(0);
        getTitleBar().setLeftImageResource(R.mipmap.iv_wish_close);
        if(view instanceof TextView){
            ((TextView)view).setPadding(0,0,0,0);
        }

        Log.d("mytag",view.getClass().getName()+"");
        getTitleBar().setSubTitleColor(getResources().getColor(R.color.gray_999999));

        recyclerView = (LoadMoreWithHorRecycleView)
                findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new WishAdapter(context, null);
        adapter.setMode(1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TrackUtils.trackEvent(context.getClass().getName(),"2316");
                // Walks every loaded item once. Ticked items go into selected. In local mode with
                // a tag, ticked items are also added to uwoList if missing, and unticked ones are
                // removed if present. contains and remove rely on WishListBean equality, not on
                // the id match used when pre-ticking items.
                List<WishListBean> wishList = adapter.getDataList();
                final List<WishListBean> selected = new ArrayList<>();
                for (int i = 0; i < wishList.size(); i++) {
                    if (wishList.get(i).checked) {
                        selected.add(wishList.get(i));
                        if (tag != null && tag.id == 0) {
                            if (!tag.uwoList.contains(wishList.get(i))) {
                                tag.uwoList.add(wishList.get(i));
                            }
                        }
                    } else {
                        if (tag != null && tag.id == 0) {
                            if (tag.uwoList.contains(wishList.get(i))) {
                                tag.uwoList.remove(wishList.get(i));
                            }
                        }
                    }
                }
                // Server mode with nothing ticked closes the screen with no request and no event.
                // The click trace is ended before the early return so enter and exit stay paired.
                if (tag != null && tag.id != 0) {
                    if (selected.size() == 0) {
                        finish();
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    showLoading();
                    // On success the event carries only the newly added items, which
                    // DetailWishActivity appends to what it shows. On failure the screen stays
                    // open and nothing is posted.
                    new ChooseWishTask(context, new WishActionCallback() {
                        @Override
                        public void onSuccess() {
                            hideLoading();
                            WishChangedEvent event = new WishChangedEvent();
                            event.type = 1;
                            // selected is declared final so this callback can capture it after the
                            // click handler returns.
                            event.data = selected;
                            EventBus.getDefault().post(event);
                            finish();
                            ToastUtils.show(context, "添加成功");
                        }

                        @Override
                        public void onFailure(String errorNo, String errorMsg) {
                            hideLoading();
                            ToastUtils.show(context, "添加失败");
                        }
                    }).addWishes(tag.id, tag.title, selected);
                } else {
                    // Local mode sends nothing to the server. With a tag, the whole updated
                    // uwoList is posted, and AddWishActivity replaces its list with it. Without a
                    // tag, only the items ticked in this pass are posted.
                    WishChangedEvent event = new WishChangedEvent();
                    event.type = 1;
                    if (tag != null) {
                        // The tag's own list is sorted in place, so the caller's WishTagBean
                        // reflects the new order too. For ids 3, 7, 5 the comparator gives 7, 5,
                        // 3; equal ids keep a return of 0.
                        Collections.sort(tag.uwoList, new Comparator<WishListBean>() {
                            public int compare(WishListBean wish0, WishListBean wish1) {
                                //按照id进行降序排列
                                if (wish0.id > wish1.id) {
                                    return -1;
                                } else if (wish0.id< wish1.id) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        event.data = tag.uwoList;
                    } else {
                        event.data = selected;
                    }
                    // Posted before finish(), so any registered subscriber gets the list while
                    // this screen is closing.
                    EventBus.getDefault().post(event);
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Uses the same id rule as initData: tag.id for a tag with a non-zero id, otherwise 0.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (tag != null && tag.id != 0) {
                    wishLoader.loadNextPage(tag.id);
                } else {
                    wishLoader.loadNextPage(0);
                }
            }
        });
    }

    @Override
    protected void addTrackParams(HashMap<String, Object> map, HashMap<String, Object> breaker) {
        super.addTrackParams(map, breaker);
        if (breaker != null && tag != null) {
            breaker.put(StatConstants.StatKeys.tagId, tag.id);
            if (!TextUtils.isEmpty(tag.title)) {
                breaker.put(StatConstants.StatKeys.tagTitle, tag.title);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shown before the loader starts; onRequestFinished hides it.
        showLoading();
        // onFirstPageLoaded replaces the list, onNextPageLoaded appends to it, and
        // onHasMoreChanged turns load-more on or off. onLoadMoreFinished, onLoadStart and
        // onLoadError do nothing on this screen.
        wishLoader = new WishListLoader(context, new WishListCallback() {
            @Override
            public void onLoadMoreFinished() {

            }


            @Override
            public void onRequestFinished() {
                hideLoading();
            }

            @Override
            public void onFirstPageLoaded(List<WishListBean> wishList) {
                // mark the items that are already in the tag as checked
                if (wishList != null && wishList.size() > 0 && tag != null && tag.id == 0) {
                    // Pre-ticks by id: for each item already in uwoList, the first loaded item
                    // with the same id gets checked and the inner scan stops. With 3 tag items and
                    // a 20-item page that is at most 60 comparisons. These checked flags are what
                    // the save handler reads.
                    List<WishListBean> tagWishList = tag.uwoList;
                    for (int i = 0; i < tagWishList.size(); i++) {
                        for (int j = 0; j < wishList.size(); j++) {
                            if (tagWishList.get(i).id == wishList.get(j).id) {
                                wishList.get(j).checked = true;
                                break;
                            }
                        }
                    }
                }
                // The list is cleared even when the page is null or empty, so an empty first page
                // leaves an empty grid.
                adapter.getDataList().clear();
                if (wishList != null && wishList.size() > 0) {
                    adapter.getDataList().addAll(wishList);
                }
                adapter.refresh();
            }

            @Override
            public void onHasMoreChanged(boolean hasLoadMore) {
                recyclerView.setHasLoadMore(hasLoadMore);
            }

            @Override
            public void onNextPageLoaded(List<WishListBean> wishList) {
                // mark the items that are already in the tag as checked
                if (wishList != null && wishList.size() > 0 && tag != null && tag.id == 0) {
                    // Each page is matched against uwoList on its own, so tag items are pre-ticked
                    // on whichever page holds them. Items already in the adapter are not
                    // rechecked.
                    List<WishListBean> tagWishList = tag.uwoList;
                    for (int i = 0; i < tagWishList.size(); i++) {
                        for (int j = 0; j < wishList.size(); j++) {
                            if (tagWishList.get(i).id == wishList.get(j).id) {
                                wishList.get(j).checked = true;
                                break;
                            }
                        }
                    }
                }
                // Appends without clearing. A null or empty page still calls refresh.
                if (wishList != null && wishList.size() > 0) {
                    adapter.getDataList().addAll(wishList);
                }
                adapter.refresh();
            }

            @Override
            public void onLoadStart(boolean flag) {

            }
            @Override
            public void onLoadError() {

            }
        });
        // Server mode pages by the tag's id; in every other case the loader is asked for id 0.
        if (tag != null && tag.id != 0) {
            wishLoader.loadFirstPage(tag.id);
        } else {
            wishLoader.loadFirstPage(0);
        }
    }

    /**
     * Starts a trace named after the runtime class. The hooks below report post-create,
     * post-resume, start and stop under that name before delegating to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
