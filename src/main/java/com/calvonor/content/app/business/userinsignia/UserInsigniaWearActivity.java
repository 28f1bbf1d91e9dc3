/*
 * Shows the signed-in user's avatar, name and cover above a three-column grid of badges, and lets
 * the user pick one badge to wear. The caller passes the badge list through start(), and onCreate
 * reads it back from the intent. initData turns each badge into an item view model on the screen's
 * shared list, and the grid reads that same list. Tapping a grid item moves the single selection
 * and the preview icon. The wear button sends the selected badge id to the presenter. Each method
 * first asks PatchProxy whether a replacement is installed, and if so returns at once without
 * running its own body.
 */
package com.calvonor.content.app.business.userinsignia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.AppBarStateChangeListener;
import com.calvonor.content.handler.presenter.userinsignia.UserInsigniaWearPresenter;
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel;
import com.calvonor.content.repository.bean.UserBadgeDetailBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.mainapp.databinding.ActivityUserinsignialWearViewBinding;

import java.util.ArrayList;

public class UserInsigniaWearActivity extends BaseBindingActivity {
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; each call passes its own
     * numeric method index together with its argument and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Launches this screen from the given activity; the list must be passed as an ArrayList so it
     * can travel as a Serializable intent extra.
     */
    public static void start(Activity activity, ArrayList<UserBadgeDetailBean.ThemeBagdesBean.VoListBean> voList_) {
        if (PatchProxy.proxy(new Object[]{activity, voList_}, null, changeQuickRedirect, true, 6122, new Class[]{Activity.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, UserInsigniaWearActivity.class);
        // The key "vo" must match the one read back in onCreate, or the screen receives no badge
        // list.
        intent.putExtra("vo", voList_);
        activity.startActivity(intent);
    }

    /**
     * Badge list taken from the launching intent; initData reads it to build the grid items.
     */
    public ArrayList<UserBadgeDetailBean.ThemeBagdesBean.VoListBean> voList;

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_userinsignial_wear_view;
    }

    @NonNull
    @Override
    public UserInsigniaWearViewModel createViewModel(@Nullable Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6124, new Class[]{Bundle.class}, UserInsigniaWearViewModel.class);
        if (result.isSupported) {
            return (UserInsigniaWearViewModel) result.result;
        }
        return new UserInsigniaWearViewModel();
    }

