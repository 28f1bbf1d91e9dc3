/*
 * Binds collect-list rows and keeps each row's selection state inside its AttentionCollectBean. At
 * bind time the holder reads the owning tab's edit flag through isEditing(), copies it into the
 * bean's isShowSelect, and shows or hides the check icon. In edit mode a click flips
 * bean.isSelect, redraws the icon in place and calls back the AttentionView. The flag is read only
 * at bind, so a tab that switches mode must refresh the list, for example with
 * notifyDataChanged(), before the rows follow the new mode.
 */
package com.calvonor.mainapp.business.mine.track.adapter.collect;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.track.CollectActivity;
import com.calvonor.mainapp.business.mine.track.fragment.ArticleFragment;
import com.calvonor.mainapp.business.mine.track.fragment.DecorationFragment;
import com.calvonor.mainapp.business.mine.track.fragment.GoodFragment;
import com.calvonor.mainapp.business.mine.track.fragment.MarketFragment;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.presenter.mine.track.view.AttentionView;

import java.util.List;

/**
 * Rows of a collections tab: picture, title and description. While the tab is in edit mode (the
 * CollectActivity flag of the tab that owns the list) each row shows a check mark, and a press
 * toggles the row's selection and tells the tab.
 */
public class AttentionCollectAdapter extends BaseRecyclerAdapter<AttentionCollectBean> {

    /**
     * The tab that owns this list. Its concrete fragment class picks which CollectActivity edit
     * flag applies, and it receives the selection callbacks. When it is null, clicks still toggle
     * the bean, but no one is told.
     */
    private final AttentionView attentionView;

    public AttentionCollectAdapter(Context context, List<AttentionCollectBean> data, AttentionView attentionView) {
        super(context, data);
        this.attentionView = attentionView;
    }

    public List<AttentionCollectBean> getDataList() {
        return mData;
    }

    /**
     * Redraws every row, which also rereads the edit flag for each bound row.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Edit mode of the tab this list belongs to. */
    private boolean isEditing() {
        // Each fragment type maps to one static flag in CollectActivity. Any other AttentionView,
        // or null, counts as not editing, so its rows never show the check mark.
        if (attentionView instanceof ArticleFragment) {
            return CollectActivity.articleEditing;
        } else if (attentionView instanceof DecorationFragment) {
            return CollectActivity.extraEditing;
        } else if (attentionView instanceof GoodFragment) {
            return CollectActivity.goodEditing;
        } else if (attentionView instanceof MarketFragment) {
            return CollectActivity.marketEditing;
        }
        return false;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new CollectHolder(inflate(R.layout.item_attention_collect, parent));
    }

    class CollectHolder extends BaseViewHold<AttentionCollectBean> {
        final ImageView selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        CollectHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<AttentionCollectBean> dataList) {
            final AttentionCollectBean bean = dataList.get(position);
            final boolean editing = isEditing();
            // Stores the mode in the bean, so code holding the data list can see whether the row
            // showed a check mark.
            bean.isShowSelect = editing;
            selectView.setVisibility(editing ? View.VISIBLE : View.GONE);
            // The icon follows isSelect even while it is hidden, so selections kept in the beans
            // show again when edit mode returns.
            selectView.setImageResource(bean.isSelect ? R.mipmap.collect_icon_check : R.mipmap.cart_icon_uncheck);
            pictureView.setImageURI(ImageUtil.getUriByWidthScale(bean.picture, DeviceUtil.dip2px(mContext, 80f), 0.75f));
            titleView.setText(TextUtils.isEmpty(bean.title) ? (bean.obj_name == null ? "" : bean.obj_name) : bean.title);
            descView.setText(bean.desc1 == null ? "" : bean.desc1);
            // A new listener on each bind replaces the one left from the view's previous item, so
            // a recycled view acts on its current bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the mode captured at bind time, not the live flag; after a mode switch
                    // without a refresh, clicks still follow the old mode.
                    if (!editing) {
                        return;
                    }
                    bean.isSelect = !bean.isSelect;
                    selectView.setImageResource(bean.isSelect ? R.mipmap.collect_icon_check : R.mipmap.cart_icon_uncheck);
                    if (attentionView != null) {
                        // The selection change is reported first, then the tab is asked to update
                        // its select-all state.
                        attentionView.onSelectChanged();
                        attentionView.updateSelectAllState();
                    }
                }
            });
        }
    }
}
