/*
 * Binds one three-free service order row. The title and icon depend on the order type, the status
 * text and colour on the status code, and the status also decides whether an action button or a
 * details link is shown. Status codes 1 to 6 map to fixed labels, and other codes show empty text.
 * Because holders are reused, each bind sets the text colour and both visibility states
 * explicitly.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.JzUtils;
import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeOrderBean;

import java.util.List;

public class ThreeFreeServiceItemVH extends BaseViewHold<ThreeFreeOrderBean> {
    public SimpleDraweeView imageView;
    public TextView titleView;
    public TextView statusView;
    public TextView typeView;
    public TextView detailView;
    public TextView confirmView;

    public ThreeFreeServiceItemVH(View itemView) {
        super(itemView);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
        titleView = (TextView) itemView.findViewById(R.id.title);
        statusView = (TextView) itemView.findViewById(R.id.order_status);
        typeView = (TextView) itemView.findViewById(R.id.order_type);
        detailView = (TextView) itemView.findViewById(R.id.order_detail);
        confirmView = (TextView) itemView.findViewById(R.id.confirm_order);
    }


    @Override
    public void onBindViewHolder(int position, final List<ThreeFreeOrderBean> data) {
        // A null or empty list leaves the row unchanged. Any other position is assumed to be in
        // range.
        if(data== null || data.size()==0){
            return ;
        }
        ThreeFreeOrderBean threeFreeBean=data.get(position);
        statusView.setText(getStatusText(threeFreeBean.orderStatus));
        typeView.setText(threeFreeBean.serviceContent);
        // Only orderType 1 and 2 set the title and image. Any other type clears them.
        if(threeFreeBean.orderType==1) {
            titleView.setText("三免服务");
            imageView.setImageURI(JzUtils.getResourceUri(R.mipmap.icon_sanmian));
        }else if(threeFreeBean.orderType==2){
            titleView.setText(threeFreeBean.companyName);
            imageView.setImageURI(ImageUtil.getDPUri(threeFreeBean.logoUrl,30,30));
        }else{
            titleView.setText("");
            imageView.setImageURI((Uri) null);
        }
        // The darker colour is reset on each bind before statuses 5 and 6 switch to the lighter
        // one, so a reused row does not keep the lighter colour.
        statusView.setTextColor(Color.parseColor("#666666"));
        // Statuses 3 and 4 hide the detail link and show the action button, with its text chosen
        // by the status. All other codes take the else path.
        if(threeFreeBean.orderStatus == 3 || threeFreeBean.orderStatus == 4){//待确认，待评价
            detailView.setVisibility(View.GONE);
            confirmView.setVisibility(View.VISIBLE);
            if (threeFreeBean.orderStatus == 3) {
                confirmView.setText("立即确认");
            } else {
                confirmView.setText("立即评价");
            }
        }else{
            detailView.setVisibility(View.VISIBLE);
            confirmView.setVisibility(View.GONE);
            // Statuses 5 and 6 give a lighter status colour and a "view details" link. Statuses 1,
            // 2 and any unknown code get the "view progress" link.
            if(threeFreeBean.orderStatus == 5 || threeFreeBean.orderStatus == 6){
                statusView.setTextColor(Color.parseColor("#999999"));
                detailView.setText("查看详情");
            }else{
                detailView.setText("查看进度");
            }
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        resetState();
    }


    private void resetState(){

    }
    /**
     * Example: 4 returns "待评价", while 0 or 7 match no case and return an empty string, so setText
     * never receives null.
     */
    private String getStatusText(int statusCode) {
        String text = null;
        switch (statusCode) {
            case 1:
                text = "待接单";
                break;
            case 2:
                text = "已接单";
                break;
            case 3:
                text = "待确认";
                break;
            case 4:
                text = "待评价";
                break;
            case 5:
                text = "已完成";
                break;
            case 6:
                text = "已取消";
                break;
        }
        return text != null ? text : "";
    }
}
