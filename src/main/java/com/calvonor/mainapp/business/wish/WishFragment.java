/*
 * Shows the wish list screen as a pager of one or two child pages: a content page, plus a folder
 * page when folders exist. initData creates a WishListLoader. Its onFolderChecked callback
 * rebuilds the pager with one or two pages, and onRefreshSuccess shows or hides the add button.
 * The fragments and str lists are kept index-aligned, and onWishEvent and refreshMessageIcon grow
 * or shrink both together to add or drop the second page. Login and logout broadcasts and EventBus
 * wish events are registered in initWidget, removed in onDestroy, and trigger reloads.
 */
package com.calvonor.mainapp.business.wish;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.base.BaseSystemMessageFragment;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;
import com.calvonor.mainapp.frame.presenter.wish.WishListLoader;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//CHECKSTYLE:OFF
public class WishFragment extends BaseSystemMessageFragment {
    private TabPagerAdapter pagerAdapter;

    private APSTSViewPager viewPager;

    private LinePagerSlidingTabStrip tabStrip;

    /**
     * Child pages given to the pager, index-aligned with str. Size 0 means the pager has not been
     * built yet, 1 means only the content page, and 2 means the folder page is present too.
     */
    private List<Fragment> fragments;

    /**
     * Tab titles, one per entry in fragments and in the same order.
     */
    private List<String> str;

    private WishListLoader wishPresenter;

    private RelativeLayout titleBar;

    private RelativeLayout addButtonLayout;

    /**
     * Last known login state; the broadcast receivers compare against it so a repeated broadcast
     * of the same state does not reload.
     */
    private boolean loggedIn;

    private LoginReceiver loginReceiver;

    private LoginOutReceiver loginOutReceiver;

    private WishContentFragment contentFragment;

    /**
     * Guards registerLoginReceivers so each receiver is registered at most once.
     */
    private boolean receiversRegistered;

    private View dividerLine;

    /**
     * True until the first resume; lets resume skip a refresh that initData has already started.
     */
    private boolean firstResume;

    public WishFragment() {
        super();
        fragments = new ArrayList<>();
        str = new ArrayList<>();
        receiversRegistered = false;
        firstResume = true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wish;
    }

