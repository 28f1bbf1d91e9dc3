/*
 * Shows the user's orders as a row of tabs over a pager of list fragments, one fragment per order
 * state. initValue builds the fragments and their titles in matching order and registers for
 * EventBus order events and the "refresh_order_list" broadcast. initWidget binds those lists to
 * the pager and tab strip, so it relies on initValue having filled them, and initData picks the
 * starting tab from the launching intent. A refresh broadcast marks every list as stale through
 * the static refreshState fields and reloads the named tab and the all-orders tab, while an
 * OrderEvent reloads only the visible tab; onDestroy undoes both registrations.
 */
package com.calvonor.mainapp.business.mine.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.library.frame.base.adapter.TabFragmentAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.order.fragment.AfterSaleOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.AllOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.StageOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.WaitingCommentOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.WaitingPayOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.WaitingReceiveOrderFragment;
import com.calvonor.mainapp.business.mine.order.fragment.WaitingSendOrderFragment;
import com.calvonor.mainapp.frame.bean.mine.order.OrderEvent;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderListView;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 我的订单-订单首页
 */
public class OrderActivity extends HxBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Robust patch hook passed to every PatchProxy.proxy guard in this class; when the proxy
     * result reports isSupported, the guarded method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Intent extra read by selectInitialTab; it holds one of the TAB_ constants and defaults to
     * TAB_ALL when absent.
     */
    public static final String ORDER_TYPE_KEY = "orderType";

    /**
     * Tab positions: each value is both the pager page index and the key sent in the refresh
     * broadcast, so values 0 to 5 must keep matching the order fragments and titles are added in
     * initValue.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_WAITING_PAY = 1;
    public static final int TAB_WAITING_SEND = 2;
    public static final int TAB_WAITING_RECEIVE = 3;
    public static final int TAB_WAITING_COMMENT = 4;
    public static final int TAB_AFTER_SALE = 5;
    public static final int TAB_STAGE = 6;
    /** The tab refreshed after a payment: the paid order leaves the waiting-pay list. */
    public static final int REFRESH_TYPE = TAB_WAITING_PAY;
    public static final int TAB_COUNT = 8;
    public LinePagerSlidingTabStrip tabStrip;
    public APSTSViewPager viewPager;
    /**
     * Pages in tab order: position i is tab i, and onOrderEvent indexes this list with the pager's
     * current item.
     */
    public List<Fragment> fragments;
    /**
     * Tab labels, parallel to fragments; both lists go to TabFragmentAdapter together, so their
     * sizes and order must match.
     */
    public List<String> titles;
    public AllOrderFragment allFragment;
    public WaitingPayOrderFragment waitingPayFragment;
    public WaitingSendOrderFragment waitingSendFragment;
    public WaitingReceiveOrderFragment waitingReceiveFragment;
    public WaitingCommentOrderFragment waitingCommentFragment;
    public AfterSaleOrderFragment afterSaleFragment;
    public StageOrderFragment stageFragment;

    /**
     * Tab requested by the launching intent, set once in selectInitialTab.
     */
    public int currentOrderType;

    /**
     * The tab shown last (static, so screens opened from the list can refresh that tab).
     */
    public static int tabIndex;

    /**
     * Per-tab refresh flags written by the refresh receiver: 1 for every tab when a broadcast
     * arrives, then 2 for the tab named in it. Being static, they are shared by all instances of
     * this activity and keep the values from the last broadcast.
     */
    public static int refreshStateAll;
    public static int refreshStateWaitingPay;
    public static int refreshStateWaitingSend;
    public static int refreshStateWaitingReceive;
    public static int refreshStateWaitingComment;
    public static int refreshStateAfterSale;
    public static int refreshStateStage;

    /**
     * Created along with the activity so onDestroy unregisters the same instance that initValue
     * registered.
     */
    public RefreshOrderReceiver refreshReceiver = new RefreshOrderReceiver();

    /**
     * Inner (non-static) receiver, so it can reach the enclosing activity's fragment fields and
     * runOnUiThread.
     */
    public class RefreshOrderReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RefreshOrderReceiver() {
        }

        @Override
        public void onReceive(Context context, final Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 10949, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            // Posts the work to the UI thread so the flag writes and fragment calls run on the
            // same thread as the activity's other UI work.
            runOnUiThread(new Runnable() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10950, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Every tab is marked 1 first, so tabs not named in the broadcast are still
                    // flagged.
                    refreshStateAll = 1;
                    refreshStateWaitingPay = 1;
                    refreshStateWaitingSend = 1;
                    refreshStateWaitingReceive = 1;
                    refreshStateWaitingComment = 1;
                    refreshStateAfterSale = 1;
                    refreshStateStage = 1;
                    // A missing extra defaults to 0, which is TAB_ALL. Example: a value of 1
                    // (REFRESH_TYPE, sent after a payment) sets refreshStateWaitingPay to 2,
                    // reloads the waiting-pay list, and then the all-orders list is reloaded after
                    // the switch.
                    int t = intent.getIntExtra("result_refresh_order_list", 0);
                    switch (t) {
                        // TAB_ALL only sets its flag here; the all-orders reload after the switch
                        // covers its list.
                        case TAB_ALL:
                            refreshStateAll = 2;
                            break;
                        case TAB_WAITING_PAY:
                            refreshStateWaitingPay = 2;
                            waitingPayFragment.showNoOrders();
                            break;
                        case TAB_WAITING_SEND:
                            refreshStateWaitingSend = 2;
                            waitingSendFragment.showNoOrders();
                            break;
                        case TAB_WAITING_RECEIVE:
                            refreshStateWaitingReceive = 2;
                            waitingReceiveFragment.showNoOrders();
                            break;
                        case TAB_WAITING_COMMENT:
                            refreshStateWaitingComment = 2;
                            waitingCommentFragment.showNoOrders();
                            break;
                        case TAB_AFTER_SALE:
                            refreshStateAfterSale = 2;
                            afterSaleFragment.showNoOrders();
                            break;
                        // TAB_STAGE and any unknown value land here: only the flags change, then
                        // the all-orders list reloads.
                        default:
                            break;
                    }
                    //刷新全部订单
                    allFragment.showNoOrders();
                }
            });
        }
    }

    /**
     * The layout must contain the R.id.tabs strip and the R.id.vp_consult pager that initWidget
     * looks up.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.order_activity;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10940, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        setTitle("我的订单");

        // Each fragment is kept in its own field as well as in the list, so the receiver and
        // selectInitialTab can call it directly.
        fragments = new ArrayList<>();
        allFragment = new AllOrderFragment();
        waitingPayFragment = new WaitingPayOrderFragment();
        waitingSendFragment = new WaitingSendOrderFragment();
        waitingReceiveFragment = new WaitingReceiveOrderFragment();
        waitingCommentFragment = new WaitingCommentOrderFragment();
        afterSaleFragment = new AfterSaleOrderFragment();
        stageFragment = new StageOrderFragment();

        // Add order defines page positions and must match the TAB_ constants and the titles below.
        fragments.add(allFragment);
        fragments.add(waitingPayFragment);
        fragments.add(waitingSendFragment);
        fragments.add(waitingReceiveFragment);
        fragments.add(waitingCommentFragment);
        fragments.add(afterSaleFragment);

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退款/售后");

        // Paired with the unregister in onDestroy; events arrive in onOrderEvent.
        EventBus.getDefault().register(this);

        // Listens for the "refresh_order_list" action, which RefreshOrderReceiver handles.
        SendBroadcastUtils.registerActionReceiver(this, refreshReceiver, "refresh_order_list");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10941, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);

        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_consult);
        // An offscreen limit equal to the page count keeps every tab's fragment around, so the
        // receiver's showNoOrders calls also reach tabs that aren't on screen.
        viewPager.setOffscreenPageLimit(fragments.size());

        TabFragmentAdapter adapter1 = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(adapter1);

        // The strip follows the pager, and page changes reach this activity through the strip's
        // listener, which updates tabIndex.
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(this);
    }

    /**
     * Delivered on the main thread; only REFRESH_LIST acts, reloading just the page the pager
     * currently shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        if (PatchProxy.proxy(new Object[]{orderEvent}, this, changeQuickRedirect, false, 10944, new Class[]{OrderEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orderEvent == OrderEvent.REFRESH_LIST) {//刷新订单列表
            // The current pager item can index fragments directly because pages were added in tab
            // order.
            HxBaseFragment fragment = (HxBaseFragment) fragments.get(viewPager.getCurrentItem());
            // Pages that don't implement IOrderListView are skipped.
            if (fragment instanceof IOrderListView) {
                ((IOrderListView) fragment).showNoOrders();
            }
        }
    }

    /**
     * Reads the requested tab, stores it in tabIndex, moves the strip and pager there, and gives
     * that tab's fragment the same value as both its fragment index and its selected index.
     * Example: orderType 3 selects the waiting-receive page and calls setFragmentIndex(3) and
     * setSelectIndex(3) on its fragment; no other fragment is called. It uses tabStrip and
     * viewPager, so it must run after initWidget.
     */
    private void selectInitialTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentOrderType = getIntent().getIntExtra(ORDER_TYPE_KEY, TAB_ALL);
        // Set here as well as in onPageSelected, so tabIndex holds the starting tab before any
        // page change.
        tabIndex = currentOrderType;
        tabStrip.setSelectItem(currentOrderType);
        viewPager.setCurrentItem(currentOrderType);

        switch (currentOrderType) {
            case TAB_ALL:
                allFragment.setFragmentIndex(currentOrderType);
                allFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_WAITING_PAY:
                waitingPayFragment.setFragmentIndex(currentOrderType);
                waitingPayFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_WAITING_SEND:
                waitingSendFragment.setFragmentIndex(currentOrderType);
                waitingSendFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_WAITING_RECEIVE:
                waitingReceiveFragment.setFragmentIndex(currentOrderType);
                waitingReceiveFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_WAITING_COMMENT:
                waitingCommentFragment.setFragmentIndex(currentOrderType);
                waitingCommentFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_AFTER_SALE:
                afterSaleFragment.setFragmentIndex(currentOrderType);
                afterSaleFragment.setSelectIndex(currentOrderType);
                break;
            case TAB_STAGE:
                stageFragment.setFragmentIndex(currentOrderType);
                stageFragment.setSelectIndex(currentOrderType);
                break;
            // Out-of-range values move the views but call no fragment.
            default:
                break;
        }
    }

    /**
     * After the base setup, the only step is choosing the starting tab.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10942, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        selectInitialTab();
    }

    /**
     * Results are also forwarded to UMShareAPI, so share or login flows started from this screen
     * get their callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 10946, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters the receiver only when both mContext and the receiver are non-null, then leaves
     * EventBus; both registrations were made in initValue.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (null != mContext && null != refreshReceiver) {
            SendBroadcastUtils.unregisterActionReceiver(mContext, refreshReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the static tabIndex in step with the visible tab on every page change.
     */
    @Override
    public void onPageSelected(int position) {
        tabIndex = position;
    }

    /**
     * Returns the pager's current page, which equals the TAB_ constant of the visible tab.
     */
    public int getCurrentPageIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10947, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return viewPager.getCurrentItem();
    }

}
