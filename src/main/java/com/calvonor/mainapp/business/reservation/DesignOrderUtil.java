/*
 * Static helpers for design order screens. One fills an order header's title, subtitle and icon
 * from a DesignOrderDetailBean, chosen by order type. The other opens
 * ThreeFreeOrderCommentActivity with the order number. Each method first asks Robust's PatchProxy
 * whether a patch replaces it, and returns at once if one does.
 */
package com.calvonor.mainapp.business.reservation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;

public class DesignOrderUtil {
    /**
     * Robust hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void bindOrderHeader(DesignOrderDetailBean orderDetail, TextView title, TextView subTitle, SimpleDraweeView draweeView) {
        if (PatchProxy.proxy(new Object[]{orderDetail, title, subTitle, draweeView}, null, changeQuickRedirect, true, 11621, new Class[]{DesignOrderDetailBean.class, TextView.class, TextView.class, SimpleDraweeView.class}, Void.TYPE).isSupported) {
            return;
        }
        Uri uri = null;
        // Types 1 and 2 use the activity title and a bundled promotion icon, and 6 uses the
        // designer's name and photo. Types 3, 4 and 5 use fixed titles with bundled icons, and 7
        // uses the company name and logo. Remote images are requested at 30 by 30.
        if (orderDetail.getOrderType() == 1 || orderDetail.getOrderType() == 2) {
            title.setText(orderDetail.getActivityTitle());
            uri = JzUtils.getResourceUri(R.mipmap.icon_promotion_temp);
        } else if (orderDetail.getOrderType() == 6) {
            title.setText(orderDetail.getDesignerName());
            uri = ImageUtil.getDPUri(orderDetail.getDesignerImg(), 30, 30);
        } else if (orderDetail.getOrderType() == 3 || orderDetail.getOrderType() == 4) {
            title.setText("三免服务");
            uri = JzUtils.getResourceUri(R.mipmap.icon_sanmian);
        } else if (orderDetail.getOrderType() == 5) {
            title.setText("维保服务");
            uri = JzUtils.getResourceUri(R.mipmap.icon_order_maintenance);
        } else if (orderDetail.getOrderType() == 7) {
            title.setText(orderDetail.getCompanyName());
            uri = ImageUtil.getDPUri(orderDetail.getLogoUrl(), 30, 30);
        }

        // The subtitle is set for every type. For a type outside 1 to 7, the title is left as it
        // was and uri is still null when it is handed to the image view.
        subTitle.setText(orderDetail.getServiceContent());
        draweeView.setImageURI(uri);
    }

    public static void openThreeFreeComment(Context context, DesignOrderDetailBean orderDetail) {
        if (PatchProxy.proxy(new Object[]{context, orderDetail}, null, changeQuickRedirect, true, 11622, new Class[]{Context.class, DesignOrderDetailBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, ThreeFreeOrderCommentActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with an empty string turns the order number into text for the order_no
        // extra, whatever its type.
        bundle.putString("order_no", orderDetail.getOrderNo() + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
