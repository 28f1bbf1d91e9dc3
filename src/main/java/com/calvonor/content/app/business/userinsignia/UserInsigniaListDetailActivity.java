/*
 * Shows the signed-in user's badges in a three-column grid under a collapsing app bar. onCreate
 * fills the header fields of the view model from the login profile, styles the app bar, wires up
 * the grid and shows a loading state. onResume then asks the presenter to load badge details, so
 * the data is requested again each time the screen comes back to the foreground. Tapping a badge
 * cell opens the preview screen with that badge's fields. The wear button opens the wear screen
 * with the badge beans held by the view model.
 */
package com.calvonor.content.app.business.userinsignia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.AppBarStateChangeListener;
import com.calvonor.content.handler.presenter.userinsignia.UserInsigniaListDetailPresenter;
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaListDetailViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.mainapp.databinding.ActivityUserinsignialListDetailViewBinding;

public class UserInsigniaListDetailActivity extends BaseBindingActivity<UserInsigniaListDetailPresenter, UserInsigniaListDetailViewModel, ActivityUserinsignialListDetailViewBinding> {
    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_userinsignial_list_detail_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so the load
        // follows the loading state shown there. Coming back from the wear or preview screens
        // requests the badge details again.
        getPresenter().loadBadgeDetail(requestTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Avatar, nickname and cover come from the login profile returned by LoginBlock rather
        // than from the badge request, so they are set before any badge data arrives.
        UserInfoBean bean = LoginBlock.getUserInfo();
        getViewModel().getHeaderUrl().set(bean.getAvatar());
        getViewModel().getUserName().set(bean.getNickName());
        getViewModel().getUserBg().set(bean.getCover());
        setupAppBar();
        initViews();
        showLoading("");
    }

    private void setupAppBar() {
        // Only the fully expanded state gets the white back icon, the default button background
        // and the colored text. The collapsed state and every in-between state share the dark
        // icon, the close-style background and white text.
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    getBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(R.drawable.xf_ic_back_white));
                    getBinding().wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_def);
                    getBinding().wearButton.setTextColor(Color.parseColor("#ff205b8e"));
                } else if (state == State.COLLAPSED) {
                    getBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.xf_ic_back_black));
                    getBinding().wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_close);
                    getBinding().wearButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    getBinding().imageView.setImageDrawable(ResourceUtil.getDrawableById(com.ralbetra.im.R.drawable.xf_ic_back_black));
                    getBinding().wearButton.setBackgroundResource(com.ralbetra.im.R.drawable.bg_go_preview_insignia_close);
                    getBinding().wearButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    private void initViews() {
        // The block is configured entirely through the nested builder, whose overrides supply the
        // grid manager, the target view, the list model, the span rules, click handling and the
        // item layouts.
        new RecyclerViewBlock<ItemInsigniaListViewModel>() {
            @Override
            public RecyclerViewBuilder<ItemInsigniaListViewModel> createBuilder() {
                return new RecyclerViewBuilder<ItemInsigniaListViewModel>() {
                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                        // Three columns per row; the span lookup attached in onAdapterAttached
                        // lets the header fill all three.
                        return builder.createGridLayoutManager(3);
                    }

                    @Override
                    public RecyclerView createRecyclerView() {
                        return getBinding().recyclerView;
                    }

                    @Override
                    public ListViewModel<ItemInsigniaListViewModel> createListViewModel() {
                        // Returns null instead of calling through a view model that is not
                        // available yet.
                        if (getViewModel() == null) {
                            return null;
                        }
                        return getViewModel().getItemInsigniaListViewModels();
                    }

                    @Override
                    public void onAdapterAttached(RecyclerView recyclerView, BaseRecycleViewAdapter<ItemInsigniaListViewModel> adapter) {
                        GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
                        if (layoutManager != null) {
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                //头部占满一行，其余每行三个
                                @Override
                                public int getSpanSize(int position) {
                                    // Type 1 is the header and spans 3 columns, a full row, while
                                    // type 2 and any other type take 1 column. For example, a
                                    // header followed by five badges lays out as one full header
                                    // row, a row of three and a row of two.
                                    if (adapter.getItemViewType(position) == 1) {
                                        return 3;
                                    } else if (adapter.getItemViewType(position) == 2) {
                                        return 1;
                                    }
                                    return 1;
                                }
                            });
                        }
                    }

                    @Override
                    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                        super.onItemClick(recyclerView, view, position, id);
                        // The position indexes the same list model that was handed to the adapter,
                        // so item type 1 here is the header row and taps on it do nothing.
                        ItemInsigniaListViewModel model = getViewModel().getItemInsigniaListViewModels().get(position);
                        if (1 != model.getItemType()) {
                            // Sends tracking event 9462, then opens the preview with the tapped
                            // badge's logo, name, date and description.
                            BuryingPointUtils.create(UserInsigniaListDetailActivity.class,9462).send();
                            UserInsigniaPreviewAcitivity.start(UserInsigniaListDetailActivity.this,model.getLogoUrl(),model.getName(),model.getDate(),model.getDescription());
                        }
                    }

                    @Override
                    public int getItemLayoutId(int itemType) {
                        // These types must match the ones the span lookup and the click handler
                        // test. Any other type gets 0, meaning no layout.
                        if (itemType == 1) {
                            return com.calvonor.mainapp.R.layout.item_userinsignialist_detail_header_view;
                        } else if (itemType == 2) {
                            return com.calvonor.mainapp.R.layout.item_userinsignialist_detail_content_view;
                        }
                        return 0;
                    }
                };
            }
        };
    }

    @Override
    public void initStatusBar() {
        // Lays the screen out under a fully transparent status bar, then applies status bar
        // padding to the toolbar so its controls stay clear of the status bar.
        SystemBarUtil.setImmersive(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
        SystemBarUtil.setStatusBarPadding(this, getBinding().toolbar);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // back closes the screen. to_dai sends tracking event 9461 and passes the wear screen
        // whatever badge beans the view model holds at that moment.
        if (id == com.calvonor.mainapp.R.id.back) {
            finish();
        } else if (id == com.calvonor.mainapp.R.id.to_dai) {
            BuryingPointUtils.create(UserInsigniaListDetailActivity.class,9461).send();
            UserInsigniaWearActivity.start(this,getViewModel().getVoListBeans());
        }
    }

    @Override
    public UserInsigniaListDetailPresenter createPresenter() {
        return new UserInsigniaListDetailPresenter();
    }

    @Override
    public UserInsigniaListDetailViewModel createViewModel(Bundle instance) {
        return new UserInsigniaListDetailViewModel();
    }
}
