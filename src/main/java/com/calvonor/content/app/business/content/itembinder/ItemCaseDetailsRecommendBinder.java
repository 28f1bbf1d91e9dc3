/*
 * Binds a recommended feed card, using the item_flow_image layout, on the case-details page. It
 * has no type check, so every view model passed in must be an ItemRecommendViewModel or the cast
 * throws. The avatar and name open the author's user detail, and the topics label opens the topic
 * by issue id. A tap anywhere else on the card opens the feed detail and sends event 9076. Event
 * 9077, carrying the position, feed id and type "案例", is attached to the item view on each bind.
 */
package com.calvonor.content.app.business.content.itembinder;

import android.content.Context;
import android.view.View;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;

public class ItemCaseDetailsRecommendBinder extends ItemBinder {
    @Override
    public BaseRecycleViewAdapter.ViewHolder initViewHolder(Context context, BaseRecycleViewAdapter.ViewHolder viewHolder, int viewType) {

        // Adds nothing to the base class's view holder setup.
        return super.initViewHolder(context, viewHolder, viewType);
    }

    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder viewHolder, int position, XItemViewModel viewModel, ListViewModel<XItemViewModel> listViewModel) {
        ItemRecommendViewModel recommendViewModel = (ItemRecommendViewModel) viewModel;

        // The listener is stored in the binding variable with id 2, and the layout routes view
        // clicks to it. View ids outside the switch are ignored.
        viewHolder.getItemBinding().setVariable(2,(View.OnClickListener) (v)->{
                    switch (v.getId()) {
                        case R.id.ivAvatar:
                        case R.id.tvName:
                            // The role type travels with the openId so the jump target matches the
                            // author's role.
                            CommonJumpUtil.jumpToUserDetail(recommendViewModel.getOpenId(),recommendViewModel.getRelRoleType());
                            break;
                        case R.id.tvTopics:
                            TopicDetailsActivity.launchByFeedId(recommendViewModel.getIssueId(),recommendViewModel.isAct());
                            break;
                    }
                }
        );
        // The root listener is replaced on every bind, so a recycled card always opens the model
        // at its current position.
        viewHolder.getItemBinding().getRoot().setOnClickListener((v)->{
            CommonJumpUtil.jumpToDetail(recommendViewModel);
            BuryingPointUtils.create(CaseDetailsActivity.class, 9076).withId(recommendViewModel.getFeedId()).send();
        });

        // Applies the new variable to the views now so that a fast click sees the current
        // listener.
        viewHolder.getItemBinding().executePendingBindings();

        // This event is bound to the view rather than sent with send(), and it records the adapter
        // position passed to this bind.
        BuryingPointUtils.create(CaseDetailsActivity.class,9077).withPosition(position).withId(recommendViewModel.getFeedId()).withType("案例").bindView(viewHolder.itemView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_flow_image;
    }

}