    @Override
    protected void initValue() {
        super.initValue();
        setVisibleToUser(true);
        refreshStatusBar();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar = (RelativeLayout) findViewById(R.id.titlebar);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabStrip);
        viewPager = (APSTSViewPager) findViewById(R.id.viewpager);
        addButtonLayout = (RelativeLayout) findViewById(R.id.rl_add);
        dividerLine = findViewById(R.id.view_line);
        // The divider, add button and tab strip all start hidden and are shown only once the
        // loader reports folders or wishes.
        dividerLine.setVisibility(View.GONE);
        addButtonLayout.setVisibility(View.GONE);
        StatusBarUtils.fitTitleBar(context, titleBar);
        tabStrip.setVisibility(View.GONE);
        // Paired with the unregister in onDestroy; events arrive in onWishEvent.
        EventBus.getDefault().register(this);
        registerLoginReceivers();
        viewPager.setNoFocus(true);
    }

    @Override
    protected void initData() {
        super.initData();
        loggedIn = UserManager.isLogin();
        wishPresenter = new WishListLoader(mContext, new WishListCallback() {
            @Override
            public void onFolderChecked(boolean success) {
                // The callback can arrive after the fragment is detached, and
                // getChildFragmentManager needs it attached, so a late result is dropped.
                if (isAdded()) {
                    // Folders exist: build two pages with two titles and show the tab strip.
                    if (success) {
                        str.clear();
                        str.add("全部");
                        str.add("文件夹");
                        fragments.clear();
                        contentFragment = new WishContentFragment();
                        contentFragment.setSelectIndex(0);
                        contentFragment.setFragmentIndex(0);
                        fragments.add(contentFragment);
                        fragments.add(new WishManagerFragment());
                        // A new adapter is created on each check and shares the fragments and str
                        // lists, so later in-place edits to those lists reach it through setTitles
                        // and refreshFragments.
                        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mContext, fragments, str);
                        viewPager.setAdapter(pagerAdapter);
                        tabStrip.setViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                        tabStrip.setVisibility(View.VISIBLE);
                        dividerLine.setVisibility(View.VISIBLE);
                    } else {
                        tabStrip.setVisibility(View.GONE);
                        dividerLine.setVisibility(View.GONE);
                        str.clear();
                        str.add("全部");
                        fragments.clear();
                        contentFragment = new WishContentFragment();
                        contentFragment.setSelectIndex(0);
                        contentFragment.setFragmentIndex(0);
                        fragments.add(contentFragment);
                        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mContext, fragments, str);
                        viewPager.setAdapter(pagerAdapter);
                        tabStrip.setViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                    }
                }
            }

            @Override
            public void onRequestFailed() {

            }

            @Override
            public void onHasMore(boolean success) {
            }

            @Override
            public void onLoadMoreComplete() {

            }

            @Override
            public void onRefreshSuccess(List<WishListBean> dataList) {
                // The add button is shown only when at least one wish came back; a null or empty
                // list hides it.
                if (dataList != null && dataList.size() > 0) {
                    addButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    addButtonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadMoreSuccess(List<WishListBean> dataList) {

            }

            @Override
            public void onRequestFinished() {
                // Closes the dialog opened by refreshData.
                dismissDialog();
            }
        });
        refreshData();
    }

    @Override
    protected void resume() {
        super.resume();
        // The first resume follows initData, which already called refreshData, so skipping it
        // avoids a second load.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;

    }

    /**
     * Does nothing unless the fragment is marked visible and the loader exists. Before the pager
     * is built it shows a dialog and calls load(0L), whose callbacks build the pager. After that,
     * it asks every child page to re-request its own data, which requires each child to be a
     * BaseFragment.
     */
    public void refreshData() {
        if (getUserVisibleHint() && null != wishPresenter) {
            if (fragments.size() == 0) {
                showDialog();
                wishPresenter.load(0L);
            } else {
                for (int i = 0; i < fragments.size(); i++) {
                    ((BaseFragment) fragments.get(i)).reRequestData();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        addButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Records the click, opens AddWishActivity and slides it up from the bottom; the
                // cast requires mContext to be an Activity.
                TrackUtils.trackEvent(mContext.getClass().getName(), "2313");
                Intent intent = new Intent(mContext, AddWishActivity.class);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.bottom_in, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers are removed after the EventBus subscription, both set up in initWidget.
        EventBus.getDefault().unregister(this);
        unregisterLoginReceivers();
    }

    /**
     * wish 事件
     *
     * @param wishEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishEvent(WishChangedEvent wishEvent) {
        // Type 0 (posted by WishManagerActivity after a successful add) adds the folder page if
        // only one page exists. Type 2 (posted by WishManagerFragment when its list becomes empty)
        // removes the second page. Type 5 reloads.
        if (wishEvent.type == 0) {
            if (fragments.size() == 1) {
                str.add("文件夹");
                WishManagerFragment wishManagerFragment = new WishManagerFragment();
                fragments.add(wishManagerFragment);
                // Titles are pushed from str before refreshFragments, and the strip is then told
                // to redraw its tabs so it matches the pager.
                pagerAdapter.setTitles(str.toArray(new String[0]));
                pagerAdapter.refreshFragments();
                tabStrip.notifyTabsChanged();
                tabStrip.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.VISIBLE);
            }
        } else if (wishEvent.type == 2) {
            // 删除
            if (fragments.size() == 2 && str.size() == 2) {
                fragments.remove(1);
                str.remove(1);
                pagerAdapter.setTitles(str.toArray(new String[0]));
                pagerAdapter.refreshFragments();
                tabStrip.notifyTabsChanged();
                tabStrip.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
                // Returns to page 0 because page 1 no longer exists.
                viewPager.setCurrentItem(0);
            }
        } else if (wishEvent.type == 5) {
            refreshData();
        }
    }

    /**
     * Performs the same add or remove of the folder page as onWishEvent types 0 and 2, chosen by a
     * flag; here the added page also gets select and fragment index 1.
     */
    public void refreshMessageIcon(boolean isShow) {
        if (isShow) {
            if (fragments.size() == 1) {
                str.add("文件夹");
                WishManagerFragment wishManagerFragment = new WishManagerFragment();
                wishManagerFragment.setSelectIndex(1);
                wishManagerFragment.setFragmentIndex(1);
                fragments.add(wishManagerFragment);
                pagerAdapter.setTitles(str.toArray(new String[0]));
                pagerAdapter.refreshFragments();
                tabStrip.notifyTabsChanged();
                tabStrip.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.VISIBLE);
            }

        } else {
            if (fragments.size() == 2 && str.size() == 2) {
                fragments.remove(1);
                str.remove(1);
                pagerAdapter.setTitles(str.toArray(new String[0]));
                pagerAdapter.refreshFragments();
                tabStrip.notifyTabsChanged();
                tabStrip.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
                viewPager.setCurrentItem(0);
            }
        }
    }

    public void registerLoginReceivers() {
        if (!receiversRegistered) {
            receiversRegistered = true;
            loginReceiver = new LoginReceiver();
            loginOutReceiver = new LoginOutReceiver();
            // Each receiver listens for one action string through SendBroadcastUtils.
            SendBroadcastUtils.registerActionReceiver(mContext, loginReceiver, "broad_login");
            SendBroadcastUtils.registerActionReceiver(mContext, loginOutReceiver, "broad_login_out");
        }
    }

    private class LoginOutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The previous state is passed before it is overwritten so the change can be detected.
            // For example, loggedIn true and then a logout gives (false, true), which reloads; a
            // second logout gives (false, false), which does not.
            onLoginStateChanged(false, loggedIn);
            loggedIn = false;
        }
    }

    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLoginStateChanged(true, loggedIn);
            loggedIn = true;
        }
    }

    private void onLoginStateChanged(boolean currentLoggedIn, boolean lastLoggedIn) {
        // Reloads only on a real change, and only after initData has created the loader.
        if (currentLoggedIn != lastLoggedIn && null != wishPresenter) {
            wishPresenter.load(0L);
        }
    }

    public void setAddButtonVisible(boolean isVisible){
        if(isVisible){
            addButtonLayout.setVisibility(View.VISIBLE);
        }else{
            addButtonLayout.setVisibility(View.GONE);
        }
    }

    public void unregisterLoginReceivers() {
        if (receiversRegistered) {
            // Uses getContext() to unregister, then drops the receiver references.
            SendBroadcastUtils.unregisterActionReceiver(getContext(), loginReceiver);
            SendBroadcastUtils.unregisterActionReceiver(getContext(), loginOutReceiver);
            loginReceiver = null;
            loginOutReceiver = null;
        }
    }
}
