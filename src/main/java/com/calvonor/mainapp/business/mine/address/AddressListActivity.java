/*
 * Shows the user's saved delivery addresses and lets them add a new one, or pick one and hand it
 * back to the calling screen. The lifecycle hooks are expected to run in a fixed order: initValue
 * builds the presenter and adapter, initWidget finds the views, initListener wires both together,
 * and initData starts the first load. The presenter answers through the IAddressListView,
 * IAddressDelView and IAddressStatusView callbacks. Those callbacks update the views, the shared
 * addressList field and the loadSuccess/listErrorMessage state, which the add button reads. Every
 * method first asks PatchProxy whether a patch takes the call and returns early if it does.
 */
package com.calvonor.mainapp.business.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.address.adapter.AddressListAdapter;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenters.mine.address.AddressListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressDelView;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressListView;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends HxBaseActivity implements View.OnClickListener, IAddressListView, IAddressDelView, IAddressStatusView {
    /**
     * Static hook read by every PatchProxy.proxy call; while it is unset, each method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra "content_address_manage": "order" or "content_address_manage" makes item taps
     * and successful adds return a result and close; any other value only manages the list.
     */
    public String source = "";
    public AddressListPresenter presenter;
    /**
     * Set true by showAddressList and false by showListError; the add button refuses to open the
     * add screen until a load has succeeded.
     */
    public boolean loadSuccess = false;
    /**
     * Starts as the empty list given to the adapter, then is replaced by each loaded list;
     * showStatusUpdated and the add button's 10-address limit both read it.
     */
    public List<AddressBean> addressList;
    /**
     * Last server error message from a failed load while online; shown as a toast when the add
     * button is pressed before any successful load.
     */
    public String listErrorMessage;
    public static final String ADDRESS_INFO_KEY = "addressInfo";
    public static final int REQUEST_CODE_ADD = 1001;
    public static final String NOT_ADDRESS_KEY = "not_address";
    public AddressListAdapter adapter;
    public LinearLayout emptyLayout;
    public LoadMoreRecyclerView recyclerView;
    public Button addAddressButton;
    public PullToRefreshFrameLayout refreshLayout;   //下拉刷新控件
    public LinearLayout networkErrorLayout;
    public TextView refreshText;  //点击刷新
    /**
     * Echoed back in the result Intent under "H5_UUID" when the screen was opened with source
     * "content_address_manage".
     */
    public String h5Uuid;
    public int sourceType = 0;  //0:、个人中心管理地址 1、从确认订单页面进入的选择地址

    @Override
    public int getContentLayoutId() {
        return R.layout.address_list;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        // A non-null source is matched against "order" below without a null check, so
        // TextUtils.isEmpty guards it.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10658, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        setTitle("地址管理");
        addressList = new ArrayList<>();
        source = getIntent().getStringExtra("content_address_manage");
        h5Uuid = getIntent().getStringExtra("H5_UUID");
        // The adapter is created here rather than in initListener because initListener attaches it
        // to the RecyclerView and must find it already built.
        presenter = new AddressListPresenter(this, this);
        adapter = new AddressListAdapter(this, addressList, source);
        if (!TextUtils.isEmpty(source) && source.equals("order")) {
            sourceType = 1;
        } else {
            sourceType = 0;
        }


    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10659, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        emptyLayout = getLinearLayout(R.id.linearL_not_data);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        addAddressButton = getButton(R.id.btn_add_address);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);  //下拉刷新
        networkErrorLayout = getLinearLayout(R.id.ll_default_network);   //网络异常
        refreshText = getTextView(R.id.tv_refresh);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10660, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        addAddressButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh only triggers a reload; the spinner is stopped by refreshComplete in
        // showAddressList or showListError, whichever the presenter calls.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadAddresses();
            }
        });
        recyclerView.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                //如果是从确认订单进入的
                if (!TextUtils.isEmpty(source)) {
                    if (source.equals("order")) {
                        if (adapter != null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", adapter.getData().get(position));
                            // Result code 200 is what the order-confirmation caller receives; the
                            // content caller gets 10002 together with its H5_UUID.
                            setResult(200, intent);
                            finish();
                        }
                        //内容进入
                    } else if (source.equals("content_address_manage")) {
                        if (adapter != null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", adapter.getData().get(position));
                            intent.putExtra("H5_UUID", h5Uuid);
                            setResult(10002, intent);
                            finish();
                        }
                    }
                }
            }
        });
        refreshText.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 10661, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(arguments);
        // The loading dialog opened here is closed by showAddressList or showListError.
        showDialog();
        presenter.loadAddresses();
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10662, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Checks are ordered: no network first, then an unfinished or failed load, and only then
        // the address count.
        if (id == R.id.btn_add_address) {
            if (!NetUtil.isNetworkConnected(this)) {
                ToastUtil.makeToast(this, getResString(R.string.network_error_hint));
            } else if (!loadSuccess) {
                if (!TextUtils.isEmpty(listErrorMessage)) {
                    ToastUtil.makeToast(this, listErrorMessage);
                }
            } else {
                // The count decides the branch. With 0 addresses the add screen is opened with
                // NOT_ADDRESS_KEY=true. With 1 to 9 it opens normally. With 10 or more, for
                // example 10, the user only gets the "at most 10" toast.
                if (addressList.size() == 0) {
                    Intent intent = new Intent(this, AddressAddActivity.class);
                    intent.putExtra("content_address_manage", source);
                    intent.putExtra(NOT_ADDRESS_KEY, true);
                    startActivityForResult(intent, REQUEST_CODE_ADD);
                } else if (addressList.size() > 0 && addressList.size() < 10) {
                    Intent intent = new Intent(this, AddressAddActivity.class);
                    intent.putExtra("content_address_manage", source);
                    startActivityForResult(intent, REQUEST_CODE_ADD);
                } else {
                    ToastUtil.makeToast(this, "地址最多新增10条。");
                }
            }
        } else if (id == R.id.tv_refresh) {
            // The network-error layout's retry text reloads without showing the loading dialog.
            presenter.loadAddresses();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 10663, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1001: the add screen has to finish with 1001 as its result code,
        // and any other result is ignored.
        if (requestCode == REQUEST_CODE_ADD && resultCode == REQUEST_CODE_ADD) {
            //从订单页面进入
            if (!TextUtils.isEmpty(source)) {
                if (source.equals("order")) {
                    // The add screen's result Intent is passed on unchanged, so the caller
                    // receives whatever extras the add screen set.
                    setResult(200, data);
                    finish();
                    //内容进入
                } else if (source.equals("content_address_manage")) {
                    if (data != null) {
                        data.putExtra("H5_UUID", h5Uuid);
                    }
                    setResult(10002, data);
                    finish();
                }
            }
            //新增成功之后刷新一下列表
            presenter.loadAddresses();
        }
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeanList) {
        if (PatchProxy.proxy(new Object[]{addressBeanList}, this, changeQuickRedirect, false, 10664, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each outcome of a load stops pull-to-refresh, so the spinner does not hang whether the
        // load came from the first load, a pull, a retry or a reload after add or delete.
        this.refreshLayout.refreshComplete();  //刷新
        loadSuccess = true;
        networkErrorLayout.setVisibility(View.GONE);
        dismissDialog();
        // The field now points at the presenter's list. The adapter keeps its own list and only
        // copies into it. On a null or empty result, the adapter's contents are cleared.
        this.addressList = addressBeanList;
        if (null == addressBeanList || addressBeanList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.GONE);
            adapter.getData().clear();
            adapter.getData().addAll(addressBeanList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showListError(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10665, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.refreshLayout.refreshComplete();  //刷新
        loadSuccess = false;
        dismissDialog();
        // When offline, the error layout with its retry text is shown and listErrorMessage keeps
        // its old value. When online, the layout stays hidden and msg is stored for the add
        // button.
        if (!NetUtil.isNetworkConnected(this)) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            listErrorMessage = msg;
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeleteSuccess(String result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 10666, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtil.makeToast(this, "删除成功");
        // After a delete, the whole list is fetched again instead of removing the row locally.
        presenter.loadAddresses();
    }

    @Override
    public void showDeleteError(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10667, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty messages are skipped so no blank toast appears. Unlike the status callbacks, this
        // one does not dismiss the dialog.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.makeToast(this, msg);
        }
    }

    @Override
    public void showStatusUpdated(String result, long id) {
        if (PatchProxy.proxy(new Object[]{result, new Long(id)}, this, changeQuickRedirect, false, 10668, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        ToastUtil.makeToast(this, "设置成功");
        // Exactly the entries whose id equals the returned id become default, and all others are
        // cleared. For example, with ids 3, 5 and 8 and id 5, only the second address gets
        // isDefault true.
        for (int i = 0; i < addressList.size(); i++) {
            addressList.get(i).isDefault = addressList.get(i).id == id;
        }
        // The adapter keeps its own list, so the changed addressList is copied into it again
        // before the refresh.
        adapter.getData().clear();
        adapter.getData().addAll(addressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatusError(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10669, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is closed before the toast, so a failed default change still ends the loading
        // state.
        dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.makeToast(this, msg);
        }
    }
}
