/*
 * Deprecated list of one user's posts, shown as a two-column staggered grid. It is built through
 * newInstance, which stores the user's open id and role type as arguments. createDynamicPresenter
 * copies those arguments into fields, and the fields then feed the presenter, video navigation and
 * page statistics. Each bound card carries statistics data. Clicking a card opens either the video
 * list or the image-text detail page.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.handler.presenter.mine.DynamicListPresenter;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel;
import com.calvonor.mainapp.R;

import java.util.HashMap;

/**
 * desc   : 动态列表页
 */
@Deprecated
public class DynamicFragment extends ListFragment implements IStatDynamic {

    /**
     * Used for the padding on all four sides of the recycler view, so the outer margin matches the
     * staggered grid's spacing.
     */
    public static final int itemSpacing = DeviceUtil.dpToPx(3);
    /**
     * Set only in createDynamicPresenter, from the arguments. It stays null, and roleType stays 0,
     * if the fragment was created without arguments.
     */
    public String userOpenId;
    public int roleType;
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (isAlive()) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAlive()) {
            ((XfListBinding) getBinding()).recyclerView.setRefreshEnable(false);
            listView.setStaggeredGridLayout(2);
            //上下左右间距
            listView.getRecyclerView().setPadding(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
            // The recycler view takes focus before its children are offered it.
            listView.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createListViewModel(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        return createDynamicPresenter();
    }


    @Override
    public BaseRecycleViewAdapter<ItemDynamicVM> createAdapter() {
        return new BaseRecycleViewAdapter<ItemDynamicVM>((ListViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_mine_dynamic;
            }

            @Override
            public void onBindViewHolder(@NonNull BaseRecycleViewAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemDynamicVM dynamicVM = (ItemDynamicVM) ((ListViewModel) DynamicFragment.this.getViewModel()).get(position);
                // Attaches this card's position, dynamic id and content type to the item view for
                // statistics. The content type is mapped from the feed type by ContentTool.
                BuryingPointUtils.create(DynamicFragment.class, 9922)
                        .setPosition(position).setContentId(dynamicVM.getDynamicId())
                        .setContentType(ContentTool.toContentType(dynamicVM.getFeedType()))
                        .attachTo(holder.itemView);
            }
        };
    }

    public static DynamicFragment newInstance(String openId, int roleType) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in createDynamicPresenter, or the presenter gets a
        // null open id and role type 0.
        bundle.putString("content_user_open_id", openId);
        bundle.putInt("content_user_role_type", roleType);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public DynamicListPresenter createDynamicPresenter() {
        if (getArguments() != null) {
            userOpenId = getArguments().getString("content_user_open_id");
            roleType = getArguments().getInt("content_user_role_type");
        }

        return new DynamicListPresenter(userOpenId, roleType);
    }

    @Override
    public ListViewModel<ItemDynamicVM> createListViewModel(Bundle savedInstanceState) {
        // A MineDynamicViewModel is required, because onItemClick casts the view model to it to
        // read the video info.
        ListViewModel<ItemDynamicVM> model = new MineDynamicViewModel();
        model.setHasEndInfo(false);
        return model;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(@NonNull RecyclerView recyclerView, View view, int position, long viewType) {
        if (position < 0 || position >= ((ListViewModel) getViewModel()).size()) {
            return;
        }
        ItemDynamicVM itemModel = (ItemDynamicVM) ((ListViewModel) getViewModel()).get(position);
        BuryingPointUtils.create(DynamicFragment.class, 8941)
                .report();
        // For a video post, the model's video info is passed to shareVideoInfo before the video
        // list opens with the post id and the user's open id.
        if (itemModel.isVideo()) {
            //视频动态，需展示视频列表
            MineDynamicViewModel.shareVideoInfo(((MineDynamicViewModel) getViewModel()).getVideoInfo());
            VideoListActivity.startVideoListAlt(itemModel.getDynamicId(), userOpenId);
        } else {
            //图文动态，进入图文详情
            GraphicDetailsActivity.launchByFeedId(itemModel.getDynamicId());
        }
    }


    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_publish2;
    }

    @Override
    public void onStatResume(HashMap<String, String> pageParams, HashMap<String, String> commParams) {
        // Adds the role type as a string to the page parameters, so roleType 2 becomes "2".
        if (isAlive()) {
            //追加角色类型参数
            pageParams.put(StatKey.Parameter.ROLE_TYPE, "" + roleType);
        }
    }
}
