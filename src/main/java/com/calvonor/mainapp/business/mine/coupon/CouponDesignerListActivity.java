/*
 * Shows the designers for one coupon, lets the user narrow them with a search box, and submits the
 * coupon code for the designer the user picks. initValue reads couponId and couponCode from the
 * launching Intent and builds the list and verify presenters. initWidget and initListener wire the
 * views, and initData shows a dialog and loads the first page. List results return through the
 * IListMvpView callbacks; a selection goes from the adapter to onDesignerSelected and is answered
 * by showVerifySuccess or showVerifyError. Each method first asks PatchProxy, and returns early
 * when the returned result reports isSupported.
 */
package com.calvonor.mainapp.business.mine.coupon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.calvonor.library.frame.base.HxV2BaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.library.utils.SoftKeyboardUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.adapter.CouponDesignerAdapter;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponDesignerListBean;
import com.calvonor.mainapp.frame.presenters.mine.coupon.CouponDesignerListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.CouponVerifyApplyPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponVerifyApply;
import com.calvonor.mainapp.frame.utils.SystemBarUtil;
import com.calvonor.mainapp.frame.view.EmojiFilter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponDesignerListActivity extends HxV2BaseActivity implements IListMvpView<CouponDesignerListBean.RecordsBean>, CouponDesignerAdapter.SelectDesignerListener, ICouponVerifyApply {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the result reports isSupported,
     * the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public CouponDesignerListPresenter designerListPresenter;
    public CouponVerifyApplyPresenter verifyApplyPresenter;
    public LoadMoreWithHorRecycleView designerListView;
    public EditText searchEdit;
    public LinearLayout titleLayout;
    public RelativeLayout backLayout;
    public LinearLayout contentLayout;
    public CouponDesignerAdapter designerAdapter;
    public StatusView emptyStatusView;
    public StatusView errorStatusView;
    public String couponId;
    public String couponCode;
    /**
     * Where the latest ACTION_DOWN landed; dispatchTouchEvent compares each later move against
     * this point.
     */
    public float downX;
    public float downY;
    /**
     * Reset on each ACTION_DOWN and recomputed on every ACTION_MOVE, so it reflects only the
     * latest move sample measured from the down point.
     */
    public boolean isTouchMoved = false;
    /**
     * Pixels a move may drift on either axis before the gesture counts as moved; it is compared
     * directly with event coordinates and is not scaled by density.
     */
    public final float touchSlop = 5f;

    /**
     * Intent extra keys read in initValue; an extra that is not supplied leaves its field null,
     * and that null is passed on to the presenters.
     */
    public static final String COUPON_ID = "couponId";
    public static final String COUPON_CODE = "couponCode";

    @Override
    public int getHeaderLayoutId() {
        return R.layout.activity_search_designer_list_header;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search_designer_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10867, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        designerListPresenter = new CouponDesignerListPresenter(this, this);
        verifyApplyPresenter = new CouponVerifyApplyPresenter(this, this);
        couponId = getIntent().getStringExtra(COUPON_ID);
        couponCode = getIntent().getStringExtra(COUPON_CODE);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10868, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        titleLayout = findViewById(R.id.ll_title);
        backLayout = findViewById(R.id.rl_back);
        searchEdit = findViewById(R.id.et_search);
        designerListView = findViewById(R.id.rv_designer_lis);
        contentLayout = findViewById(R.id.ll_content);
        // Load-more starts disabled; loadMoreComplete switches it on or off after each page.
        designerListView.setNoLoadMoreHideView(true);
        designerListView.setNoLoadMoreHideViewFrist(false);
        designerListView.setHasLoadMore(false);
        designerListView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no records; setData and addData later change the list from
        // getData() in place and then notify.
        designerAdapter = new CouponDesignerAdapter(this, null);
        designerAdapter.setListener(this);
        designerListView.setAdapter(designerAdapter);
        SystemBarUtil.setStatusBarPadding(this, titleLayout);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
        SystemBarUtil.setStatusBarLightMode(this, true);
        // Focus is parked on the content layout at startup so the search field does not start out
        // focused.
        clearSearchFocus();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10869, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        // Paging is handed to the list presenter; this activity keeps no page number of its own.
        designerListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void loadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10888, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                designerListPresenter.loadNextPage();
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });

        InputFilter[] filters = {new EmojiFilter()};
        searchEdit.setFilters(filters);
        searchEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 10890, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (designerListPresenter != null) {
                    designerListPresenter.loadFirstPage(couponId, editable.toString());
                }
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v, Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 10891, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (patchProxyResult.isSupported) {
                    return (boolean) patchProxyResult.result;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    SoftKeyboardUtil.hideSoftKeyboard(CouponDesignerListActivity.this);
                    clearSearchFocus();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10870, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        showDialog();
        designerListPresenter.loadFirstPage(couponId, searchEdit.getText().toString());
    }

    @Override
    public void onStatResume(HashMap<String, Object> finalData, HashMap<String, Object> map) {
        if (PatchProxy.proxy(new Object[]{finalData, map}, this, changeQuickRedirect, false, 10871, new Class[]{HashMap.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onStatResume(finalData, map);
        if (map != null) {
            map.put(StatKey.Parameter.COUPON_ID, couponId);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 10872, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchMoved = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = Math.abs(ev.getX() - downX);
                float yDistance = Math.abs(ev.getY() - downY);
                isTouchMoved = xDistance > touchSlop || yDistance > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                // getCurrentFocus can be null; isTouchOutsideEditText then returns false, so
                // nothing is hidden.
                View currentFocusView = getCurrentFocus();
                if (!isTouchMoved) {
                    if (isTouchOutsideEditText(currentFocusView, ev)) {
                        SoftKeyboardUtil.hideSoftKeyboard(this);
                        clearSearchFocus();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void clearSearchFocus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the field's focus and then requesting focus on the content layout leaves focus
        // on the layout instead of on the search field.
        if (searchEdit != null) {
            searchEdit.clearFocus();
        }
        if (contentLayout != null) {
            contentLayout.requestFocus();
            contentLayout.setFocusable(true);
            contentLayout.setFocusableInTouchMode(true);
        }
    }

    // True only when the focused view is an EditText and the touch lies outside its bounds.
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 10873, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }

        if ((v != null) && (v instanceof EditText)) {
            // The bounds use strict comparisons, so a touch exactly on an edge counts as outside.
            // With left 40 and width 600, right is 640, and a touch at x = 640 hides the keyboard.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void setData(List<CouponDesignerListBean.RecordsBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 10875, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        hideNoDataNoti();
        if (data != null && !data.isEmpty()) {
            designerAdapter.getData().clear();
            designerAdapter.getData().addAll(data);
            designerAdapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void addData(List<CouponDesignerListBean.RecordsBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 10876, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data != null && !data.isEmpty()) {
            designerAdapter.getData().addAll(data);
            designerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
    }

    @Override
    public void loadMoreComplete(boolean haveMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(haveMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10878, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        designerListView.setHasLoadMore(haveMore);
        if (!haveMore) {
            designerListView.showNoMoreUI();
        }
    }

    @Override
    public void loadMoreError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        designerListView.showFailUI();
    }

    @Override
    public void loadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showErrorView();
    }

    /**
     * The empty StatusView is built once, on first use, and reused afterwards; the rows are
     * cleared so stale results do not show under the notice.
     */
    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emptyStatusView == null) {
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.not_content);
            emptyStatusView.setStatusDecText("还没有设计师，敬请期待吧！");
        }
        clearDesignerData();
        showNoDataNoti(getContentView(), emptyStatusView);
    }

    private void clearDesignerData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (designerAdapter != null) {
            designerAdapter.getData().clear();
            designerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The error view is built once, with a retry action. Retry shows a network-error toast and
     * stops when offline; otherwise it reloads the first page with the current search text,
     * without showing a dialog.
     */
    private void showErrorView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (errorStatusView == null) {
            errorStatusView = new StatusView(this, true);
            errorStatusView.setImageStatusResource(R.mipmap.not_content);
            errorStatusView.setStatusDecText(getString(R.string.loading_fail));
            errorStatusView.setStatusClickText(getString(R.string.refersh));
            errorStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10892, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext,
                                getResources().getString(R.string.network_error));
                        return;
                    }

                    if (designerListPresenter != null) {
                        designerListPresenter.loadFirstPage(couponId, searchEdit.getText().toString());
                    }
                }
            });
        }
        clearDesignerData();
        showNoDataNoti(getContentView(), errorStatusView);
    }

    @Override
    public void onDesignerSelected(String designerId) {
        if (PatchProxy.proxy(new Object[]{designerId}, this, changeQuickRedirect, false, 10884, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (verifyApplyPresenter != null) {
            showDialog();
            verifyApplyPresenter.verifyCoupon(designerId, couponCode);
        }
    }

    @Override
    public void showVerifySuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_PAGE);
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_COUNT);
        ToastUtil.makeToast(this, "申请成功");
        startActivity(new Intent(this, CouponActivity.class));
        finish();
        overridePendingTransition(0, R.anim.activity_translate_right_out);
    }

    @Override
    public void showVerifyError(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 10886, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.makeToast(CouponDesignerListActivity.this, msg);
        } else {
            ToastUtil.makeToast(CouponDesignerListActivity.this, "申请失败");
        }
    }
}
