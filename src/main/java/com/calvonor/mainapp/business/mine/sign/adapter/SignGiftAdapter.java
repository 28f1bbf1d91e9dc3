/*
 * Renders the gifts of one sign-in gift package, used as the nested list inside the sign rule
 * rows. Each SignGiftBean picks its icon and label from its btype. Type 1 loads a remote image
 * with the gift name, type 2 shows a bundled points icon with a score value, and type 3 shows a
 * bundled growth icon with a growth value.
 */
package com.calvonor.mainapp.business.mine.sign.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;

import java.util.List;

public class SignGiftAdapter extends BaseRecyclerAdapter {
    /**
     * PatchProxy.proxy consults this redirect in each method; a supported result is returned in
     * place of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignGiftAdapter(Context context, List mData) {
        super(context, mData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11222, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateViewHolder_2(viewGroup, i);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11221, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        // Every row uses the same gift layout whatever the view type.
        return new SignGiftHolder(inflate(R.layout.holder_sign_gift, viewGroup));
    }

    public class SignGiftHolder extends BaseViewHold<SignInfoBean.SignGiftBean> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView imageView;
        public TextView tvGiftName;

        public SignGiftHolder(View itemView) {
            super(itemView);
            this.imageView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_img);
            this.tvGiftName = (TextView) itemView.findViewById(R.id.tv_gift_name);
        }

        @Override
        public void onBindViewHolder(int parentPosition, List<SignInfoBean.SignGiftBean> data) {
            if (PatchProxy.proxy(new Object[]{new Integer(parentPosition), data}, this, changeQuickRedirect, false, 11223, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Any btype other than 1, 2 or 3 sets neither image nor name, so a recycled row keeps
            // the content it showed before.
            SignInfoBean.SignGiftBean signGiftBean = data.get(parentPosition);
            if (signGiftBean.getBtype() == 1) {
                // The image path goes through ImageUtil.getDPUri with a 55 by 55 size before it
                // loads into the drawee view.
                this.imageView.setImageURI(ImageUtil.getDPUri(signGiftBean.getImgPath(), 55, 55));
                this.tvGiftName.setText(signGiftBean.getGiftsName());
            } else if (signGiftBean.getBtype() == 2) {
                // A res-scheme URI whose path is the mipmap resource id makes the drawee view show
                // a bundled icon instead of a downloaded one.
                Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.ic_sign_integral)).build();
                this.imageView.setImageURI(uri);
                // The label is the score value followed by the points suffix, so a value of 10
                // becomes "10积分".
                this.tvGiftName.setText(signGiftBean.getScoreValue() + "积分");
            } else if (signGiftBean.getBtype() == 3) {
                Uri uri2 = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.ic_sign_growth)).build();
                this.imageView.setImageURI(uri2);
                // The label is the growth value followed by the growth suffix.
                this.tvGiftName.setText(signGiftBean.getGrowthValue() + "成长值");
            }
        }
    }
}
