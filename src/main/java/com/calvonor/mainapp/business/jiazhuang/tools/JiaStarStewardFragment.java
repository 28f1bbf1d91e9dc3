/*
 * Shows one construction's head info and a paged list of update records, switching between an
 * empty view, a not-in-service view and the content view. initData builds both loaders and, when
 * the user is logged in, starts the head-info load. A successful head-info load resets
 * loadMoreState, creates the popup, requests the first records page and calls bindHeadInfo to pick
 * the visible view. Records then reach refreshRecords, which either rebuilds the list or appends a
 * page, depending on the static loadMoreState flag. Logged-out users see a link to the login
 * screen, and both resume and a login broadcast rerun initData.
 */
package com.calvonor.mainapp.business.jiazhuang.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.tools.adapter.StewardAdapter;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.jz.steward.StarStewardHeadInfoBean;
import com.calvonor.mainapp.frame.bean.jz.steward.StarStewardUpdateBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.loader.steward.StewardHeadInfoLoader;
import com.calvonor.mainapp.frame.loader.steward.StewardUpdateLoader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class JiaStarStewardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View types shared by two lists: in the popup, 0 marks an address item and 1 a single
     * settings item; in the main list, 0 is the progress-node row and 1 the update-records row.
     */
    public static final int VIEW_TYPE_ADDRESS = 0;
    public static final int VIEW_TYPE_SETTING = 1;
    /**
     * Status codes compared with headInfo.getConstructionStatus() in bindHeadInfo; any other value
     * shows the content view without the finish layout.
     */
    public static final int STATUS_PENDING_ASSIGN = 0;
    public static final int STATUS_IN_PROGRESS = 11;
    private View emptyView;
    private View notInServiceView;
    private View contentView;
    private RelativeLayout tabBar;
    private RelativeLayout finishLayout;
    private TextView addressText;
    private TextView contentText;
    private TextView hintText;
    private TextView emptyAddressText;
    private LoadMoreRecyclerView recordList;
    private StewardAdapter adapter;
    public LoginReceiver loginReceiver;
    private StewardHeadInfoLoader headInfoLoader;
    private StewardUpdateLoader updateLoader;
    private StewardPopup popup;
    /**
     * Id of the construction being shown, held as a string; it selects the address text, and it is
     * passed to the popup and to every update-records request.
     */
    private String constructionId;
    /**
     * True when the head info has no address list or an empty one; bindHeadInfo then shows only
     * the empty view.
     */
    private boolean addressEmpty;
    private List<BeanWrapper> popupItems = new ArrayList<BeanWrapper>();
    private StarStewardHeadInfoBean.DataMapBean headInfo;
    private List<StarStewardHeadInfoBean.DataMapBean.NodeVoBean> nodeList;
    private List<StarStewardHeadInfoBean.DataMapBean.AddrVoBean> addressList;
    private StarStewardUpdateBean.DataMapBean updateData;
    /**
     * Rows rebuilt on each first-page load: an optional node row followed by exactly one records
     * row.
     */
    List<BeanWrapper> mainItems = new ArrayList<BeanWrapper>();
    /**
     * Accumulated update records: a first page replaces this list, later pages are appended to it,
     * and the last adapter row points at it.
     */
    List<StarStewardUpdateBean.DataMapBean.RecordsBean> records;
    /**
     * Static, so every instance shares it: 0 means the next records result replaces the list and 1
     * means it is appended. Load more sets it to 1 and each head-info success sets it back to 0.
     */
    public static int loadMoreState = 0;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_jia_star_steward_layout;
    }

    @Override
    protected void initValue() {
        super.initValue();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        emptyView = findViewById(R.id.empty_view);
        notInServiceView = findViewById(R.id.not_in_service_view);
        contentView = findViewById(R.id.content_view);
        tabBar = (RelativeLayout) findViewById(R.id.tabBar);
        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);
        addressText = (TextView) findViewById(R.id.tv_address);
        contentText = (TextView) findViewById(R.id.tv_content);
        hintText = (TextView) findViewById(R.id.tv_hint);
        emptyAddressText = (TextView) findViewById(R.id.empty_address);
        recordList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recordList.setLayoutManager(new LinearLayoutManager(mContext));
        recordList.setNoLoadMoreHideView(false);
        adapter = new StewardAdapter(mContext, null);
        recordList.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so a login broadcast can reload the page
        // while the fragment lives.
        loginReceiver = new LoginReceiver();
        SendBroadcastUtils.registerActionReceiver(getActivity(), loginReceiver, "broad_login");
    }

    @Override
    protected void initData() {
        super.initData();
        // New loaders and callbacks are built on every call, so calls from resume or the login
        // receiver replace the earlier pair.
        headInfoLoader = new StewardHeadInfoLoader(mContext, new DataCallback() {

            @Override
            public void onSuccess(BaseBean data) {
                dismissDialog();
                loadMoreState = 0;
                headInfo = (StarStewardHeadInfoBean.DataMapBean) data;
                // Turned into a string so that bindHeadInfo can compare it with each address's
                // construction id, which is converted the same way.
                constructionId = headInfo.getConstructionId() + "";
                addressList = headInfo.getAddrVo();
                addressEmpty = addressList == null || addressList.size() <= 0;
                // With no nodes, stale rows are cleared before any update records are requested
                // (loadMoreState was reset to 0 above, so this is always a first load).
                if (headInfo.getNodeVo().size() == 0) {
                    adapter.getItems().clear();
                    adapter.refreshView();
                    recordList.setNoLoadMoreHideView(true);
                }
                // With addresses and a non-empty id, the popup is created, the first records page
                // is requested and the head info is bound. With no addresses, only the empty state
                // is bound. With addresses but an empty id, the views stay as they were.
                if (!addressEmpty && !TextUtils.isEmpty(constructionId)) {
                    popup = new StewardPopup(JiaStarStewardFragment.this, R.layout.pop_star_steward_layout, headInfoLoader, constructionId);
                    // updateLoader is already assigned here, because initData creates it before
                    // calling headInfoLoader.load.
                    updateLoader.refresh(constructionId);
                    bindHeadInfo();
                } else if (addressEmpty) {
                    bindHeadInfo();
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onEmpty() {
                contentText.setText("您还没有\n一幢正在装修的房子");
                // Disabled so that a click listener left over from the logged-out state does not
                // open the login screen.
                contentText.setEnabled(false);
                contentText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                emptyView.setVisibility(View.VISIBLE);
                dismissDialog();
            }
        });
        updateLoader = new StewardUpdateLoader(mContext, new DataCallback() {

            @Override
            public void onSuccess(BaseBean data) {
                updateData = (StarStewardUpdateBean.DataMapBean) data;
                // The page's next-page flag tells the list whether to offer load more again.
                recordList.setHasLoadMore(updateData.isHasNextPage());
                refreshRecords();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onEmpty() {
                // On a first load, clearing updateData makes refreshRecords add a records row with
                // null data. During load more, nothing is appended and the list is only notified.
                recordList.setHasLoadMore(false);
                updateData = null;
                refreshRecords();
            }
        });

//         判断是否已经登录，如果没有登录进行页面的填充
        if (UserManager.isLogin()) {
            showDialog();
            headInfoLoader.load("");
        } else {
            // Logged out: only the empty view is shown, and its text becomes an underlined gray
            // login link.
            emptyView.setVisibility(View.VISIBLE);
            notInServiceView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            contentText.setText(Html.fromHtml("<u>" + "登录查看星管家详情" + "</u>"));
            contentText.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            contentText.setEnabled(true);
            // Only this branch gives contentText a click listener; onClick then opens the login
            // screen.
            contentText.setOnClickListener(this);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        recordList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Marks the next records result as a page to append rather than a replacement.
                JiaStarStewardFragment.loadMoreState = 1;
                // The boolean returned by loadMore goes straight to setHasLoadMore.
                recordList.setHasLoadMore(updateLoader.loadMore(constructionId));
            }
        });
        addressText.setOnClickListener(this);
        emptyAddressText.setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        findViewById(R.id.empty_setting).setOnClickListener(this);
    }

    @Override
    protected void resume() {
        super.resume();
        // 根据登录刷新页面
        initData();
    }

    /**
     * Replaces the id used by later load-more requests and by address matching in bindHeadInfo.
     */
    public void setConstructionId(String id) {
        constructionId = id;
    }

    private void bindHeadInfo() {
        nodeList = headInfo.getNodeVo();
        addressList = headInfo.getAddrVo();
        if (!addressEmpty) {
            // Every matching entry writes both texts, so with duplicate ids the last match wins;
            // with no match the texts keep their earlier values.
            for (StarStewardHeadInfoBean.DataMapBean.AddrVoBean vo : addressList) {
                if (constructionId.equals(vo.getConstructionId() + "")) {
                    addressText.setText(vo.getAddress());
                    emptyAddressText.setText(vo.getAddress());
                }
            }
        } else {
            addressText.setText("");
            emptyAddressText.setText("");
            contentText.setText("您还没有\n一幢正在装修的房子");
            contentText.setEnabled(false);
            contentText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            emptyView.setVisibility(View.VISIBLE);
        }
        if (!addressEmpty) {
            // Status 0 shows only the not-in-service view. The hint depends on whether a
            // supervisor name is set: without a name it asks the user to wait for assignment, and
            // with one it asks them to wait for the inspection.
            if (headInfo.getConstructionStatus() == STATUS_PENDING_ASSIGN) {
                adapter.setConstructionStatus(0);
                notInServiceView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(headInfo.getSupervisorName())) {
                    hintText.setText("请耐心等待分配监理");
                } else {
                    hintText.setText("请耐心等待监理前去检查");
                }
            } else if (headInfo.getConstructionStatus() == STATUS_IN_PROGRESS) {
                adapter.setConstructionStatus(11);
                emptyView.setVisibility(View.GONE);
                notInServiceView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.VISIBLE);
            } else {
                adapter.setConstructionStatus(headInfo.getConstructionStatus());
                emptyView.setVisibility(View.GONE);
                notInServiceView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A first load always ends with the records row as the last adapter item, and the append
     * branch relies on this. For example, a first page of 10 records followed by a second page of
     * 10 leaves that row holding 20 records.
     */
    private void refreshRecords() {
        if (loadMoreState == 0) {
            adapter.getItems().clear();
            mainItems.clear();
            // 陪伴过程
            if (nodeList != null && nodeList.size() > 0) {
                BeanWrapper beanWrapper = new BeanWrapper();
                beanWrapper.viewType = VIEW_TYPE_ADDRESS;
                beanWrapper.data = nodeList;
                mainItems.add(beanWrapper);
            }
            // 更新记录
            if (updateData != null) {
                List<StarStewardUpdateBean.DataMapBean.RecordsBean> records = updateData.getRecords();
                if (loadMoreState == 0) {
                    this.records = records;
                }
                BeanWrapper beanWrapper = new BeanWrapper();
                beanWrapper.viewType = VIEW_TYPE_SETTING;
                beanWrapper.data = records;
                mainItems.add(beanWrapper);
            } else {
                // No local records variable exists in this branch, so this clears the records
                // field itself; the records row is still added, with null data.
                records = null;
                BeanWrapper beanWrapper = new BeanWrapper();
                beanWrapper.viewType = VIEW_TYPE_SETTING;
                beanWrapper.data = records;
                mainItems.add(beanWrapper);
            }
            adapter.getItems().addAll(mainItems);
        } else {
            if (updateData != null) {
                List<StarStewardUpdateBean.DataMapBean.RecordsBean> records = updateData.getRecords();
                if (records != null && records.size() > 0) {
                    this.records.addAll(records);
                }
                // Points the last row at the grown list rather than adding a new row.
                adapter.getItems().get(adapter.getItems().size() - 1).data = this.records;
            }
        }
        // Called in both branches, so even an append with no new records refreshes the list.
        adapter.notifyDataChanged();
    }

    /**
     * 填充popup的item
     * @param type 弹窗类型
     */
    private void fillPopupItems(int type) {
        // Without head info, the method returns early and the popup keeps its previous items.
        if (headInfo == null) return;
        popupItems.clear();
        // 填充item，并将所有数据贴到对应类型的item上
        if (type == VIEW_TYPE_ADDRESS) {
            // 每个地址对应一个item
            List<StarStewardHeadInfoBean.DataMapBean.AddrVoBean> list = headInfo.getAddrVo();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i ++) {
                    BeanWrapper beanWrapper = new BeanWrapper();
                    beanWrapper.viewType = type;
                    beanWrapper.data = list.get(i);
                    popupItems.add(beanWrapper);
                }
            }
        } else {
            // 其他类型只有一条数据
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = type;
            beanWrapper.data = headInfo;
            popupItems.add(beanWrapper);
        }
        // 填充popup数据
        popup.getItems().clear();
        popup.getItems().addAll(popupItems);
    }

    @Override
    public void onClick(View v) {
        // Each early return below calls onClickEventExit itself, so every enter is paired with
        // exactly one exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_setting:
            case R.id.empty_setting:
                // popup exists only after a head-info load that had addresses and a construction
                // id, so earlier clicks do nothing.
                if (popup == null){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                fillPopupItems(VIEW_TYPE_SETTING);
                popup.show(VIEW_TYPE_SETTING);
                break;
            case R.id.tv_address:
            case R.id.empty_address:
                if (popup == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                fillPopupItems(VIEW_TYPE_ADDRESS);
                popup.show(VIEW_TYPE_ADDRESS);
                break;
            case R.id.tv_content:
                // Reachable only from the logged-out link set up in initData.
                mContext.startActivity(new Intent(context, LoginActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            SendBroadcastUtils.unregisterActionReceiver(mContext, loginReceiver);
        }
    }

    /**
     * Reloads the page on the login broadcast, but only if UserManager reports a logged-in user.
     */
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UserManager.isLogin()) {
                initData();
            }
        }
    }
}
