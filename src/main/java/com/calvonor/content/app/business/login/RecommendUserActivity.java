/*
 * Shows a list of recommended users, with a header whose right-hand text acts as a skip button, by
 * overriding hooks of the list-with-header base activity. These hooks supply the layout, view
 * model, presenter, adapter and header text. The view model starts with hasMore set to false. Each
 * bound row gets a follow action that sends event 9122 with that row's open id. Tapping a row
 * sends event 9123 and opens the user's detail page. Skipping sends event 9121, posts message 1
 * through UiMessageUtils and closes the screen.
 */
package com.calvonor.content.app.business.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.mmall.jz.app.framework.activity.ListWithHeaderBaseActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.view.IFollowAction;
import com.calvonor.content.handler.presenter.mine.RecommendUserListPresenter;
import com.calvonor.content.handler.vm.mine.RecommendUserListViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.utils.UiMessageUtils;
import com.calvonor.mainapp.databinding.ActivityRecommendUserBinding;
import com.calvonor.mainapp.databinding.ItemSearchUserBinding;

public class RecommendUserActivity extends ListWithHeaderBaseActivity {


    @Override
    public boolean isSupportSwipeBack() {
        // Returning false opts this screen out of the base activity's swipe-back support.
        return false;
    }

    /**
     * 设置列表
     */
    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The cast assumes the layout from getLayoutId produces an ActivityRecommendUserBinding.
        return ((ActivityRecommendUserBinding) getBinding()).recyclerView;
    }

    /**
     * 设置adapter
     */
    @Override
    public BaseRecycleViewAdapter<ItemSearchUserViewModel> createAdapter() {
        // The adapter reads its rows from the activity's view model, which must therefore also be
        // a ListViewModel.
        return new BaseRecycleViewAdapter<ItemSearchUserViewModel>((ListViewModel) getViewModel()) {
            @Override
            public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ((ItemSearchUserBinding) holder.getItemBinding()).followButton.setIFollowAction(new IFollowAction() {
                    @Override
                    public void onFollow() {
                        // On follow, event 9122 carries the open id of the row at the captured
                        // position.
                        BuryingPointUtils.create(RecommendUserActivity.class, 9122)
                                .setOpenId(((RecommendUserListViewModel) RecommendUserActivity.this.getViewModel())
                                        .get(position).getOpenId())
                                .send();
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Every row uses the same layout whatever the view type.
                return com.calvonor.mainapp.R.layout.item_search_user;
            }
        };
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_recommend_user;
    }

    @Override
    public IViewModel createViewModel(Bundle bundle) {
        return createRecommendUserViewModel(bundle);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        // The title is set, the divider line under the header is hidden, and the right slot shows
        // text, the skip label, instead of an icon.
        headerViewModel.setTitle(ResourceUtil.getString(com.calvonor.mainapp.R.string.recommend_user));
        headerViewModel.setLineVisible(false);
        headerViewModel.setRightIsText(true);
        headerViewModel.setRightText(ResourceUtil.getString(com.calvonor.mainapp.R.string.skip));
    }

    @Override
    public void onClick(View view) {
        // super runs first, so the base activity still handles its own clicks before the skip
        // check.
        super.onClick(view);
        // The header's right text and experienceBtn take the same skip path.
        if (view.getId() == com.mmall.jz.xf.R.id.headerRightText
                || view.getId() == com.calvonor.mainapp.R.id.experienceBtn) {
            //跳过
            BuryingPointUtils.create(RecommendUserActivity.class, 9121)
                    .send();
            // Message code 1 is posted before finish, so any UiMessageUtils listener hears of the
            // skip while this screen still exists.
            UiMessageUtils.getInstance().send(1);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The styling goes through getBinding(), so it runs after super.onCreate and not before
        // it.
        styleSkipButton();
    }

    /**
     * Turns the header's right text into a compact skip chip: a shape_skip background, 12sp gray
     * text, and a size of 60 by 24 dp. It also gives the list a white background and the header
     * layout 16 dp of right padding.
     */
    private void styleSkipButton() {
        ((ActivityRecommendUserBinding) getBinding()).recyclerView.setBackground(ResourceUtil.getDrawableById(R.color.white));
        ((ActivityRecommendUserBinding) getBinding()).header.headerRightText
                .setBackground(ResourceUtil.getDrawableById(com.calvonor.mainapp.R.drawable.shape_skip));
        ((ActivityRecommendUserBinding) getBinding()).header.headerRightText.setTextSize(12f);
        // Width and height are written into the existing layout params object after dp values are
        // converted to pixels.
        final ViewGroup.LayoutParams params = ((ActivityRecommendUserBinding) getBinding()).header.headerRightText.getLayoutParams();
        params.width = DeviceUtil.dpToPx(60f);
        params.height = DeviceUtil.dpToPx(24f);
        ((ActivityRecommendUserBinding) getBinding()).header.headerLayout.setPadding(0, 0, DeviceUtil.dpToPx(16f), 0);
        ((ActivityRecommendUserBinding) getBinding()).header.headerRightText.setTextColor(ResourceUtil.getColor(R.color.gray_666666));

    }

    @Override
    public Presenter createPresenter() {
        return createRecommendUserPresenter();
    }

    public RecommendUserListPresenter createRecommendUserPresenter() {
        return new RecommendUserListPresenter();
    }

    public RecommendUserListViewModel createRecommendUserViewModel(Bundle bundle) {
        RecommendUserListViewModel vm = new RecommendUserListViewModel();
        // With hasMore false, the list starts with no further pages to load.
        vm.setHasMore(false);
        return vm;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Rejects positions outside the list, such as -1 or an index at or past size() after the
        // list has shrunk, before any get(position) call.
        if (position < 0 || position >= ((RecommendUserListViewModel) getViewModel()).size()) {
            return;
        }

        ItemSearchUserViewModel itemSearchUserViewModel = ((RecommendUserListViewModel) getViewModel()).get(position);
        // Event 9123 records the tapped user's open id before the jump to that user's detail page.
        BuryingPointUtils.create(RecommendUserActivity.class, 9123)
                .setOpenId(((RecommendUserListViewModel) getViewModel()).get(position).getOpenId())
                .send();
        CommonJumpUtil.jumpToUserDetail(itemSearchUserViewModel.getOpenId(), itemSearchUserViewModel.getRelRoleType());
    }
}
