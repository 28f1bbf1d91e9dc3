/*
 * Shows one tag's contents: a header with its title and item count above a paged two-column grid.
 * Everything is driven by the WishTagBean under the "id" extra. initData loads pages through
 * WishDetailLoader by tag.id, and the load-more listener asks for the following pages. The add
 * area opens ChooiseWishActivity for this tag. The type 1 WishChangedEvent that screen posts after
 * a successful save is appended here by handleWishEvent, which also raises the count. The right
 * title-bar button opens EditWishActivity with the same tag and closes this screen.
 */
package com.calvonor.mainapp.business.wish;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.calvonor.mainapp.frame.presenter.wish.WishDetailLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instrumented for the tracing agent; the lifecycle overrides at the end of the class report to
 * it.
 */
@NBSInstrumented
public class DetailWishActivity extends BaseWishActivity implements TraceFieldInterface {


    private LoadMoreWithHorRecycleView recyclerView;
    private WishTagBean tag;
    private LinearLayout addLayout;
    private TextView titleText, countText;
    private WishDetailLoader detailLoader;
    /**
     * Count shown in the header. It is only ever assigned from the uwoList size and from event
     * additions; loaded pages never change it.
     */
    private int itemCount;

    private WishAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_detail_wish;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitleText("");
        // Tracks the click with the tag id when a tag exists, then hands the tag to
        // EditWishActivity under the same "id" key. This screen finishes, and
        // overridePendingTransition(0, 0) turns off the switch animation.
        setRightText("   管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (tag != null) {
                    TrackUtils.trackEventWithParams(context.getClass().getName(),"2315", tag.id+"", tag.id+"");
                }
                Intent intent = new Intent(context, EditWishActivity.class);
                intent.putExtra("id", tag);
                context.startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        recyclerView = (LoadMoreWithHorRecycleView)
                findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new WishAdapter(context,null);
        adapter.setMode(2);
        recyclerView.setAdapter(adapter);

        // The header is inflated without a parent and added to the recycler, so the title and
        // count views are looked up on it rather than on the activity.
        View view = inflater.inflate(R.layout.holder_wish_detail_header, null);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        countText = (TextView) view.findViewById(R.id.tv_count);
        recyclerView.addHeaderView(view);
        addLayout = (LinearLayout) findViewById(R.id.lin_add);
        // Opens the chooser without finishing, so this screen stays registered and receives the
        // chooser's type 1 event when the user saves there.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, ChooiseWishActivity.class);
                intent.putExtra("id", tag);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // tag is read here and dereferenced with no null check, so the "id" extra has to hold a
        // WishTagBean. The click listeners set in initWidget read the field only when clicked,
        // which is after this point.
        tag = (WishTagBean) getIntent().getSerializableExtra("id");
        // titleText and countText come from the header built in initWidget, which therefore has to
        // run before this method.
        titleText.setText(tag.title);
        // The count starts from the tag's own list. It grows only when items arrive by event.
        itemCount = tag.uwoList.size();
        countText.setText(itemCount+"个内容");
        adapter.refresh();
        // Registered here, after tag and the count are set, so an event can never meet an unset
        // count. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        showLoading();
        // onLoadMoreFinished ends the recycler's load-more state after each next-page attempt.
        // onLoadError and onLoadStart do nothing on this screen.
        detailLoader = new WishDetailLoader(context, new WishListCallback() {
            @Override
            public void onLoadMoreFinished() {
                recyclerView.finishLoadMore();
            }

            @Override
            public void onLoadError() {

            }

            @Override
            public void onRequestFinished() {
                hideLoading();

            }

            @Override
            public void onFirstPageLoaded(List<WishListBean> wishList) {
                // The first page replaces the list, and a null page leaves it empty. Paging never
                // updates the count header.
                adapter.getDataList().clear();
                if (wishList != null) {
                    adapter.getDataList().addAll(wishList);
                }
                adapter.refresh();
            }

            @Override
            public void onHasMoreChanged(boolean flag) {
                recyclerView.setHasLoadMore(flag);
            }

            @Override
            public void onNextPageLoaded(List<WishListBean> wishList) {
                // Next pages are appended, and a null page only triggers a refresh.
                if (wishList != null) {
                    adapter.getDataList().addAll(wishList);
                }
                adapter.refresh();
            }

            @Override
            public void onLoadStart(boolean flag) {

            }
        });
        // The first request, for the tag's id, with loading already showing.
        detailLoader.loadFirstPage(tag.id);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the tag read in initData, so it relies on initData having run first.
                detailLoader.loadNextPage(tag.id);
            }
        });
    }

    /**
     * Delivered on the main thread, so the adapter and the count view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWishEvent(WishChangedEvent event) {
        // Unlike AddWishActivity, received items are appended, since the event holds only what was
        // just added. The count then grows by the number added.
        if (event.type == 1) {
            List<WishListBean> wishList = (List<WishListBean>) event.data;
            adapter.getDataList().addAll(wishList);
            adapter.refresh();
            itemCount += wishList.size();
            countText.setText(itemCount+"个内容");
        }
    }

    /**
     * Adds the tag id to breaker, plus the title when it is non-empty. Nothing is added when
     * either the tag or breaker is null.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base onDestroy, matching the register call in initData.
        EventBus.getDefault().unregister(this);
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
