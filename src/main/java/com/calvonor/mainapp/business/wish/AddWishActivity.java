/*
 * Builds a new wish folder from a title and a list of WishListBean items, shown in a two-column
 * staggered grid. initWidget sets up the views and seeds the list with the WishListBean passed
 * under the "id" extra, if there is one. While the screen is alive, handleWishEvent replaces that
 * list whenever a type 1 WishChangedEvent arrives over EventBus. The save listener in initListener
 * sends the title and the current list through AddWishTask. On success it posts a type 0
 * WishChangedEvent and closes. EventBus registration happens in initWidget and is undone in
 * onDestroy, so events are received only between those two calls.
 */
package com.calvonor.mainapp.business.wish;

import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.WishAdapter;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.presenter.wish.AddWishTask;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class carries the instrumentation annotation and implements TraceFieldInterface so the
 * tracing agent can follow it. The lifecycle overrides at the end of the class feed that agent.
 */
@NBSInstrumented
public class AddWishActivity extends BaseWishActivity implements TraceFieldInterface {


    private LoadMoreRecyclerView recyclerView;
    /**
     * The adapter's data list is both what the grid shows and what save sends. Replacing it
     * through an event therefore changes what the folder is created with.
     */
    private WishAdapter adapter;

    private LinearLayout contentLayout;
    private RelativeLayout backLayout;
    private TextView titleText, saveText,addContentText;
    private EditText titleEdit;
    /**
     * Clear button for the title field. The text watcher keeps it visible only while the title has
     * text.
     */
    private ImageView closeImage;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_wish_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_wish;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Registered at the start of view setup so that a WishChangedEvent posted while this
        // screen is alive reaches handleWishEvent. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Inflated without a parent because the recycler receives it as a header view. That is why
        // its widgets are looked up on headerView rather than on the activity.
        View headerView = inflater.inflate(R.layout.holder_wish_add_header, null);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        addContentText = (TextView) headerView.findViewById(R.id.tv_add_content);
        closeImage = (ImageView) headerView.findViewById(R.id.iv_close);
        titleEdit = (EditText) headerView.findViewById(R.id.et_title);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        saveText = (TextView) findViewById(R.id.tv_save);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentLayout.setAlpha(0.3f);
        adapter = new WishAdapter(context, null);
        // Unlike the other two screens, the "id" extra here holds a single WishListBean. When
        // present it becomes the first list item, so a folder can be created from it without
        // choosing anything.
        WishListBean wish = (WishListBean) getIntent().getSerializableExtra("id");
        if (wish != null) {
            adapter.setMode(3);
            adapter.getDataList().add(wish);
            adapter.refresh();
        } else {
            adapter.setMode(3);
        }
        // Two columns laid out vertically; the header view is added after the adapter is set.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);
        titleText.setText("新建文件夹");

    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Validation order: an empty title is rejected before an empty list, so with both
                // empty only the title prompt shows. Each branch ends the click trace itself
                // before leaving.
                if (TextUtils.isEmpty(titleEdit.getText().toString())) {
                    ToastUtils.show(context, "请输入标题");
                    NBSEventTraceEngine.onClickEventExit();
                } else if (adapter.getDataList().size() == 0) {
                    ToastUtils.show(context, "请选择内容");
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    TrackUtils.trackEvent(context.getClass().getName(),"2317");
                    // The loading indicator stays up until one of the two callbacks below hides
                    // it.
                    showLoading();
                    // createWish receives the title text and the live adapter list, not a copy
                    // made here. The click trace is closed as soon as the call returns, which can
                    // be before the request finishes.
                    new AddWishTask(context, new WishActionCallback() {
                        @Override
                        public void onSuccess() {
                            hideLoading();
                            ToastUtils.show(context, "添加成功");
                            // A type 0 event carries no data; it only tells subscribers that a
                            // folder was created. finish() follows the post, so after success this
                            // screen closes. On failure it stays open with the title and list
                            // intact.
                            WishChangedEvent event = new WishChangedEvent();
                            event.type = 0;
                            EventBus.getDefault().post(event);
                            finish();
                        }

                        @Override
                        public void onFailure(String errorNo, String errorMsg) {
                            hideLoading();
                            ToastUtils.show(context, "添加失败");
                        }
                    }).createWish(titleEdit.getText().toString(), adapter.getDataList());
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing the text fires the watcher below, which hides this button again.
                titleEdit.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the length at each change: one or more characters shows the
                // clear button, and zero hides it.
                if (titleEdit.getText().length() > 0) {
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    closeImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly. Only type 1 events are
     * handled, and their data is cast to a list of WishListBean. The list is replaced rather than
     * appended, so the grid shows exactly the items that were sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWishEvent(WishChangedEvent event) {
        if (event.type == 1) {
            List<WishListBean> wishList = (List<WishListBean>) event.data;
            adapter.getDataList().clear();
            adapter.getDataList().addAll(wishList);
            adapter.refresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base onDestroy, matching the register call in initWidget.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts a trace named after the runtime class once the base onCreate has run. The hooks below
     * report post-create, post-resume, start and stop under the same name, each before delegating
     * to the base class.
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
