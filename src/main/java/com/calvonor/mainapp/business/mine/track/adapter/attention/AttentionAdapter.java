/*
 * Shows each AttentionCollectBean of the list as one row of the shared attention/collect layout.
 * The base adapter asks onCreateViewHolder_2 for a holder, and each holder fills its row from the
 * item at its position. The holder hides the select icon once, when it is made, and binding never
 * shows it again.
 */
package com.calvonor.mainapp.business.mine.track.adapter.attention;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;

import java.util.List;

/**
 * Rows of the user's attentions: picture, name and description. The list has no edit mode, so
 * the row's check mark stays hidden.
 */
public class AttentionAdapter extends BaseRecyclerAdapter<AttentionCollectBean> {

    public AttentionAdapter(Context context, List<AttentionCollectBean> data) {
        super(context, data);
    }

    /**
     * Returns the adapter's own mData field rather than a copy, so callers that change it change
     * what the adapter shows at the next refresh.
     */
    public List<AttentionCollectBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new AttentionHolder(inflate(R.layout.item_attention_collect, parent));
    }

    class AttentionHolder extends BaseViewHold<AttentionCollectBean> {
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        AttentionHolder(View itemView) {
            super(itemView);
            // The icon is hidden only here, and binding never changes it, so recycled rows stay
            // without the check mark.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<AttentionCollectBean> dataList) {
            AttentionCollectBean bean = dataList.get(position);
            // Asks ImageUtil for a picture URI, passing the 80dp picture width converted to pixels
            // and 0.75 as the scale argument.
            pictureView.setImageURI(ImageUtil.getUriByWidthScale(bean.picture, DeviceUtil.dip2px(mContext, 80f), 0.75f));
            // The title falls back to obj_name when title is null or empty, and to empty text when
            // both are missing. For example, title "" with obj_name "Sofa" shows "Sofa".
            titleView.setText(TextUtils.isEmpty(bean.title) ? (bean.obj_name == null ? "" : bean.obj_name) : bean.title);
            descView.setText(bean.desc1 == null ? "" : bean.desc1);
        }
    }
}
