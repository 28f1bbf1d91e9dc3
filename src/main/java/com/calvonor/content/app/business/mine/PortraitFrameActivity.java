/*
 * Lets the logged-in user choose an avatar frame. The view model is seeded from the stored user
 * info with nickname, avatar, the value set into getFrameUrl and rank level. Once the view is
 * ready, a two-column grid is bound to the view model's frame list and the presenter is asked to
 * load ornaments into the screen. A click on an item's state button sends a tracking event and
 * then asks the presenter to wear that frame.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.presenter.mine.PortraitFramePresenter;
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityPortraitFrameBinding;

public class PortraitFrameActivity extends WithHeaderActivity<PortraitFramePresenter, PortraitFrameViewModel, ActivityPortraitFrameBinding> implements OnItemClickListener {

    public static final int REQUEST_CODE = 123;


    public static void start() {
        ActivityUtil.startActivity(PortraitFrameActivity.class);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setLeft(true);
        headerViewModel.setTitle(ResourceUtil.getString(R.string.change_photo_frame));
        headerViewModel.setLineVisible(false);
    }

    @Override
    public PortraitFramePresenter createPresenter() {
        return new PortraitFramePresenter();
    }

    @Override
    public PortraitFrameViewModel createViewModel(Bundle savedInstanceState) {
        PortraitFrameViewModel viewModel = new PortraitFrameViewModel();
        // With no stored user info, the view model keeps its defaults, and rank level is only set
        // when the rank object is present.
        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
        if (userInfoBean != null) {
            viewModel.setNickName(LoginBlock.getUserNickName());
            viewModel.getPortraitUrl().set(userInfoBean.getAvatar());
            viewModel.getFrameUrl().set(LoginBlock.getUserId());
            if (userInfoBean.getUserRankVo() != null) {
                viewModel.setRankLevel(userInfoBean.getUserRankVo().getRankLevel());
            }
        }

        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_portrait_frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapter setup and the initial load both sit behind this check, so when the view is not
        // ready the grid stays empty and nothing is requested.
        if (isViewReady()) {
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
            // The adapter wraps the same list that onItemClick indexes, and every item uses the
            // item_frame layout. The two overrides below only delegate to the base class.
            BaseRecycleViewAdapter<ItemDecorationViewModel> adapter = new BaseRecycleViewAdapter<ItemDecorationViewModel>(getViewModel().getFrameViewModels()) {
                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                    super.onAttachedToRecyclerView(recyclerView);
                }

                @Override
                public int getItemLayoutId(int itemViewType) {
                    return R.layout.item_frame;
                }
            };
            // The activity itself is the click listener, and clicks are routed to onItemClick
            // below.
            adapter.setOnItemClickListener(this);
            getBinding().recyclerView.setAdapter(adapter);
            // Loading starts only after the adapter is attached to the grid.
            initData();
        }
    }

    private void initData() {
        getPresenter().loadOrnaments(pageTag);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long viewType) {
        // Positions outside the list are ignored. For example, RecyclerView.NO_POSITION (-1) or a
        // stale index after the list shrinks returns before get() can throw.
        if (position < 0 || position >= getViewModel().getFrameViewModels().size()) {
            return;
        }

        ItemDecorationViewModel selectedFrame = getViewModel().getFrameViewModels().get(position);
        // only the state button of an item triggers wearing the frame
        if (viewType == R.id.tv_state) {
            // The last parameter carries the id of the clicked view, which is why it is compared
            // with R.id.tv_state. The tracking event, tagged with this class, 9476 and the frame
            // id, is sent before the wear request.
            BuryingPointUtils.create(PortraitFrameActivity.class, 9476).withId(selectedFrame.getFrameId()).send();
            getPresenter().wearOrnament(pageTag,selectedFrame);
        }
    }
}
