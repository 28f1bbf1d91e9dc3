/*
 * Recycler adapter that shows guide entries as cells with an avatar and a name. A cell's
 * background and heart images show only while its bean's isSelect flag is set. The adapter only
 * displays that flag: the click listener in WriteShopCommentAdapter changes it on the shared bean
 * list and then calls notifyDataSetChanged, which rebinds every visible holder.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.util.List;

public class GuideAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GuideAdapter(Context context, List<GuideBean> items) {
        super(context, items);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11501, new Class[]{ViewGroup.class, int.class}, BaseViewHold.class);
        if (result.isSupported)
            return (BaseViewHold) result.result;
        // viewType is ignored, so every row uses the same layout and holder type.
        return new GuideHolder(inflate(R.layout.item_shop_comment_guide, parent));
    }

    /**
     * View references are looked up once when the holder is built and reused on every bind.
     */
    public class GuideHolder extends BaseViewHold<GuideBean> {

        public SimpleDraweeView avatarView;
        public ImageView bgImage;
        public ImageView heartImage;
        public TextView nameText;

        public GuideHolder(View view) {
            super(view);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.sv_avatar);
            bgImage = (ImageView) view.findViewById(R.id.iv_bg);
            heartImage = (ImageView) view.findViewById(R.id.iv_heart);
            nameText = (TextView) view.findViewById(R.id.tv_name);
        }

        @Override
        public void onBindViewHolder(int position, List<GuideBean> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11503, new Class[]{int.class, List.class}, Void.TYPE).isSupported)
                return;
            // position indexes the adapter's list directly; a null entry skips the bind, so the
            // recycled cell keeps whatever it showed last.
            final GuideBean guideBean = list.get(position);
            if (guideBean != null) {
                // The avatar is requested as a square a quarter of the screen width wide, using
                // integer division, e.g. 270x270 on a 1080-pixel-wide screen.
                int width = DeviceInfo.WIDTHPIXELS / 4;
                avatarView.setImageURI(ImageUtil.getImageUrl(guideBean.avatar, width, width));
                // Both branches set visibility, so a recycled cell never keeps the previous item's
                // selection marks.
                if (guideBean.isSelect) {
                    bgImage.setVisibility(View.VISIBLE);
                    heartImage.setVisibility(View.VISIBLE);
                } else {
                    bgImage.setVisibility(View.GONE);
                    heartImage.setVisibility(View.GONE);
                }
                nameText.setText(StringUtils.nullToEmpty(guideBean.userName));
            }
        }
    }
}
