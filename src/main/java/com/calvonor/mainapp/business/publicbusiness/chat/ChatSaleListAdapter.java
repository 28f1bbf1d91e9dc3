/*
 * A recycler adapter that shows each sales person as an avatar and a name, and opens an IM chat
 * with that person's imId when a row is tapped. It can also turn an order into a message JSON
 * string kept in messageJson.
 */
package com.calvonor.mainapp.business.publicbusiness.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbetra.im.ChatActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.publicdata.app.bean.IMOrderBean;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.calvonor.mainapp.frame.bean.chat.SaleBean;

import java.util.List;

public class ChatSaleListAdapter extends BaseRecyclerAdapter {

    public String messageJson;

    public ChatSaleListAdapter(Context mContext, List dataList) {
        super(mContext, dataList);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatSaleViewHolder(inflate(R.layout.holder_chat_sale, parent));
    }

    /**
     * Rows are bound from SaleBean items of the adapter's data list.
     */
    public class ChatSaleViewHolder extends BaseViewHold<SaleBean> {
        public SimpleDraweeView avatarView;
        public TextView nameView;

        public ChatSaleViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onBindViewHolder(int position, List<SaleBean> datas) {
            // A null list leaves the row's views exactly as they were.
            if (datas == null) {
                return;
            }
            // The avatar is requested at 40 by 40.
            avatarView.setImageURI(ImageUtil.getDPUri(datas.get(position).avatar, 40, 40, false));
            nameView.setText(datas.get(position).nickName);
            // The lambda reads the list at click time, so it uses whatever item sits at this
            // position then.
            itemView.setOnClickListener(view -> ChatActivity.startChat(datas.get(position).imId));
        }
    }

    /**
     * A null order leaves messageJson unchanged.
     */
    public void buildOrderMessage(IMOrderBean orderBean) {
        if (null != orderBean) {
            // The order is serialized into the message's content under type 16, and then the whole
            // message is serialized again. As a result messageJson holds the order JSON nested
            // inside the message JSON.
            BaseMessageBean messageBean = new BaseMessageBean<>();
            messageBean.setType(16);
            messageBean.setJSONContent(JsonUtil.toJson(orderBean));
            messageJson = JsonUtil.toJson(messageBean);
        }

    }
}
