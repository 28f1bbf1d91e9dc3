/*
 * Shows a user profile page for the openId passed in the launch extras, either someone else's or
 * the logged-in user's own. createViewModel reads the extras and marks whether the profile is the
 * user's own. onCreate then asks the presenter to load the user info. The load callback copies the
 * loaded role id and type into fields, builds the tab pager, and binds the company tags and
 * badges. The role type field then drives the tab set, the page-selection stat index, the booking
 * request and the share text, so those paths depend on the load having finished. A login-status
 * event reruns the whole load and the pager rebuild.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralbetra.im.ChatActivity;
import com.ralbetra.im.easeui.ImManager;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.ChildTabPageFragmentAdapter;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.presenter.mine.UserPresenter;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.handler.vm.mine.ItemBadgeVM;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.AppointmentActivity;
import com.calvonor.mainapp.databinding.ActivityUserDetailBinding;
import com.calvonor.mainapp.databinding.ItemUserBadgeBinding;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserDetailActivity extends BaseBindingActivity<UserPresenter, MineViewModel, ActivityUserDetailBinding> implements IStatDynamic {
    public String openId;
    /**
     * -1 means no role id is known. bookDesigner does nothing while it stays -1. The value comes
     * from an intent extra and is replaced by the loaded value in the load callback.
     */
    public int relRoleId = -1;
    /**
     * Starts as the intent extra, or -1 when absent, as with startByOpenId, and is overwritten by
     * the loaded role type. Only types 1 and 2 get the extra intro tab.
     */
    public int relRoleType;
    public boolean isFirstLoad = true;
    /**
     * Kept so that a rebuilt pager can detach the previous listener before attaching a new one.
     */
    private ViewPager.OnPageChangeListener statPageListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initStatusBar() {
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
        SystemBarUtil.setStatusBarPadding(this, getDataBinding().toolbar);
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public MineViewModel createViewModel(Bundle savedInstanceState) {
        MineViewModel mineViewModel = new MineViewModel();

        if (getIntent() != null) {
            relRoleId = getIntent().getIntExtra("content_user_id", -1);
            relRoleType = getIntent().getIntExtra("content_user_role_type", -1);
            openId = getIntent().getStringExtra("content_user_open_id");
        }

        // An empty or missing openId shows a toast and finishes the activity, but the view model
        // is still returned. Self mode is on only when the openId equals the logged-in user's
        // openId.
        if (!TextUtils.isEmpty(openId)) {
            if (TextUtils.equals(openId, LoginBlock.getOpenId()))
                mineViewModel.setSelf(true);
            else
                mineViewModel.setSelf(false);
        } else {
            ToastUtil.showToast("用户信息不存在!");
            this.finish();
        }
        return mineViewModel;
    }

    /**
     * Filled in the same order as fragments, so each title matches its page by index.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;

    private List<Fragment> createFragments() {
        fragments = new ArrayList<>();
        if (relRoleType == 1 || relRoleType == 2) {
            // The intro fragment takes its openId and role id from the loaded base info rather
            // than from the intent fields.
            fragments.add(IntroductionFragment.newInstance(getViewModel().getBaseInfoViewModel().getOpenId(), getViewModel().getBaseInfoViewModel().getRelRoleId(), relRoleType));//主页
        }
        fragments.add(MineDynamicFragment.newInstance(openId, relRoleType));//动态
        fragments.add(MineWishFragment.newInstance(openId));//心愿单
        return fragments;
    }

    private List<String> createTabTitles() {
        tabTitles = new ArrayList<>();
        if (relRoleType == 1 || relRoleType == 2)
            tabTitles.add("主页");
        tabTitles.add("动态");
        tabTitles.add("心愿单");
        return tabTitles;
    }

    private void initViewPager() {
        // Both lists branch on relRoleType, so this must run after the load callback has set it
        // from the loaded info.
        ChildTabPageFragmentAdapter adapter = new ChildTabPageFragmentAdapter(getSupportFragmentManager(), createTabTitles(), createFragments());
        getDataBinding().viewPager.setAdapter(adapter);
        getDataBinding().tabLayout.setViewPager(getDataBinding().viewPager);
        // The limit equals the tab count, so every tab's fragment stays alive while the user
        // switches tabs.
        getDataBinding().viewPager.setOffscreenPageLimit(tabTitles.size());
        getDataBinding().tabLayout.setSelectTextBold(true);
        // initViewPager runs again after each login-status change. Without removing the old
        // listener, each page selection would submit the stat once per rebuild.
        if (statPageListener != null) {
            getDataBinding().viewPager.removeOnPageChangeListener(statPageListener);
        }
        statPageListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without the intro tab, shift the index so it matches the full tab set
                int tabIndex = position;
                // For example, role type 0 has only the dynamic and wish tabs, so selecting wish
                // at position 1 reports index 2, the same index wish has when the intro tab is
                // present.
                if (relRoleType != 2 && relRoleType != 1) {
                    tabIndex = position + 1;
                }
                BuryingPointUtils.create(UserDetailActivity.class, 8830).setPosition(tabIndex).submit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        getDataBinding().viewPager.addOnPageChangeListener(statPageListener);
    }

    private void loadUserInfo() {
        // The callback runs after the presenter has filled the base info. The role fields must be
        // set first, because initViewPager and the later tag checks read them.
        getPresenter().loadUserInfo(requestTag, openId, () -> {
            relRoleId = getViewModel().getBaseInfoViewModel().getRelRoleId();
            relRoleType = getViewModel().getBaseInfoViewModel().getRelRoleType();
            initViewPager();
            if (getViewModel().getBaseInfoViewModel().isShowCompanyTags()) {
                bindCompanyTags(getViewModel().getBaseInfoViewModel());
            }
            if (getViewModel().getBaseInfoViewModel().isShowUserBadge()) {
                bindUserBadges(getViewModel().getBaseInfoViewModel());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // For the user's own profile, each resume reloads with no callback. The view model data
        // refreshes, but the tabs and tag adapters are not rebuilt.
        if (isReady() && getViewModel().isSelf()){
            getPresenter().loadUserInfo(requestTag, openId, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load starts here, and its callback builds the pager later. The listeners below do
        // not wait for it.
        loadUserInfo();
        initAppBarListener();
        if(isReady()) {
            getDataBinding().headerBinding.followAuthorButton.setActionLisenter(() -> {
                BuryingPointUtils.create(UserDetailActivity.class, 8924).submit();
            });
        }
        // The observer is tied to this activity's lifecycle. Every login-state change reruns
        // loadUserInfo and rebuilds the tabs.
        LiveEventBus.get("event_login_status_changed", Boolean.class).observe(this, onLoginStatusChanged -> loadUserInfo());

    }

    private void initAppBarListener() {
        if (isReady()) {
            getDataBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    // Expanded and intermediate states both use the white share and back icons;
                    // only the collapsed state switches to the dark ones.
                    if (state == State.EXPANDED) {
                        getDataBinding().secondImageView.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.svg_share_white));
                        getDataBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.svg_back_white));
                    } else if (state == State.COLLAPSED) {
                        getDataBinding().secondImageView.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.svg_share));
                        getDataBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.svg_back_black));
                    } else {
                        getDataBinding().secondImageView.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.svg_share_white));
                        getDataBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.svg_back_white));
                    }

                }
            });
        }
    }

    private void bindCompanyTags(BaseInfoViewModel viewModel) {
        if (isReady()) {
            // companyInfoTags1 shows plain text tags, each inflated from item_company_tag with its
            // text set. The badge adapter goes to the separate companyInfoTags view.
            getDataBinding().headerBinding.companyInfoTags1.setAdapter(new TagAdapter<String>(viewModel.getCompanyTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    return createCompanyTagView(parent, position, bean);
                }

                private View createCompanyTagView(FlowLayout parent, int position, String bean) {

                    View view = View.inflate(UserDetailActivity.this, R.layout.item_company_tag, null);
                    TextView tag = view.findViewById(R.id.tag);
                    tag.setText(bean);
                    return view;
                }
            });
        }
    }


    private void bindUserBadges(BaseInfoViewModel viewModel) {
        if (isReady()) {
            getDataBinding().headerBinding.companyInfoTags.setAdapter(new TagAdapter<ItemBadgeVM>(viewModel.getUserBadges()) {
                @Override
                public View getView(FlowLayout parent, int position, ItemBadgeVM bean) {
                    return createBadgeView(parent, position, bean);
                }

                private View createBadgeView(FlowLayout parent, int position, ItemBadgeVM bean) {
                    // Inflated against the parent without attaching it. executePendingBindings
                    // applies the badge view model at once, so the view is filled before the flow
                    // layout measures it.
                    ItemUserBadgeBinding badgeBinding = DataBindingUtil.inflate(LayoutInflater.from(UserDetailActivity.this),
                            R.layout.item_user_badge, parent, false);
                    badgeBinding.setViewModel(bean);
                    badgeBinding.executePendingBindings();
                    return badgeBinding.getRoot();
                }
            });
        }
    }

    /**
     * Passes only the openId and role type, so relRoleId stays -1 until the user info has loaded.
     */
    public static void startWithRole(String openId, int relRoleType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_user_open_id", openId);
        bundle.putInt("content_user_role_type", relRoleType);
        ActivityUtil.startActivity(UserDetailActivity.class, bundle);
    }

    /**
     * Passes only the openId, so both role fields hold -1 until the load callback sets them.
     */
    public static void startByOpenId(String openId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_user_open_id", openId);
        ActivityUtil.startActivity(UserDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imChat:
                // Chat requires login; otherwise the login screen opens instead. When logged in,
                // the stat is sent, the IM login is started, and the chat target is the openId
                // with a fixed prefix.
                if (LoginBlock.isLoggedIn()) {
                    BuryingPointUtils.create(UserDetailActivity.class, 8925).submit();
                    ImManager.getInstance().login2();
                    ChatActivity.startChat("1_" + openId);
                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            case R.id.share:
                shareUser();
                break;
            case R.id.header:
                AvatarPreviewActivity.start(this, getViewModel().getBaseInfoViewModel().getPortraitUrl());
                break;
            case R.id.rlAppoint:
                bookDesigner();
                break;
            case R.id.actionEditOrFollow:
                ActivityUtil.startActivity(EditUserInfoActivity.class);
                break;
        }
    }

    /**
     * 预约设计师
     */
    private void bookDesigner() {
        // Skipped while relRoleId is -1, which is the case until the intent or the load provides a
        // role id.
        if (relRoleId != -1) {
            DesignerBookingBean dataBean;
            dataBean = new DesignerBookingBean();
            dataBean.openId = String.valueOf(openId);
            dataBean.userDemand = "8";
            // Chosen from the relRoleType field: type 2 gets one source/page pair, and every other
            // value gets the other pair.
            if (relRoleType == 2) {
                dataBean.sourceFrom = "40002";
                dataBean.pageFrom = "newapp-zxgsxq-10001";
            } else {
                dataBean.sourceFrom = "40001";
                dataBean.pageFrom = "newapp-sjsxq-10001";
            }
            dataBean.fromTags = openId;
            // A single-item list holding the loaded role id. It goes to designerIds for loaded
            // type 1, companyIds for type 2, and to neither for other types.
            ArrayList<String> ids = new ArrayList<>();
            ids.add(String.valueOf(getViewModel().getBaseInfoViewModel().getRelRoleId()));
            if (getViewModel().getBaseInfoViewModel().getRelRoleType() == 1) {
                dataBean.designerIds = ids;
            } else if (getViewModel().getBaseInfoViewModel().getRelRoleType() == 2) {
                dataBean.companyIds = ids;
            }
            AppointmentActivity.launch(dataBean);
        }
    }

    /*分享*/
    private void shareUser() {
        HtmlShareBean shareUrl = new HtmlShareBean();
        // Type 1 uses designer wording, 2 company wording, and 0 and 3 home-showcase wording, each
        // with the loaded nickname. Any other type leaves the title and text unset.
        switch (relRoleType) {
            case 1:
                shareUrl.title = "设计师" + getViewModel().getBaseInfoViewModel().getNickName() + "已经入驻优选家居，快来看看吧！";
                shareUrl.text = "我家装修也要找TA设计！";
                break;
            case 2:
                shareUrl.title = "公司" + getViewModel().getBaseInfoViewModel().getNickName() + "已经入驻优选家居，快来看看吧！";
                shareUrl.text = "我在优选家居发现一个很不错的装修公司，你也来关注下！~";
                break;
            case 0:
            case 3:
                shareUrl.title = getViewModel().getBaseInfoViewModel().getNickName() + "正在晒家，快来看看吧！";
                shareUrl.text = "快来TA家看看吧~";
                break;
            default:
                break;
        }
        shareUrl.image = getViewModel().getBaseInfoViewModel().getPortraitUrl();
        // The query carries the openId and the current relRoleType, e.g. openId "u1" with type 2
        // gives openId=u1&roleType=2.
        shareUrl.link = String.format("https://share.example/myHome.html?openId=%s&roleType=%s", openId, relRoleType);
        shareUrl.clazz = UserDetailActivity.class;
        shareUrl.pId = openId;
        shareUrl.shareStateName = ShareStateName.ShareState_7;
        new SharePop(this, shareUrl);
    }

    @Override
    public void onStatResume(HashMap<String, String> pageAttrs, HashMap<String, String> eventAttrs) {
        // Adds the role type as a decimal string, e.g. "-1" if the user info has not loaded yet.
        if (isReady())
            eventAttrs.put(StatKey.Parameter.ROLE_TYPE, relRoleType + "");
    }
}
