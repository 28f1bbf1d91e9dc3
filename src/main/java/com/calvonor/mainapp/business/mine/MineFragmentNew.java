/*
 * Shows the "mine" tab: a RecyclerView whose list holds a header entry and, for logged-in users, a
 * section of recommended products. MineRecommendPresenter loads the products and calls back into
 * the MineRecommendView methods here, which put them into the beanWrappers map and rebuild the
 * adapter's list. Login and logout broadcasts, event-bus events (cart count, city switch, sign-in)
 * and pull-to-refresh all clear the product section and reload it. Scrolling drives the title
 * bar's colour, its icon set and a back-to-top button. Receivers are registered in initValue and
 * EventBus in initWidget; both are released in onDestroy.
 */
package com.calvonor.mainapp.business.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.CartActivity;
import com.calvonor.mainapp.business.cart.util.CartCountEvent;
import com.calvonor.mainapp.business.main.MainActivity;
import com.calvonor.mainapp.business.market.events.MarketEvents;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.base.BaseSystemMessageFragment;
import com.calvonor.mainapp.frame.bean.RecommendProductBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.view.MineRecommendView;
import com.calvonor.mainapp.frame.presenter.mine.MineRecommendPresenter;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class MineFragmentNew extends BaseSystemMessageFragment implements View.OnClickListener, MineRecommendView {
    private static final int REQUEST_SETTING = 1;
    /**
     * Static, so it is shared by every instance and outlives any one fragment.
     */
    public static boolean refreshFlag;
    /**
     * Static action to replay after login; -1 means none, 1 means open the message list. It stays
     * set while the user is on the login screen, so LoginReceiver can finish the action.
     */
    public static int pendingAction = -1;
    private final int initialValue = 1;
    LogoutReceiver logoutReceiver;
    /**
     * Last value given to setUserVisibleHint, kept so onResume can pass it to an adapter that did
     * not exist yet when the hint arrived.
     */
    private boolean userVisible;
    private LoadMoreRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ImageView backTopImage;
    private com.calvonor.mainapp.business.mine.adapter.MineAdapter adapter;
    private MineRecommendPresenter presenter;
    private RelativeLayout titleLayout;
    private ImageView settingImage, cartImage;
    /**
     * Scroll offset inside the first list item, recorded only while item 0 is the first visible
     * one; the back-to-top check builds on it.
     */
    private int scrollY;
    private PullToRefreshFrameLayout refreshLayout;
    private TextView titleText, shopText;
    private View divider;
    /**
     * List entries keyed by view type: 1 is the header, 2 is the product section. Insertion order
     * keeps the header first.
     */
    private LinkedHashMap<Integer, BeanWrapper> beanWrappers;
    /**
     * True once the title bar has faded past the 0.55 alpha threshold and shows dark icons and
     * text.
     */
    private boolean titleDark;
    public LoginReceiver loginReceiver;
    private RelativeLayout cartLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initValue() {
        super.initValue();
        presenter = new MineRecommendPresenter(mContext, this);

        loginReceiver = new LoginReceiver();
        logoutReceiver = new LogoutReceiver();
        // Both receivers must be unregistered in onDestroy, or the context keeps a reference to
        // this fragment.
        SendBroadcastUtils.registerActionReceiver(getContext(), loginReceiver, "broad_login");
        SendBroadcastUtils.registerActionReceiver(getContext(), logoutReceiver, "broad_login_out");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        settingImage = (ImageView) findViewById(R.id.img_setting);
        cartImage = (ImageView) findViewById(R.id.icon1_cart);
        messageIcon = (ImageView) findViewById(R.id.img_msg);
        messageCountView = (TextView) findViewById(R.id.tv_msg_count);
        titleText = (TextView) findViewById(R.id.tv_title);
        shopText = (TextView) findViewById(R.id.tv_shop);
        divider = findViewById(R.id.driver);
        backTopImage = (ImageView) findViewById(R.id.iv_back_top);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setTitleScrolledHeight(ScreenConstants.titleHeight);
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
        //刷新statusBar
        StatusBarUtils.fitStatusBar(context, titleLayout);
        refreshStatusBar();

        cartLayout = (RelativeLayout) findViewById(R.id.ll_cart);

        // Registered here and unregistered in onDestroy; the @Subscribe methods below only run
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        settingImage.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        backTopImage.setOnClickListener(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Logged-out users get no reload, because the product section only exists for
                // logged-in users.
                if (UserManager.isLogin()) {
                    if (adapter != null) {
                        adapter.onRefresh();
                    }
                    MainActivity activity = getMainActivity();
                    if (activity != null) {
                        activity.refreshMessages();
                    }

                    // Removes the old products first, so stale items do not stay on screen while
                    // the presenter reloads.
                    removeProductSection();
                    presenter.loadRecommendProducts();
                }
                // Runs as soon as the reload has started, not when it finishes, so the header
                // retracts at once in both branches.
                refreshLayout.refreshComplete();
            }
        });
        refreshLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                if (titleLayout != null) {
                    titleLayout.setVisibility(View.VISIBLE);
                }
                // Title bar back in place, so the status bar again follows the title's dark state.
                applyStatusBarStyle(false);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                // The title bar is hidden while the refresh header is pulled down; onUIReset shows
                // it again.
                if (titleLayout != null) {
                    titleLayout.setVisibility(View.GONE);
                }
                applyStatusBarStyle(true);
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

            }
        });
        int mainwhite = 0;
        // Context.getColor(int) exists only from API 23; older devices use the Resources form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mainwhite = getActivity().getColor(R.color.main_white);
        } else {
            mainwhite = getResources().getColor(R.color.main_white);
        }
        recyclerView.setOnScrollDistanceListener(mainwhite, new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScrollDistance(int color, float alpha) {
                try {
                    titleLayout.setBackgroundColor(color);
                    // The titleDark check lets each branch run only when alpha crosses 0.55. For
                    // example, alphas 0.6 then 0.7 swap the icons once, on 0.6, and not again
                    // until alpha drops below 0.55.
                    if (alpha >= 0.55 && !titleDark) {
                        settingImage.setImageResource(R.mipmap.mine_setting_new_black);
                        cartImage.setImageResource(R.mipmap.icon1_cart_black);
                        titleText.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                        titleDark = true;
                        // The message icon has dark and light versions too, so it must follow the
                        // title's shade.
                        updateMessageIcon();
                        refreshStatusBar();
                    } else if (alpha < 0.55 && titleDark) {
                        settingImage.setImageResource(R.mipmap.mine_setting_new);
                        cartImage.setImageResource(R.mipmap.icon1_cart_white);
                        titleText.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        titleDark = false;
                        updateMessageIcon();
                        refreshStatusBar();
                    }
                } catch (Exception e) {
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The distance is an estimate: scrollY holds the last offset measured inside
                    // item 0, and past it the current first item's hidden height is added. With
                    // scrollY 300 and item 1's top at -50, scrolled is 350.
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(pos);
                    int scrolled;
                    if (pos == 0) {
                        scrollY = -firstView.getTop();
                        scrolled = scrollY;
                    } else {
                        scrolled = scrollY - firstView.getTop();
                    }
                    // The back-to-top button appears only after more than two screen heights, e.g.
                    // beyond 3840 px on a 1920 px screen. Exceptions such as a null firstView are
                    // swallowed, leaving the button as it was.
                    if (scrolled > 2 * ScreenConstants.screenHeight) {
                        backTopImage.setVisibility(View.VISIBLE);
                    } else {
                        backTopImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, CartActivity.class);
                // If the user is not logged in, checkLogin opens the login screen and the cart is
                // not started.
                if (checkLogin()) {
                    mContext.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The map must exist before buildWrappers runs, since buildWrappers reads and fills it.
        beanWrappers = new LinkedHashMap<>();
        // The adapter starts with only the header entry; products are added later by
        // onRecommendProductsLoaded.
        adapter = new com.calvonor.mainapp.business.mine.adapter.MineAdapter(mContext, buildWrappers());
        recyclerView.setAdapter(adapter);
        if (UserManager.isLogin()) {
            recyclerView.setHasLoadMore(false);
            removeProductSection();
            presenter.loadRecommendProducts();
        } else {
            recyclerView.setHasLoadMore(false);
        }

        setVisibleToUser(titleDark);
    }

    @Override
    protected boolean getVisibleToUser() {
        // Returns the title's dark state; applyStatusBarStyle uses it to pick dark status-bar
        // text.
        return titleDark;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.setUserVisible(userVisible);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (i) {
            case R.id.iv_back_top:
                recyclerView.scrollToPosition(0);
                break;
            case R.id.img_setting:
                startActivityForResult(new Intent(getContext(), SettingActivity.class), REQUEST_SETTING);
                break;
            case R.id.img_msg:
                // Records the action before the login check: when the user is logged out, it stays
                // pending until LoginReceiver replays it.
                pendingAction = 1;
                formatUnreadCount(1);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (adapter != null) {
            adapter.setUserVisible(isVisibleToUser);
        }
    }

    /**
     * Builds the adapter's list in a fixed order: the header, created once and then reused from
     * the map, then the product section if key 2 is present. The result has one or two entries.
     */
    private List<BeanWrapper> buildWrappers() {
        List<BeanWrapper> data = new ArrayList<>();
        if (!beanWrappers.containsKey(1)) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 1;
            beanWrappers.put(1, beanWrapper);
        }
        data.add(beanWrappers.get(1));
        if (beanWrappers.containsKey(2)) {
            data.add(beanWrappers.get(2));
        }
        return data;
    }

    /**
     * The parameter shadows the static field. The adapter is told whenever an action is pending,
     * but the action only runs, and the static field is only reset to -1, once the user is logged
     * in. A value other than 1 is cleared without doing anything.
     */
    private void formatUnreadCount(int pendingAction) {
        if (pendingAction != -1) {
            if (adapter != null) {
                adapter.onPendingAction();
            }
        }

        if (checkLogin()) {
            switch (pendingAction) {
                case 1:
                    openMessageList();
                    break;
            }

            MineFragmentNew.pendingAction = -1;
        }
    }

    /**
     * Returns false after starting LoginActivity with LOGIN_PAGE_STATUS set to true, so callers
     * skip their action; returns true when the user is already logged in.
     */
    private boolean checkLogin() {
        boolean isLogin = true;
        if (!UserManager.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("LOGIN_PAGE_STATUS", true);
            startActivity(intent);
            isLogin = false;
        }
        return isLogin;
    }

    private static final String GUIDE_LAYER_KEY = "mine_guide_layer_new";


    LinearLayout linWrapper;

    /**
     * Shows the guide overlay at most once: the preference flag is written as soon as the host's
     * wrapper is found, before the overlay appears. Tapping the dimmed background or the close
     * icon hides it again.
     */
    private void showGuideLayer() {
        if (UserManager.isLogin()) {
            if (mContext != null && !AppPreferences.getBoolean(mContext, GUIDE_LAYER_KEY, false)) {
                if (mContext instanceof MainActivity) {
                    linWrapper = ((MainActivity) getActivity()).getLinWrapper();
                }

                if (linWrapper != null) {
                    AppPreferences.putBoolean(mContext, GUIDE_LAYER_KEY, true);
                    linWrapper.setVisibility(View.VISIBLE);
                    linWrapper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            linWrapper.setVisibility(View.GONE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    // ARGB colour: alpha 0xB3 over black gives a dim, see-through background.
                    linWrapper.setBackgroundColor(Color.parseColor("#B3000000"));

                    View view = LayoutInflater.from(getContext()).inflate(R.layout.guide_layer_mine_new, null);
                    view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            linWrapper.setVisibility(View.GONE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    linWrapper.addView(view);
                }
            }
        }
    }

    private void updateMessageIcon() {
        if (messageIcon != null) {
            // Picks one of four drawables from two conditions: whether the unread dot shows and
            // whether the title is dark.
            if (getDotShown()) {
                messageIcon.setImageResource(titleDark ? R.drawable.ico_message_dot_dark : R.drawable.ico_message_dot);
            } else {
                messageIcon.setImageResource(titleDark ? R.drawable.ico_message_dark : R.drawable.ico_message);
            }
        }
    }

    @Override
    public void onRecommendProductsLoaded(List<RecommendProductBean> productBean) {
        // When nothing came back, the section is left as it is and load-more is turned off.
        if (productBean == null || productBean.isEmpty() || productBean.isEmpty()) {
            recyclerView.setHasLoadMore(false);

            return;
        }
        BeanWrapper beanWrapper;
        // Reuses the existing type-2 wrapper so its entry in the map stays the same; only its data
        // list is replaced.
        if (beanWrappers.containsKey(2)) {
            beanWrapper = beanWrappers.get(2);
        } else {
            beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrappers.put(2, beanWrapper);
        }
        beanWrapper.data = productBean;
        // A page of fewer than 10 items is taken as the last page. For example, 7 items turn
        // load-more off and 10 keep it on.
        if (productBean.size() < 10) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        refreshAdapter();
    }

    private void refreshAdapter() {
        // Refills the adapter's own list in place, which relies on getData() returning the live
        // list. notifyDataSetChanged then redraws every row.
        adapter.getData().clear();
        adapter.getData().addAll(buildWrappers());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreRecommendProductsLoaded(List<RecommendProductBean> productBean) {
        // A null page returns without changing the load-more state; an empty page ends paging.
        if (productBean == null) {
            return;
        }
        if (productBean.isEmpty()) {
            recyclerView.setHasLoadMore(false);
            return;
        }
        if (beanWrappers.containsKey(2)) {
            BeanWrapper beanWrapper = beanWrappers.get(2);
            if (beanWrapper != null && beanWrapper.data != null) {
                if (productBean.size() < 10) {
                    recyclerView.setHasLoadMore(false);
                } else {
                    recyclerView.setHasLoadMore(true);
                }

                // The next page is appended to the section's existing list in place, so the
                // wrapper keeps growing. This only runs when a first page has already set up type
                // 2.
                List<RecommendProductBean> orgs = (List<RecommendProductBean>) beanWrapper.data;
                orgs.addAll(productBean);
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setHasLoadMore(false);
            }
        }
    }

    @Override
    public void onRecommendProductsFailed(String category, String text, boolean showToast) {
        // When showToast is false, load-more stays on and the list shows its load-failed state;
        // otherwise paging stops.
        if (!showToast) {
            recyclerView.setHasLoadMore(true);
            recyclerView.onLoadMoreFailed();
        } else {
            recyclerView.setHasLoadMore(false);
        }
    }

    private void removeProductSection() {
        // The adapter is only rebuilt when a section was actually removed, so repeated calls cost
        // nothing.
        if (beanWrappers.containsKey(2)) {
            beanWrappers.remove(2);
            refreshAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterActionReceiver(getContext(), loginReceiver);
        SendBroadcastUtils.unregisterActionReceiver(getContext(), logoutReceiver);
        // Pairs with the registrations in initValue and initWidget.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING) {
            // A result code of 2 from the settings screen finishes the host activity.
            if (resultCode == 2) {
                if (mContext != null && mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        }
    }

    /**
     * 处理屏幕返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true without going to the base class when a guide overlay was showing and has
        // just been hidden.
        boolean isFinish = true;
        // Checks this fragment's own overlay reference first, then the host's wrapper, which may
        // show even if linWrapper was never set here.
        if (linWrapper != null && linWrapper.isShown()) {
            linWrapper.setVisibility(View.GONE);
        } else if (mContext instanceof MainActivity) {
            if (((MainActivity) getActivity()).getLinWrapper().isShown()) {
                ((MainActivity) getActivity()).getLinWrapper().setVisibility(View.GONE);
            } else {
                isFinish = super.onKeyDown(keyCode, event);
            }
        } else {
            isFinish = super.onKeyDown(keyCode, event);
        }
        return isFinish;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountChanged(CartCountEvent cartCount) {
        if (cartCount != null) {
            // The badge is capped at "99+", e.g. 150 shows "99+". A count of zero or less makes it
            // INVISIBLE, so it still takes its space; a null event is ignored.
            if (cartCount.count > 0) {
                shopText.setVisibility(View.VISIBLE);
                if (cartCount.count > 99) {
                    shopText.setText("99+");
                } else {
                    shopText.setText(String.valueOf(cartCount.count));
                }
            } else {
                shopText.setVisibility(View.INVISIBLE);
            }
        }
    }

    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The work is posted to the UI thread because it changes views and the adapter.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Finishes an action that was held back by the login prompt, such as opening
                    // messages.
                    if (pendingAction != -1) {
                        formatUnreadCount(pendingAction);
                    }

                    if (adapter != null) {
                        adapter.onLogin();
                    }

                    MainActivity activity = getMainActivity();
                    if (activity != null) {
                        activity.refreshMessages();
                    }

                    // Clears the old products before loading, so the new user's list is built
                    // fresh.
                    removeProductSection();
                    presenter.loadRecommendProducts();
                }
            });
        }
    }

    private class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.onLogout();
            }
            // Hides the cart badge and removes products, since both only apply to a logged-in
            // user.
            shopText.setVisibility(View.INVISIBLE);
            removeProductSection();
            recyclerView.setHasLoadMore(false);
            // Resets the message icon to a version without the unread dot, matching the title's
            // current shade.
            if (messageIcon != null) {
                if (titleDark) {
                    messageIcon.setImageResource(R.drawable.ico_message_dark);
                } else {
                    messageIcon.setImageResource(R.drawable.ico_message);
                }
            }
        }
    }

    /**
     * The host when it is one of the older tab hosts, else null.
     */
    private MainActivity getMainActivity() {
        Activity activity = getActivity();
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    /**
     * While the pull-to-refresh header shows (title bar hidden) the status bar takes dark text;
     * afterwards it follows the title bar again.
     */
    private void applyStatusBarStyle(boolean refreshing) {
        // Does nothing when the fragment is detached, hidden or not visible to the user, so a
        // background tab cannot change the status bar.
        if (getActivity() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        StatusBarUtils.setStatusBarDarkMode(getActivity(), refreshing || getVisibleToUser());
    }

    private void openMessageList() {
        startActivity(new Intent(mContext, com.calvonor.mainapp.business.mine.message.MessageListSystemActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChanged(MarketEvents evnet) {
        // The section is cleared for any user, but only logged-in users get a reload, matching the
        // rule that products need a login.
        if (evnet == MarketEvents.USER_CUTOVER_CITY) {
            removeProductSection();
            if (presenter != null && UserManager.isLogin()) {
                presenter.loadRecommendProducts();
            }
        }
    }

    /**
     * 签到成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignedIn(com.calvonor.mainapp.business.cart.util.SignInEvent eventbusSign){
        if (eventbusSign != null && eventbusSign.signed){
            // Updates the header's text view directly, and only when the header holder has already
            // been created.
            if (adapter!=null && adapter.headerHolder!=null){
                adapter.headerHolder.signInText.setText("已签到");
            }
        }
    }
}
