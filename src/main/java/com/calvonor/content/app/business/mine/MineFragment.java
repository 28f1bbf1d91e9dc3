/*
 * Shows the signed-in user's profile page. It copies LoginBlock's login state into the view model,
 * fetches user info through the presenter, and writes the result into both LoginBlock and the
 * header view model. It also builds a tabbed ViewPager whose pages depend on the stored user role.
 * refreshLoginState is the common refresh entry, reached from view creation, resume, becoming
 * user-visible and a UI message with id 1; the pager is rebuilt on view creation when logged in,
 * on that message and on every observed role change. needReload is shared by the message callback
 * and onResume so one resume does not refresh twice.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mmall.jz.app.framework.fragment.BaseBindingFragment;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.UserBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.app.business.userinsignia.UserInsigniaListDetailActivity;
import com.calvonor.content.app.business.userlevel.UserLevelDetailActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.mapper.BaseInfoMapper;
import com.calvonor.content.handler.presenter.mine.MinePresenter;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.handler.vm.mine.ItemBadgeVM;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.utils.UiMessageUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.FragmentMineBinding;
import com.calvonor.mainapp.databinding.ItemUserBadgeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseBindingFragment<MinePresenter, MineViewModel, FragmentMineBinding> implements IStatDynamic {
    /**
     * Replaced by a new adapter on every setupViewPager call.
     */
    public MineFragmentPageAdapter pageAdapter;
    /**
     * Starts true so the first onResume after creation skips its refresh, because onViewCreated
     * has already called refreshLoginState.
     */
    public boolean needReload = true;
    /**
     * Rebuilt together with titles on each pager setup. The scroll listener reads this list by
     * position, and the size of titles sets the offscreen limit, so the two lists must stay the
     * same length and order.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * rebuild would stack another listener on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Registered in onViewCreated and removed in onDestroy; messages with any id other than 1 are
     * ignored.
     */
    public UiMessageUtils.UiMessageCallback uiMessageCallback = message -> {
        if (message.getId() == 1) {
            // While the page is paused (the login screen on top), this makes the next onResume
            // skip its refresh, since this handler already refreshes the login state. A message
            // that comes while it is resumed leaves no flag behind for a later resume to skip.
            needReload = !isResumed();
            refreshLoginState();
            setupViewPager();
            getPresenter().loadAppConfig(requestTag);
        }
    };

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MineViewModel createViewModel(Bundle bundle) {
        return new MineViewModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionEditOrFollow:
                BuryingPointUtils.create(MineFragment.class, 8829).commit();
                ActivityUtil.startActivity(EditUserInfoActivity.class);
                break;
            case R.id.menu:
                BuryingPointUtils.create(MineFragment.class, 8922).commit();
                // The drawer opens only when the host is MainActivity, and it receives the
                // showOrder flag that applyBaseInfo last set.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openDrawer(getViewModel().getShowOrder().get());
                }
                break;
            case R.id.setting:
                BuryingPointUtils.create(MineFragment.class, 8923).commit();
                ActivityUtil.startActivity(SettingActivity.class);
                break;
            case R.id.fansInfo:
                // Both follow entries open the same screen; true is passed for the fans entry and
                // false for the attract entry.
                MyFollowedUserActivity.start(true);
                break;
            case R.id.attractInfo:
                MyFollowedUserActivity.start(false);
                break;
            case R.id.praiseInfo:
                HtmlActivity.start("https://app.example/messageList.html");
                break;
            case R.id.tvBrief:
                // The editor opens only while the brief is empty, so tapping a filled brief does
                // nothing.
                if (TextUtils.isEmpty(getViewModel().getBaseInfoViewModel().getBrief())) {
                    ActivityUtil.startActivity(EditBriefActivity.class);
                }
                break;
            case R.id.login:
                BuryingPointUtils.create(MineFragment.class, 9209).commit();
                ActivityUtil.startActivity(LoginActivity.class);
                break;
            case R.id.rlLevel:
                BuryingPointUtils.create(MineFragment.class, 9442).commit();
                ActivityUtil.startActivity(UserLevelDetailActivity.class);
                break;
            case R.id.getBadge:
                BuryingPointUtils.create(MineFragment.class, 9444).commit();
                ActivityUtil.startActivity(UserInsigniaListDetailActivity.class);
                break;
            case R.id.lottery:
                // The event is always sent with the material id, but the jump happens only when
                // the lottery link is non-empty.
                BuryingPointUtils.create(MineFragment.class, 9443).setId(getViewModel().getBaseInfoViewModel().getMaterialId()).commit();
                if (!TextUtils.isEmpty(getViewModel().getBaseInfoViewModel().getLotteryLinkUrl())) {
                    CommonJumpUtil.openScheme(getViewModel().getBaseInfoViewModel().getLotteryLinkUrl());
                }
                break;
            case R.id.header:
                // Starts from the top activity with the current portrait URL rather than from this
                // fragment's host.
                AvatarPreviewActivity.start(ActivityUtil.getTopActivity(), getViewModel().getBaseInfoViewModel().getPortraitUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so no later message runs the callback
        // against this destroyed fragment.
        UiMessageUtils.getInstance().removeListener(uiMessageCallback);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the flag is clear and the page is user-visible. The flag is then
        // cleared so every later resume refreshes, unless the message callback sets it again while
        // the page is paused.
        if (!needReload && isUserVisible()) {
            refreshLoginState();
        }
        needReload = false;
    }

    @Override
    public void onStatResume(HashMap<String, String> eventMap, HashMap<String, String> modules) {
        //添加埋点参数
        if (isViewAlive()) {
            // USER_ROLE is added only when the view is alive and a user is logged in; otherwise
            // eventMap is left unchanged. The empty-string concatenation turns the int role into a
            // string.
            if (LoginBlock.isLoggedIn())
                eventMap.put(StatKey.Parameter.USER_ROLE, "" + LoginBlock.getUserRole());
        }

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the page becomes visible to the user, the login state and user info are
        // fetched again.
        refreshLoginState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLoginState();
        // Logged-out users get no pages here; pages appear later through the id 1 message or the
        // role observer.
        if (LoginBlock.isLoggedIn()) {
            setupViewPager();
        }
        setupSystemBars();
        setupAppBarListener();
        UiMessageUtils.getInstance().addListener(uiMessageCallback);

        // Every role change rebuilds the tabs, because createTitles and createFragments choose
        // their pages from the current role.
        UserBlock.observeCurrentRole(this, integer -> {
            setupViewPager();
        });
    }

    /**
     * 刷新登录状态
     */
    private void refreshLoginState() {
        // The logged-in branch also starts an asynchronous user-info request. The logged-out
        // branch only clears the flag and leaves earlier base info in the view model.
        if (LoginBlock.isLoggedIn()) {
            getViewModel().getIsLogin().set(true);
            requestUserInfo();
        } else {
            getViewModel().getIsLogin().set(false);
        }
    }

    /**
     * Roles 1 and 2 with non-null user info get an IntroductionFragment first. For example, role 1
     * gives [Introduction, Dynamic, Wish], while role 0 gives [Dynamic, Wish]. The condition must
     * match createTitles so each title lines up with its fragment.
     */
    private List<Fragment> createFragments() {
        fragments = new ArrayList<>();
        if (LoginBlock.getUserRole() == 1 || LoginBlock.getUserRole() == 2) {
            if (LoginBlock.getUserInfo() != null)
                fragments.add(IntroductionFragment.newInstance(LoginBlock.getOpenId(), LoginBlock.getUserInfo().getRelRoleId(), LoginBlock.getUserRole()));
        }
        fragments.add(MineDynamicFragment.newInstance(LoginBlock.getOpenId(), LoginBlock.getUserRole()));
        fragments.add(MineWishFragment.newInstance(LoginBlock.getOpenId()));

        return fragments;
    }

    private List<String> createTitles() {
        titles = new ArrayList<>();
        // Uses the same condition as createFragments, giving three titles for roles 1 or 2 with
        // user info and two titles otherwise.
        if (LoginBlock.getUserRole() == 1 || LoginBlock.getUserRole() == 2) {
            if (LoginBlock.getUserInfo() != null) {
                titles.add("主页");
            }
        }
        titles.add("动态");
        titles.add("心愿单");

        return titles;
    }

    private void setupViewPager() {
        // Guarded because the message callback and the role observer can call this when there is
        // no live view.
        if (isViewAlive()) {
            // createTitles runs before createFragments, and both calls assign the titles and
            // fragments fields as a side effect.
            pageAdapter = new MineFragmentPageAdapter(getChildFragmentManager(), createTitles(), createFragments());
            getBinding().viewPager.setAdapter(pageAdapter);
            getBinding().tabLayout.setViewPager(getBinding().viewPager);
            // The offscreen limit equals the page count, so all two or three pages stay alive
            // while switching tabs.
            getBinding().viewPager.setOffscreenPageLimit(titles.size());
            getBinding().tabLayout.setSelectTextBold(true);
            if (pageChangeListener != null) {
                getBinding().viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtil.logError("mine_page", "onPageScrolled : position = " + position + "positionOffset = " + positionOffset + "positionOffsetPixels = " + positionOffsetPixels);
                    // 停在非动态页时隐藏内容
                    if (positionOffsetPixels == 0 && fragments != null && fragments.size() > position && !(fragments.get(position) instanceof MineDynamicFragment)) {
                        setContentVisible(false);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    int page = position;
                    // Normalizes the reported index: roles 1 and 2 keep the position, and any
                    // other role adds one. For example, for role 0 the Dynamic tab is at position
                    // 0 and is reported as 1, the same value it has for role 1, where it sits at
                    // position 1.
                    if (LoginBlock.getUserRole() == 1 || LoginBlock.getUserRole() == 2) {
                    } else {
                        page++;
                    }
                    BuryingPointUtils.create(MineFragment.class, 8830).setPosition(page).commit();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            getBinding().viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private void setupSystemBars() {
        // Status-bar padding is applied to both the toolbar and the header root so neither sits
        // under the status bar.
        SystemBarUtil.setStatusBarPadding(getActivity(), getBinding().toolbar);
        SystemBarUtil.setStatusBarPadding(getActivity(), getBinding().mineHeader.getRoot());
    }

    private void setupAppBarListener() {
        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // White icons are shown while expanded or in between, and black icons only when
                // fully collapsed.
                if (state == State.EXPANDED) {
                    getBinding().ivSetting.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_setting_white));
                    getBinding().menu.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_menu_white));
                } else if (state == State.COLLAPSED) {
                    getBinding().ivSetting.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_setting_black));
                    getBinding().menu.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_menu_black));
                } else {
                    getBinding().ivSetting.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_setting_white));
                    getBinding().menu.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.icon_menu_white));
                }
            }
        });
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        // Success and failure both apply LoginBlock.getUserInfo(), so a failed request shows
        // whatever user info is already held there. The isViewAlive checks matter because the
        // response arrives asynchronously.
        getPresenter().loadUserInfo(requestTag, new onResultListener() {
            @Override
            public void onSuccess() {
                if (isViewAlive()) {
                    applyBaseInfo(getViewModel().getBaseInfoViewModel(), LoginBlock.getUserInfo());
                }
            }

            @Override
            public void onFailure() {
                if (isViewAlive()) {
                    applyBaseInfo(getViewModel().getBaseInfoViewModel(), LoginBlock.getUserInfo());
                }
            }
        });
    }

    /**
     * 绑定用户信息资料
     */
    private void applyBaseInfo(BaseInfoViewModel baseInfoViewModel, UserInfoBean bean) {
        // A null bean leaves both LoginBlock and the view model untouched.
        if (bean == null) {
            return;
        }
        // The fetched values are written back into LoginBlock, so later role reads, such as
        // createFragments, use the fetched role.
        LoginBlock.setOpenId(bean.getOpenId());
        LoginBlock.setUserRole(bean.getRelRoleType());
        LoginBlock.setUserMobile(bean.getMobile());
        LoginBlock.setUserNickName(bean.getNickName());
        if (bean.getOrnamentVo() != null) {
            // The user id is taken from the ornament picture, and it is set to null when the bean
            // has no ornament.
            LoginBlock.setUserId(bean.getOrnamentVo().getOrnamentPic());
        } else {
            LoginBlock.setUserId(null);
        }
        // The mapper fills the header view model, and its flags then decide whether the tag and
        // badge sections below are rebuilt.
        new BaseInfoMapper().fillViewModel(baseInfoViewModel, bean);
        // showOrder is true only for role type 0. The menu button passes this flag to
        // MainActivity.openDrawer.
        if (bean.getRelRoleType() == 0) {
            getViewModel().getShowOrder().set(true);
        } else {
            getViewModel().getShowOrder().set(false);
        }

        // Adapters are set only when these flags are true; otherwise the flow layouts keep their
        // previous adapters.
        if (baseInfoViewModel.isShowCompanyTags()) {
            showCompanyTags(baseInfoViewModel);
        }
        if (baseInfoViewModel.isShowUserBadge()) {
            showUserBadges(baseInfoViewModel);
        }
        refreshView();
    }

    /**
     * 显示公司标签
     */
    private void showCompanyTags(BaseInfoViewModel baseInfoViewModel) {
        getBinding().mineHeader.companyTags.setAdapter(new TagAdapter(baseInfoViewModel.getCompanyTags()) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // The adapter is raw, so every company tag item must be a String or this cast
                // fails.
                return createCompanyTagView(parent, position, (String) o);
            }

            private View createCompanyTagView(FlowLayout parent, int position, String data) {
                // Inflated with no parent, so each tag view takes its layout params from the flow
                // layout when it is added.
                View box = View.inflate(MineFragment.this.getContext(), R.layout.item_company_tag, null);
                TextView nameView = (TextView) box.findViewById(R.id.tag);
                nameView.setText(data);
                return box;
            }
        });
    }

    /**
     * 显示用户标签
     */
    private void showUserBadges(BaseInfoViewModel baseInfoViewModel) {
        getBinding().mineHeader.userTags.setAdapter(new TagAdapter<ItemBadgeVM>(baseInfoViewModel.getUserBadges()) {

            @Override
            public View getView(FlowLayout parent, int position, ItemBadgeVM o) {
                return createBadgeView(parent, position, o);
            }

            private View createBadgeView(FlowLayout parent, int position, ItemBadgeVM data) {
                // Inflated against the parent without attaching, so layout params come from the
                // flow layout. Pending bindings then run so the badge values are in place before
                // the view is measured.
                ItemUserBadgeBinding badgeBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_user_badge, parent, false);
                badgeBinding.setViewModel(data);
                badgeBinding.executePendingBindings();

                return badgeBinding.getRoot();
            }
        });
    }

    /**
     * 显示或隐藏内容
     */
    public void setContentVisible(boolean visible) {
        // Does nothing once the view is gone, so late scroll callbacks cannot touch a destroyed
        // binding.
        if (isViewAlive()) {
            LogUtil.logError("mine_page", "isVisible : " + visible);
            getBinding().contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
