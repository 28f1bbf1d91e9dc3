/*
 * Binds a list of wishes to item_attention_collect rows and, when rows are checkable, lets a press
 * flip each wish's checked flag in place. setMode and setType decide together, through
 * isCheckable, whether rows are checkable. A change only reaches rows bound after it, so callers
 * follow it with refresh(). Callers read the checked flags back from getDataList(), which returns
 * the adapter's own list object.
 */
package com.calvonor.mainapp.business.wish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;

import java.util.List;

/**
 * Wish rows: picture, title and style. In choose mode (1) and in the edit type (1) each row shows
 * a check mark, and a press toggles the wish's checked flag.
 */
public class WishAdapter extends BaseRecyclerAdapter<WishListBean> {

    /** 1 choose, 2 detail, 3 add. */
    private int mode;
    /** 1 edit (rows can be checked). */
    private int type;

    public WishAdapter(Context context, List<WishListBean> data) {
        super(context, data);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<WishListBean> getDataList() {
        return mData;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private boolean isCheckable() {
        // Either switch is enough: mode 1 with type 0 gives true, mode 2 with type 1 gives true,
        // and mode 2 with type 0 gives false.
        return mode == 1 || type == 1;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new WishHolder(inflate(R.layout.item_attention_collect, parent));
    }

    class WishHolder extends BaseViewHold<WishListBean> {
        final ImageView selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        WishHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<WishListBean> dataList) {
            final WishListBean bean = dataList.get(position);
            final boolean checkable = isCheckable();
            selectView.setVisibility(checkable ? View.VISIBLE : View.GONE);
            // The icon follows the flag even while it is hidden, so it is already right when the
            // row becomes checkable.
            selectView.setImageResource(bean.checked ? R.mipmap.collect_icon_check : R.mipmap.cart_icon_uncheck);
            if (bean.objPic != null) {
                pictureView.setImageURI(bean.objPic);
            } else {
                // A reused view is cleared explicitly; otherwise it would keep the picture of the
                // wish it showed before.
                pictureView.setImageURI((android.net.Uri) null);
            }
            titleView.setText(bean.objTitle == null ? "" : bean.objTitle);
            // salePrice takes precedence over style, so a wish that has both a price and a style
            // shows only the price.
            descView.setText(bean.salePrice != null ? bean.salePrice : (bean.style == null ? "" : bean.style));
            // Non-checkable rows get a null listener because holders are reused and may still
            // carry one from a checkable binding.
            itemView.setOnClickListener(checkable ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle writes to the bean directly and redraws only this icon, without
                    // rebinding the row.
                    bean.checked = !bean.checked;
                    selectView.setImageResource(bean.checked ? R.mipmap.collect_icon_check : R.mipmap.cart_icon_uncheck);
                }
            } : null);
        }
    }
}
