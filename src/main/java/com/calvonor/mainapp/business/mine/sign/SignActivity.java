/*
 * Sign-in screen. On start it shows a loading dialog and asks SignQueryPresenter for the sign-in
 * info. showSignInfo(SignInfoBean) then builds a list of one header row followed by rule rows. If
 * the user has not signed today, it asks SignPresenter to sign. Sign results arrive through
 * showSignInfo(SignBean) or showSignResult and reach handleSignResult, which updates the day
 * counts and can pop a SignDialog of rewards. Any query or sign error toasts and closes the
 * activity. A SUPPLEMENT_SIGN EventBus event, received while registered between initWidget and
 * onDestroy, submits a supplementary sign.
 */
package com.calvonor.mainapp.business.mine.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.sign.adapter.SignAdapter;
import com.calvonor.mainapp.frame.bean.mine.sign.SignBean;
import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;
import com.calvonor.mainapp.frame.presenters.mine.sign.SignPresenter;
import com.calvonor.mainapp.frame.presenters.mine.sign.SignQueryPresenter;
import com.calvonor.mainapp.frame.presenters.mine.sign.view.ISignQueryView;
import com.calvonor.mainapp.frame.presenters.mine.sign.view.ISignView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:签到
 */
public class SignActivity extends HxBaseActivity
        implements ISignQueryView, ISignView {
    public SignQueryPresenter queryPresenter;
    public SignPresenter presenter;
    public PullToRefreshWithHorFrameLayout refreshLayout;
    public LoadMoreRecyclerView recyclerView;
    /**
     * Set only by showSignInfo(SignInfoBean). handleSignResult and showSignResult read it, so a
     * non-null sign result needs a successful, non-null query first.
     */
    public SignInfoBean signInfo;
    /**
     * Created with no data and filled by showSignInfo. The header row holds signInfo itself, so
     * changes to signInfo appear after notifyDataSetChanged.
     */
    public SignAdapter adapter;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // When Robust has a patch for this method, PatchProxy reports isSupported and the original
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11186, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        setTitle("签到");
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout.disableWhenHorizontalMove(true);
        // Starts empty until the query result arrives.
        adapter = new SignAdapter(mContext, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // An 8dp blank footer that pads the end of the list.
        View footerView = new View(mContext);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtil.dip2px(mContext, 8f)));
        recyclerView.addFooterView(footerView);
        TextView tvLook = (TextView) findViewById(R.id.position_3);
        tvLook.setVisibility(View.VISIBLE);
        tvLook.setText("查看规则");
        tvLook.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11198, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Records a statistics event for this screen before opening the rules popup.
                BuryingPointUtils.create(SignActivity.class, 5562).submit();
                new SignRulePop(SignActivity.this);
            }
        });
        // Every result and error path below dismisses this dialog.
        showDialog();
        queryPresenter = new SignQueryPresenter(mContext, this);
        queryPresenter.querySign();
        presenter = new SignPresenter(mContext, this);
        // Needed for onSupplementEvent to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11187, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        // Pull-to-refresh is turned off, so the layout serves only as the list container.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSignInfo(SignInfoBean signInfoBean) {
        if (PatchProxy.proxy(new Object[]{signInfoBean}, this, changeQuickRedirect, false, 11188, new Class[]{SignInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.signInfo = signInfoBean;
        if (signInfoBean != null) {
            // curDays starts equal to signDays; handleSignResult later sets signDays to count - 1
            // and curDays to count.
            signInfoBean.setCurDays(signInfoBean.getSignDays());
            List<BeanWrapper> dataWrappers = new ArrayList<>();
            BeanWrapper beanWrapper = new BeanWrapper();
            // 头部
            beanWrapper.viewType = SignAdapter.TYPE_HEADER;
            beanWrapper.data = signInfoBean;
            dataWrappers.add(beanWrapper);
            //指定日期
            List<SignInfoBean.SignRuleBean> assignDates = signInfo.getAssignDates();
            // 顺序天数
            List<SignInfoBean.SignRuleBean> sequenceDays = signInfo.getSequenceDays();
            // Rows go header first, then every assigned-date rule, then every sequence-day rule.
            // For example, 2 assigned dates and 3 sequence days give 6 rows.
            if (assignDates != null && assignDates.size() > 0) {
                for (int i = 0; i < assignDates.size(); i++) {
                    BeanWrapper beanWrapper2 = new BeanWrapper();
                    beanWrapper2.viewType = SignAdapter.TYPE_RULE;
                    beanWrapper2.data = assignDates.get(i);
                    dataWrappers.add(beanWrapper2);
                }
            }
            if (sequenceDays != null && sequenceDays.size() > 0) {
                for (int i = 0; i < sequenceDays.size(); i++) {
                    BeanWrapper beanWrapper2 = new BeanWrapper();
                    beanWrapper2.viewType = SignAdapter.TYPE_RULE;
                    beanWrapper2.data = sequenceDays.get(i);
                    dataWrappers.add(beanWrapper2);
                }
            }
            adapter.setData(dataWrappers);
            // Sign status 0 (not signed today) sends the sign request right after the list is
            // shown. 1 (signed) only closes the loading dialog.
            if (signInfoBean.getSignStatus() == 0) {
                dismissDialog();
                presenter.requestSign();
            } else {
                dismissDialog();
            }
        } else {
            // With null info the dialog closes but the list stays empty and the activity stays
            // open.
            dismissDialog();
        }
    }

    @Override
    public void showQueryError(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 11193, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showErrorAndExit(s, s1);
    }

    /**
     * Toasts s1, or the network-error string when s1 is null or empty. It then closes the dialog
     * and calls finish through the activity handler 500 ms later.
     */
    public void showErrorAndExit(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 11197, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(s1)) {
            ToastUtil.makeToast(mContext, getString(R.string.network_error));
        } else {
            ToastUtil.makeToast(mContext, s1);
        }
        dismissDialog();
        getHandler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11199, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        }, 500);
    }

    @Override
    public void showQueryError2(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 11189, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showErrorAndExit(s, s1);
    }

    @Override
    public void showSignInfo(SignBean signBean) {
        if (PatchProxy.proxy(new Object[]{signBean}, this, changeQuickRedirect, false, 11190, new Class[]{SignBean.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        handleSignResult(signBean);
    }

    @Override
    public void showSignError(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 11191, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showErrorAndExit(s, s1);
    }

    @Override
    public void showSignResult(SignBean signBean) {
        if (PatchProxy.proxy(new Object[]{signBean}, this, changeQuickRedirect, false, 11192, new Class[]{SignBean.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        // Clears the supplement flag only on a non-null result. This dereferences signInfo, so the
        // query must have succeeded.
        if (signBean != null) {
            signInfo.setSupplement(false);
        }
        dismissDialog();
        handleSignResult(signBean);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so showing the dialog here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplementEvent(SignEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11194, new Class[]{SignEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == SignEvent.SUPPLEMENT_SIGN) {
            // Only SUPPLEMENT_SIGN is handled; the null check skips the event if the sign
            // presenter does not exist yet.
            if (presenter != null) {
                showDialog();
                presenter.submitSign();
            }
        }
    }

    /**
     * 更新签到天数，有奖励时弹出礼包弹窗
     */
    public void handleSignResult(SignBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 11196, new Class[]{SignBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bean != null) {
            // For example, a signCount of 5 sets signDays to 4 and curDays to 5, and the redraw
            // reads both from the shared signInfo.
            signInfo.setSignDays(bean.getSignCount() - 1);
            signInfo.setCurDays(bean.getSignCount());
            adapter.notifyDataSetChanged();
            if (bean.getGiftBag() == null) {
                bean.setGiftBag(new ArrayList<>());
            }
            // Computed before points and growth are appended, so it reflects only gift-bag items
            // from the server. For example, an empty bag with packageScore 10 yields ["10积分"] and
            // hasPackage false.
            boolean hasPackage = bean.getGiftBag().size() > 0;
            if (bean.getPackageScore() != 0) {
                bean.getGiftBag().add(bean.getPackageScore() + "积分");
            }
            if (bean.getPackageGrowth() != 0) {
                bean.getGiftBag().add(bean.getPackageGrowth() + "成长值");
            }
            // The dialog appears only when there is at least one reward line to show.
            if (bean.getGiftBag() != null && bean.getGiftBag().size() > 0) {
                SignDialog giftDialog = new SignDialog(mContext, bean.getGiftBag(), hasPackage);
                giftDialog.show();
            }
        }
    }
}
