/*
 * Binds a recommended-content cell on a graphic detail page. It uses the item_flow_image layout
 * and the inherited holder creation. For each ItemRecommendViewModel, bindItem only attaches a
 * statistics event to the cell's view. Both methods first let PatchProxy supply a result, and
 * otherwise keep the inherited or original behaviour.
 */
package com.calvonor.content.app.business.content.itembinder;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;

public class ItemGraphDetailsRecommendBinder extends ItemBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.item_flow_image;
    }


    /**
     * Returns the patched holder when a patch handles the call, otherwise the ItemBinder default.
     */
    @Override
    public BaseRecycleViewAdapter.ViewHolder initViewHolder(Context context,
                                                            BaseRecycleViewAdapter.ViewHolder holder, int layoutId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{
                context, holder, layoutId
        }, this, changeQuickRedirect, false, 5082,
                new Class[]{Context.class, BaseRecycleViewAdapter.ViewHolder.class, Integer.TYPE},
                BaseRecycleViewAdapter.ViewHolder.class);
        return result.isSupported ? (BaseRecycleViewAdapter.ViewHolder) result.result :
                super.initViewHolder(context, holder, layoutId);
    }

    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder holder, final int position,
                         XItemViewModel itemModel, final ListViewModel<XItemViewModel> viewModel) {

        if (PatchProxy.proxy(new Object[]{holder, position, itemModel, viewModel},
                this, changeQuickRedirect, false, 5083,
                new Class[]{BaseRecycleViewAdapter.ViewHolder.class,
                        Integer.TYPE, XItemViewModel.class,
                        ListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // Models of any other type get no statistics event.
        if (itemModel instanceof ItemRecommendViewModel) {
            ItemRecommendViewModel recommendViewModel = (ItemRecommendViewModel) itemModel;

            // The event records a one-based position out of the list size. For example, the first
            // of 12 items gives position 1 and total 12. It also carries the feed id and the feed
            // type name from ContentTool. It is attached to itemView with bindView rather than
            // sent with send().
            BuryingPointUtils.create(GraphicDetailsActivity.class,
                    9103).
                    setPosition(position + 1).
                    setTotal(viewModel.size()).
                    setContentId(recommendViewModel.getFeedId()).
                    setContentType(ContentTool.getFeedTypeName(recommendViewModel.getFeedType())).
                    bindView(holder.itemView);
        }
    }
}