    @NonNull
    @Override
    public UserInsigniaWearPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6123, new Class[0], UserInsigniaWearPresenter.class);
        if (result.isSupported) {
            return (UserInsigniaWearPresenter) result.result;
        }
        return new UserInsigniaWearPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6125, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Header fields come from the logged-in user, read before the badge list is loaded.
        UserInfoBean bean = LoginBlock.getUserInfo();
        ((UserInsigniaWearViewModel) getViewModel()).getHeaderUrl().set(bean.getAvatar());
        ((UserInsigniaWearViewModel) getViewModel()).getUserName().set(bean.getNickName());
        ((UserInsigniaWearViewModel) getViewModel()).getUserBg().set(bean.getCover());
        // Reads back the list that start() stored under "vo".
        voList = (ArrayList<UserBadgeDetailBean.ThemeBagdesBean.VoListBean>) getIntent().getSerializableExtra("vo");
        // initViews connects the grid to the view model's item list before initData fills it, so
        // the grid and initData work on the same list instance.
        initAppBar();
        initViews();
        initData();
    }

    /**
     * Builds one item view model per badge, in list order, and marks as selected each badge whose
     * isWear flag equals 1.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6126, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < voList.size(); i++) {
            ItemInsigniaWearViewModel vipViewModel = new ItemInsigniaWearViewModel();
            // Concatenating with an empty string turns the numeric id into the String form that
            // wearBadges later receives.
            vipViewModel.setBadgesId(voList.get(i).getId() + "");
            vipViewModel.setLogoUrl(voList.get(i).getLogoYes());
            vipViewModel.setName(voList.get(i).getBadgeName());
            vipViewModel.setPrenIconUrl(voList.get(i).getBadgeIcon());
            // If several badges have isWear == 1, each one stays selected and the preview shows
            // the icon of the last one in the list.
            if (voList.get(i).getIsWear() == 1) {
                vipViewModel.setSelect(true);
                ((UserInsigniaWearViewModel) getViewModel()).getPreviewUrl().set(vipViewModel.getPrenIconUrl());
            } else {
                vipViewModel.setSelect(false);
            }
            ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().add(vipViewModel);
        }
    }

    @Override
    public void onResume() {
        // Only adds the patch check; otherwise defers to the base class.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6129, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void setupSystemBar() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6128, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Makes the status bar transparent with light-mode icons and applies the status bar
        // padding to the toolbar, so the header can draw behind the status bar.
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
        SystemBarUtil.setStatusBarPadding(this, ((ActivityUserinsignialWearViewBinding) getBinding()).toolbar);

    }

    /**
     * Switches the back icon and the wear button style as the app bar expands or collapses over
     * the header.
     */
    private void initAppBar() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6127, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        ((ActivityUserinsignialWearViewBinding) getBinding()).appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (PatchProxy.proxy(new Object[]{appBarLayout, state}, this, changeQuickRedirect, false, 6134, new Class[]{AppBarLayout.class, AppBarStateChangeListener.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the fully expanded state gets the white back icon, the default button
                // background and the colored text; collapsed and in-between states share the dark
                // icon, the closed background and white text.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    ((ActivityUserinsignialWearViewBinding) getBinding()).imageView.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.xf_ic_back_white));
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_def);
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setTextColor(Color.parseColor("#ff205b8e"));


                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    ((ActivityUserinsignialWearViewBinding) getBinding()).imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.xf_ic_back_black));
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_close);
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    //中间状态
                    ((ActivityUserinsignialWearViewBinding) getBinding()).imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.xf_ic_back_black));
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_close);
                    ((ActivityUserinsignialWearViewBinding) getBinding()).wearButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    /**
     * The anonymous RecyclerViewBlock is created for its side effect of wiring the grid; no
     * reference to it is kept.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6131, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 初始化RecyclerView
        new RecyclerViewBlock<ItemInsigniaWearViewModel>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @NonNull
            @Override
            public RecyclerViewBuilder<ItemInsigniaWearViewModel> createBuilder() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6135, new Class[0], RecyclerViewBuilder.class);
                if (result.isSupported) {
                    return (RecyclerViewBuilder) result.result;
                }
                return new RecyclerViewBuilder<ItemInsigniaWearViewModel>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public RecyclerView createRecyclerView() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6136, new Class[0], RecyclerView.class);
                        if (result.isSupported) {
                            return (RecyclerView) result.result;
                        }
                        // Uses the recycler view from this activity's binding instead of creating
                        // a new one.
                        return ((ActivityUserinsignialWearViewBinding) getBinding()).recyclerView;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder layoutManagerBuilder) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManagerBuilder}, this, changeQuickRedirect, false, 6137, new Class[]{LayoutManagerBuilder.class}, RecyclerView.LayoutManager.class);
                        if (result.isSupported) {
                            return (RecyclerView.LayoutManager) result.result;
                        }
                        // Lays the badges out three per row.
                        return layoutManagerBuilder.createGridLayoutManager(3);
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return com.calvonor.mainapp.R.layout.item_userinsignia_wear_view;
                    }

                    @Override
                    public ListViewModel<ItemInsigniaWearViewModel> createListViewModel() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6138, new Class[0], ListViewModel.class);
                        if (result.isSupported) {
                            return (ListViewModel) result.result;
                        }
                        // Returns null when no view model exists yet; otherwise returns the same
                        // list that initData fills and onItemClick changes.
                        return getViewModel() == null ? null : ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels();
                    }

                    @Override
                    public void onItemClick(RecyclerView rv, View itemView, int position, long elementId) {    // 回调接口
                        if (PatchProxy.proxy(new Object[]{rv, itemView, new Integer(position), new Long(elementId)}, this, changeQuickRedirect, false, 6139, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onItemClick(rv, itemView, position, elementId);
                        // Submits statistics event 9468, tagged with the list-detail activity
                        // class, on each item tap before the selection changes.
                        BuryingPointUtils.create(UserInsigniaListDetailActivity.class,9468).submit();
                        // Keeps at most one badge selected. Tapping an unselected item selects it,
                        // clears every other item and shows its icon in the preview. Tapping the
                        // item that is already selected falls to the else branch and clears it, so
                        // no badge is selected and the preview keeps its last icon. Example with
                        // three items where item 0 is selected: a tap on position 2 leaves only
                        // item 2 selected, and a second tap on position 2 leaves none selected.
                        for (int j = 0; j < ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().size(); j++) {
                            if (position == j && !((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(j).isSelect()) {
                                ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(j).getBadgesId();
                                ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(j).setSelect(true);
                                ((UserInsigniaWearViewModel) getViewModel()).getPreviewUrl().set(((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(j).getPrenIconUrl());
                            } else {
                                ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(j).setSelect(false);
                            }
                        }
                        ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().notifyChanged();
                    }


                };
            }
        };

    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6130, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Handles the back control and the wear button; any other view id is ignored.
        switch (view.getId()) {
            case com.calvonor.mainapp.R.id.back:
                finish();
                break;
            case com.calvonor.mainapp.R.id.to_dai:
                String id=null;
                // Takes the id of the selected item. If more than one is selected, the last one in
                // the list wins; if none is selected, id stays null and is passed on as null.
                for (int i = 0; i < ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().size(); i++) {
                    if (((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(i).isSelect()) {
                        id= ((UserInsigniaWearViewModel) getViewModel()).getItemInsigniaWearViewModels().get(i).getBadgesId();
                    }
                }
                // Submits statistics event 9467 before the wear request is sent.
                BuryingPointUtils.create(UserInsigniaListDetailActivity.class,9467).submit();
                ((UserInsigniaWearPresenter) getPresenter()).wearBadges(requestTag, id);
                // Shows the loading indicator with an empty message right after the request is
                // issued.
                showLoading("");
                break;
        }
    }
}
