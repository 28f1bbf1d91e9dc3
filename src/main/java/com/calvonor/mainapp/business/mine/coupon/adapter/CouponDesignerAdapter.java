/*
 * Binds designer records into list rows, each showing an avatar, a name and an ID label. Tapping a
 * row whose ID is not empty opens a confirmation dialog. Confirming passes that ID to the
 * SelectDesignerListener, if one is set, and sends an analytics event; cancelling sends a
 * different event. While the dialog is open, the row's select icon is visible. The adapter's
 * context must be a CouponDesignerListActivity, because the dialog casts it to one.
 */
package com.calvonor.mainapp.business.mine.coupon.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.CouponDesignerListActivity;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponDesignerListBean;

import java.util.List;

public class CouponDesignerAdapter extends BaseRecyclerAdapter {

    /**
     * May be null; the confirm button checks it before calling, so selection is silently dropped
     * when no listener is set.
     */
    public SelectDesignerListener listener;

    public CouponDesignerAdapter(Context context, List data) {
        super(context, data);
    }

    public void setListener(SelectDesignerListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is not consulted.
        return new CouponDesignerHolder(inflate(R.layout.holder_coupon_designer, viewGroup));
    }


    public interface SelectDesignerListener {
        void onDesignerSelected(String designerId);
    }

    /**
     * An inner, non-static class so that it can reach the adapter's listener and mContext.
     */
    public class CouponDesignerHolder extends BaseViewHold<CouponDesignerListBean.RecordsBean> {

        public SimpleDraweeView avatarView;
        public TextView nameView;
        public TextView idView;

        public ImageView selectView;

        public CouponDesignerHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.sd_avatar);
            nameView = view.findViewById(R.id.tv_name);
            idView = view.findViewById(R.id.tv_desinger_id);
            selectView = view.findViewById(R.id.iv_select);
        }

        @Override
        public void onBindViewHolder(int i, List<CouponDesignerListBean.RecordsBean> list) {
            final CouponDesignerListBean.RecordsBean record = list.get(i);
            if (record == null) return;
            // 40 is passed to ImageUtil.getDPUri as both width and height.
            int widthHeight = 40;

            avatarView.setImageURI(ImageUtil.getDPUri(record.getImageUrl(), widthHeight, widthHeight));

            nameView.setText(record.getName());

            // A null or empty ID hides the label but keeps its space, and the click handler below
            // also refuses to open the dialog for such a row.
            if (TextUtils.isEmpty(record.getId())) {
                idView.setVisibility(View.INVISIBLE);
            } else {
                idView.setVisibility(View.VISIBLE);
                idView.setText(String.format("设计师ID %s", record.getId()));
            }

            // The listener is set again on every bind, so a recycled holder captures the record
            // now at this position and not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (record != null && !TextUtils.isEmpty(record.getId())) {
                        showSelectDialog(record.getName(), record.getId());
                    }
                }
            });
        }

        private void showSelectDialog(String name, final String designerId) {
            View view = View.inflate(mContext, R.layout.dialog_coupon_designer_content, null);

            TextView contentView = view.findViewById(R.id.message);
            contentView.setText(String.format("确定选择设计师-%s", name));

            // Throws ClassCastException when the adapter was created with any context other than
            // CouponDesignerListActivity.
            new AlertDialogUtil((CouponDesignerListActivity) mContext)
                    .addView(view)
                    .setPositiveButtonTextColor(R.color.orange_dfaf7d)
                    .setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            if (listener != null) {
                                listener.onDesignerSelected(designerId);
                            }
                            // The event is sent whether or not a listener is set.
                            BuryingPointUtils.create(CouponDesignerListActivity.class, 4926)
                                    .designerId(designerId)
                                    .send();
                        }
                    })
                    .setNegativeButton("取消", new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            BuryingPointUtils.create(CouponDesignerListActivity.class, 4927)
                                    .designerId(designerId)
                                    .send();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Together with the show listener below, this keeps the select icon
                            // visible only while this row's dialog is open.
                            if (selectView != null) {
                                selectView.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
                    .setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            if (selectView != null) {
                                selectView.setVisibility(View.VISIBLE);
                            }
                        }
                    })
                    .show();
        }
    }
}
