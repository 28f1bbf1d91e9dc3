/*
 * Renders custom chat messages whose extra data is a JSON payload wrapped in BaseMessageBean. The
 * payload's numeric type picks the view type, the layout and the binding code, and the message
 * direction and the login user's role code refine that choice. The base adapter sizes its
 * recycling with getUserDataItemViewType and getUserDataViewTypeCount, inflates a row with
 * createUserDataViewByMessage and fills it with handleUserDataMessage, and each of these parses
 * the payload again on every call. A listener from ChatListenerManager supplies view types and
 * views for types the adapter has no case for, and it may take over binding of any message by
 * returning true. The switch-guide type can open a confirmation dialog that starts a new ChatPage
 * and removes the message from both the presenter and the list.
 */
package com.ralbetra.chat.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetra.chat.R;
import com.ralbetra.chat.activity.ChatPage;
import com.ralbetra.chat.adapter.viewholder.ChatPageViewHolder;
import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.calvonor.mainapp.frame.bean.html.GoodsBean;
import com.ralbetra.chat.bean.GuideBookBean;
import com.ralbetra.chat.bean.IMCouponBean;
import com.ralbetra.chat.bean.IMGoodsBean;
import com.ralbetra.chat.bean.IMHouseBean;
import com.ralbetra.chat.bean.IMSwitchGuideBean;
import com.ralbetra.chat.bean.QuotationBean;
import com.ralbetra.chat.bean.RecommendGoodsBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.listener.ChatListenerManager;
import com.ralbetra.chat.listener.ChatMessageAdapterListener;
import com.ralbetra.chat.presenter.ChatPagePresenter;
import com.ralbetra.chat.util.AppGson;
import com.ralbetra.chat.util.ImUtils;
import com.ralbetra.chat.util.ImageLoaderHelper;
import com.google.gson.Gson;

import java.util.List;

public class ChatMessageAdapter extends BaseChatMessageAdapter<ChatPageViewHolder> {

    /**
     * Both fields are read once, when the adapter is built, so this instance never sees a listener
     * registered with the manager later; a null listener makes every hook below fall back to the
     * adapter's own handling.
     */
    private ChatListenerManager chatListenerManager = ChatListenerManager.getInstance();
    private ChatMessageAdapterListener chatMessageAdapterListener = chatListenerManager.getChatMessageAdapterListener();

    public ChatMessageAdapter(Context context, List<RedStarMessage> msgs, ChatPagePresenter presenter) {
        super(context, msgs, presenter);
    }

    public ChatMessageAdapter(Context context, List<RedStarMessage> msgs, String direct, ChatPagePresenter presenter) {
        super(context, msgs, direct, presenter);
    }
    /**
     * Received (direct 1) and sent messages get separate fixed view types: type 9 gives 8 or 13,
     * type 3 gives 9 or 14, type 1 gives 10 or 15, type 4 gives 11 or 16, and type 5 gives 12 or
     * 17, so a sent type-5 message returns 17. Any other type, 8 and 14 included, is answered by
     * the listener, and an empty payload or a missing listener gives -1.
     */
    @Override
    public int getUserDataItemViewType(RedStarMessage message) {
        String content = message.getExtraData();
        if(!TextUtils.isEmpty(content)){
            // Parsing is not guarded, so extra data that is not valid JSON throws out of this
            // method.
            BaseMessageBean baseBean = mGson.fromJson(content, BaseMessageBean.class);
            if(9 ==baseBean.getType()){// 导购手册
                return getDirect(message) == 1 ? 8 : 13;
            } else if(3 ==baseBean.getType()){// 报价
                return getDirect(message) == 1 ? 9 : 14;
            } else if(1 ==baseBean.getType()){// 商品
                return getDirect(message) == 1 ? 10 : 15;
            }
            else if(4 ==baseBean.getType()){// 切换导购
                return getDirect(message) == 1 ? 11 : 16;
            }
            else if(5 ==baseBean.getType()){// 优惠券
                return getDirect(message) == 1 ? 12 : 17;
            }else {
                if (null != chatMessageAdapterListener)
                    return chatMessageAdapterListener.getUserDataItemViewTypeListener(message, baseBean, context);
            }
        }
        return -1;
    }

    /**
     * The listener's count is taken as an absolute value, so a negative answer cannot shrink the
     * total, and it is added to the ten fixed types 8 to 17; a listener reporting 3 gives 13, and
     * no listener gives 10.
     */
    @Override
    public int getUserDataViewTypeCount() {
        if (null != chatMessageAdapterListener)
            chatMessageAdapterListener.getUserDataViewTypeCount();
        int viewTypeCountNum = null == chatMessageAdapterListener ? 0 : Math.abs(chatMessageAdapterListener.getUserDataViewTypeCount());
        return 10+viewTypeCountNum;
    }

    /**
     * A newly inflated row gets a fresh holder, which receives the login user, the shared message
     * list, the presenter and the row's position.
     */
    @Override
    public ChatPageViewHolder getViewHolder(View view, RedStarMessage message, int position) {
        return new ChatPageViewHolder(view, message,  mCurrentLoginName, context, messageList, position, mPresenter);
    }

    /**
     * A recycled row must already carry a ChatPageViewHolder as its tag, or this cast throws.
     */
    @Override
    public ChatPageViewHolder getViewHolderByTag(View view, RedStarMessage message) {
        return (ChatPageViewHolder) view.getTag();
    }

    /**
     * Fills a row built by createUserDataViewByMessage. The listener's handleUserDataListener runs
     * first, and when it returns true the adapter binds nothing itself. Otherwise the JSON content
     * is turned into a string and bound by type, and types 1, 4 and 8 are further split by the
     * login user's role code. An empty payload only shows a toast.
     */
    @Override
    public void handleUserDataMessage(final RedStarMessage message, final ChatPageViewHolder holder, final int position) {
        String content = message.getExtraData();
        Log.d("zzz",content+"---------");
        if(!TextUtils.isEmpty(content)){
            final BaseMessageBean baseBean = mGson.fromJson(content, BaseMessageBean.class);
            Object contentValue = baseBean.getJSONContent();
            // A null JSON content returns before the listener is asked, so neither the listener
            // nor the switch below ever sees such a message.
            if (null == contentValue)
                return;
            if (null==chatMessageAdapterListener||!chatMessageAdapterListener.handleUserDataListener(mSender,mCurrentLoginName, message, baseBean, holder, messageList, position, context)) {
                final String jsonContent = contentValue.toString();
                switch (baseBean.getType()){
                    // Role HX000002 and role HX000001 read the goods payload into different bean
                    // classes and different view ids, matching the two goods layouts inflated in
                    // createUserDataViewByMessage; any other role binds nothing for type 1.
                    case 1:
                        //商品
                        if("HX000002".equals(ImUtils.getRole(mCurrentLoginName.getName()))) {//导购端
                            IMGoodsBean goodsBean = AppGson.getInstance().fromJson(jsonContent, IMGoodsBean.class);
                            String merchandiseID = goodsBean.getMerchandiseID();
                            ImageView iv_icon = (ImageView) (holder.layout_custom.findViewById(R.id.ChatGoodsIcon));
                            ImageLoaderHelper.getInstance().displayImage(context, goodsBean.getImageUrl(), iv_icon,R.drawable.placeholder_redstar);
                            ((TextView)(holder.layout_custom.findViewById(R.id.ChatGoodsTitle))).setText(goodsBean.getMerchandiseName());
                            ((TextView)(holder.layout_custom.findViewById(R.id.ChatGoodsPrice))).setText( "¥" +goodsBean.getMerchandisePrice());
                        } else if("HX000001".equals(ImUtils.getRole(mCurrentLoginName.getName()))){  //消费者端
                            // Only this branch null-checks the parsed bean and also sets the
                            // avatar, the sender name and the time; the HX000002 branch fills just
                            // the image, title and price.
                            GoodsBean goodsBean = new Gson().fromJson(jsonContent, GoodsBean.class);
                            if (goodsBean != null) {
                                ImageView picture = (ImageView) holder.layout_custom.findViewById(R.id.iv_goods_pic2);
                                TextView tv_title = (TextView) holder.layout_custom.findViewById(R.id.tv_goods_title2);
                                TextView tv_price = (TextView) holder.layout_custom.findViewById(R.id.tv_goods_price2);
                                ImageLoaderHelper.getInstance().displayImage2(context, goodsBean.getImageUrl(), picture);
                                tv_title.setText(goodsBean.getMerchandiseName());
                                tv_price.setText("¥"+ String.valueOf(goodsBean.getMerchandisePrice()));
                                setIcon(holder,message.getSender().getName());
                                setImUserName(holder,message);
                                showTime(position,holder,message);
                            }
                        }
                        break;
                    // Received and sent quotations are bound the same way, so both quotation
                    // layouts must define the ChatQuote view ids.
                    case 3:
                       //报价
                        QuotationBean quotationBean = mGson.fromJson(jsonContent, QuotationBean.class);
                        ImageView iv_icon = (ImageView) (holder.layout_custom.findViewById(R.id.ChatQuoteIcon));
                        ImageLoaderHelper.getInstance().displayImage(context, quotationBean.getImageUrl(), iv_icon,R.drawable.placeholder_redstar);
                        ((TextView)(holder.layout_custom.findViewById(R.id.ChatQuoteTitle))).setText(quotationBean.getMerchandiseName());
                        ((TextView)(holder.layout_custom.findViewById(R.id.ChatQuotePrice))).setText( "¥" +quotationBean.getMerchandisePrice());
                        setImUserName(holder, message);
                        setIcon(holder,message.getSender().getName());
                        showTime(position, holder, message);

                        break;
                    // For role HX000001 a received message opens a confirmation dialog, and for
                    // role HX000002 a received message shows the remark and, when present, the
                    // attached goods; sent messages and other roles bind nothing here.
                    case 4:

                       //切换导购
                        if ("HX000001".equals(ImUtils.getRole(mCurrentLoginName.getName()))){  //消费者端
                            // The flag is set before the dialog is built, so rebinding this row or
                            // another switch-guide row opens no second dialog, whether the dialog
                            // is still up or has been confirmed; only the negative button clears
                            // it.
                            if(!isSwitchGuide){
                                isSwitchGuide = true;
                                if(getDirect(message) == 1){ //切换导购 消费者点击确定，收起弹框
                                    new AlertDialog.Builder(context).setTitle("切换导购")
                                            .setMessage("是否切换导购").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 点击“确定”按钮取消对话框
                                            dialog.dismiss();
                                            // The payload is parsed again inside the click, from
                                            // the captured extra data, and its JSON content is
                                            // cast to String; any failure in this block is caught
                                            // and printed, and the dialog simply closes.
                                            try {
                                                BaseMessageBean baseBean = mGson.fromJson(content, BaseMessageBean.class);
                                                String jsonContent = (String)baseBean.getJSONContent();
                                                IMSwitchGuideBean changGuideBean = mGson.fromJson(jsonContent, IMSwitchGuideBean.class);
                                                String targetIMID = changGuideBean.getTargetIMID();

                                                // When merchandise holds a serialized message, its
                                                // inner JSON content string is kept in
                                                // customGoodsStr and attached to the switch-guide
                                                // bean, so the goods travel to the new chat page
                                                // together with the target id.
                                                if(!TextUtils.isEmpty(merchandise)){
                                                    BaseMessageBean messageBean = mGson.fromJson(merchandise,BaseMessageBean.class);
                                                    customGoodsStr = (String) messageBean.getJSONContent();
                                                    changGuideBean.setMerchandise(customGoodsStr);
                                                }
                                                // The changed bean replaces the JSON content, and
                                                // the whole wrapper is then serialized into
                                                // baseBeanStr, which is sent as the
                                                // PersonGuideSwitch extra.
                                                baseBean.setJSONContent(mGson.toJson(changGuideBean));

                                                baseBeanStr =  mGson.toJson(baseBean);
                                                // The presenter's listener is removed before the new
                                                // ChatPage starts. Afterwards the message is deleted
                                                // through the presenter and removed from messageList
                                                // at the position captured when the row was bound,
                                                // followed by a full refresh.
                                                mPresenter.removeListener();
                                                Intent intent = new Intent(context, ChatPage.class);
                                                intent.putExtra("targetIMID",targetIMID);
                                                intent.putExtra("PersonGuideSwitch",baseBeanStr);
                                                context.startActivity(intent);
                                                mPresenter.deleteMessage(message);
                                                messageList.remove(position);
                                                notifyDataSetChanged();

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }

                                    }).setNegativeButton("返回",
                                            new DialogInterface.OnClickListener() {
                                                // Declining also deletes the message and removes it
                                                // from the list, and it resets isSwitchGuide so that
                                                // a later switch-guide message can prompt again.
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    dialog.dismiss();
                                                    mPresenter.deleteMessage(message);
                                                    isSwitchGuide = false;
                                                    messageList.remove(position);
                                                    notifyDataSetChanged();
                                                }
                                            }).create().show();
                                }
                            }
                        } else if("HX000002".equals(ImUtils.getRole(mCurrentLoginName.getName()))){ // 导购端
                            if(getDirect(message) == 1){ //切换导购
                                IMSwitchGuideBean changGuideBean = AppGson.getInstance().fromJson(jsonContent, IMSwitchGuideBean.class);
                                String targetIMID = changGuideBean.getTargetIMID();
                                String targetName = changGuideBean.getTargetName();
                                String SGRemark =  changGuideBean.getSGRemark();
                                ((TextView)(holder.layout_custom.findViewById(R.id.tv_remark))).setText(SGRemark);
                                // The goods block is shown only when the bean carries merchandise,
                                // and otherwise it is set to GONE, so a reused row does not keep
                                // showing an earlier message's goods.
                                View v = holder.layout_custom.findViewById(R.id.layout_goods);
                                if(!TextUtils.isEmpty(changGuideBean.getMerchandise())){
                                    String merchandise = changGuideBean.getMerchandise();
                                    // The merchandise string is parsed as an IMGoodsBean and bound
                                    // to the goods view ids, so the received switch-guide layout
                                    // must contain those ids.
                                    IMGoodsBean goodsBean = mGson.fromJson(merchandise,IMGoodsBean.class);
                                    if(goodsBean != null){
                                        iv_icon = (ImageView) (holder.layout_custom.findViewById(R.id.ChatGoodsIcon));
                                        ImageLoaderHelper.getInstance().displayImage(context, goodsBean.getImageUrl(), iv_icon,R.drawable.placeholder_redstar);
                                        ((TextView)(holder.layout_custom.findViewById(R.id.ChatGoodsTitle))).setText(goodsBean.getMerchandiseName());
                                        ((TextView)(holder.layout_custom.findViewById(R.id.ChatGoodsPrice))).setText( "¥" +goodsBean.getMerchandisePrice());
                                    }
                                    v.setVisibility(View.VISIBLE);
                                }else {
                                    v.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                    case 5:
                        // All coupon binding sits inside the try, so a bad payload or a missing
                        // view is caught and printed, and the row may be left partly filled.
                        try{
                            IMCouponBean couponBean = mGson.fromJson(jsonContent, IMCouponBean.class);
                            View coupon_landing_plat = holder.layout_custom.findViewById(R.id.couponScopeType);

                            // Scope types 1 to 3 each set a badge background, and any other value
                            // leaves the view's current background unchanged.
                            switch (couponBean.getCouponScopeType()) {
                                case 1: // 平台券
                                    coupon_landing_plat.setBackgroundResource(R.drawable.guanli_pingtaiquan);
                                    break;
                                case 2: // 赠品
                                    coupon_landing_plat.setBackgroundResource(R.drawable.guanli_zengp);
                                    break;
                                case 3: // 商场券
                                    coupon_landing_plat.setBackgroundResource(R.drawable.guanli_shangcquan);
                                    break;
                                default:
                                    break;
                            }
                            ((TextView)(holder.layout_custom.findViewById(R.id.chatCouponRange))).setText(couponBean.getCouponScope());
                            ((TextView)(holder.layout_custom.findViewById(R.id.chatCouponCondition))).setText(couponBean.getCouponBound());
                            ((TextView)(holder.layout_custom.findViewById(R.id.chatCouponTitle))).setText(couponBean.getCouponName());
                            ((TextView)(holder.layout_custom.findViewById(R.id.chatCouponSubTitle))).setText(couponBean.getCouponSubName());
                            TextView chatcouponTime = (TextView)(holder.layout_custom.findViewById(R.id.chatCouponTime));
                            // The validity line puts the start date and the end date after the
                            // label, joined by a hyphen, so a start of A and an end of B read
                            // 有效期：A-B.
                            StringBuffer sb = new StringBuffer();
                            sb.append("有效期：").append(couponBean.getStartDate()).append("-").append(couponBean.getEndDate());
                            chatcouponTime.setText(sb.toString());
                            setIcon(holder,message.getSender().getName());
                            setImUserName(holder, message);
                            showTime(position, holder, message);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    // House rows are bound only for role HX000004 and reuse the goods icon and
                    // title ids without a price; createUserDataViewByMessage inflates the house
                    // layout for that role.
                    case 8:
                        //House
                        if ("HX000004".equals(ImUtils.getRole(mCurrentLoginName.getName()))) {//销售端
                            IMHouseBean imHouseBean = mGson.fromJson(jsonContent, IMHouseBean.class);

                            ImageView sales_cheat_image = (ImageView) (holder.layout_custom.findViewById(R.id.ChatGoodsIcon));
                            ImageLoaderHelper.getInstance().displayImage(context, imHouseBean.getImageURL(), sales_cheat_image);
                            ((TextView) (holder.layout_custom.findViewById(R.id.ChatGoodsTitle))).setText(imHouseBean.getName());
                        }
                        break;
                    // A guide-book row shows only the book name, and the parsed bean is also
                    // logged at error level.
                    case 9:
                        GuideBookBean guideBookBean = mGson.fromJson(jsonContent, GuideBookBean.class);
                        Log.e("guideBook","guideBook:"+guideBookBean);
                        ((TextView) (holder.layout_custom.findViewById(R.id.tv_bookname))).setText(guideBookBean.getBookName());
                        setImUserName(holder, message);
                        setIcon(holder,message.getSender().getName());
                        showTime(position, holder, message);
                        break;
                    // Recommended goods are bound into the single layout that case 14 of
                    // createUserDataViewByMessage inflates for both directions.
                    case 14:
                        //Recommend
                        RecommendGoodsBean recommendGoodsBean = mGson.fromJson(jsonContent, RecommendGoodsBean.class);
                        ImageView guide_gouwuche = (ImageView) (holder.layout_custom.findViewById(R.id.iv_goods_picture));
                        ImageLoaderHelper.getInstance().displayImage(context, recommendGoodsBean.getImageUrl(), guide_gouwuche,R.drawable.placeholder_redstar);
                        ((TextView) (holder.layout_custom.findViewById(R.id.tv_goods_name))).setText(recommendGoodsBean.getMerchandiseName());
                        ((TextView) (holder.layout_custom.findViewById(R.id.tv_goods_price))).setText("¥"+String.valueOf(recommendGoodsBean.getMerchandisePrice()));
                        setIcon(holder, message.getSender().getName());
                        setImUserName(holder, message);
                        showTime(position, holder, message);
                        break;
                    // Types with no case here get only the sender name, and only when the holder
                    // and its head view exist.
                    default:
                        if(null!=holder&& null!=holder.head_iv) {
                            setImUserName(holder, message);
                        }
                        break;
                }
            }
        }else {
            Toast.makeText(context, "自定义消息不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses a layout by payload type, direction and role, and inflates it without a parent. A
     * message without a payload gets the plain text layout for its direction. Types 1, 8 and 4
     * form one fall-through chain: for example, type 1 with role HX000004 ends on the house
     * layout.
     */
    @Override
    public View createUserDataViewByMessage(RedStarMessage message) {
        View inflateView = null;
        String content = message.getExtraData();
        if(!TextUtils.isEmpty(content)){
            BaseMessageBean baseBean = mGson.fromJson(content, BaseMessageBean.class);
            switch (baseBean.getType()) {
                case 1:
                    if ("HX000002".equals(ImUtils.getRole(mCurrentLoginName.getName()))) {//导购端
                        inflateView = inflater.inflate(R.layout.chat_msg_goods, null);
                        break;
                    } else if ("HX000001".equals(ImUtils.getRole(mCurrentLoginName.getName()))) {//消费者端
                        inflateView = inflater.inflate(R.layout.layout_row_send_goods, null);
                        break;
                    }
                    // other roles fall through to the house / switch-guide layouts
                case 8:
                    if ("HX000004".equals(ImUtils.getRole(mCurrentLoginName.getName()))) {//销售方
                        inflateView = inflater.inflate(R.layout.chat_msg_house, null);
                        break;
                    }
                    // other roles fall through to the switch-guide layouts
                case 4:
                    if("HX000002".equals(ImUtils.getRole(mCurrentLoginName.getName()))){//导购端
                        if(getDirect(message) == 1){
                            inflateView = inflater.inflate(R.layout.chat_msg_switch_guide_received, null);
                        } else {
                            inflateView = inflater.inflate(R.layout.chat_msg_switch_guide_send, null);
                        }
                    } else {
                        inflateView = inflater.inflate(R.layout.empty_layout, null);
                    }
                    break;
                case 3:
                    //报价
                    if (getDirect(message) == 1) {// 接收的报价消息
                        inflateView = inflater.inflate(R.layout.layout_row_received_quotation, null);
                    } else {// 发送的报价消息
                        inflateView = inflater.inflate(R.layout.layout_row_sent_quotation, null);
                    }

                    break;
                case 5:
                    if (getDirect(message) == 1) {
                        inflateView = inflater.inflate(R.layout.layout_row_receive_coupon, null);
                    } else {
                        inflateView = inflater.inflate(R.layout.layout_row_sent_coupon, null);
                    }
                    break;
                case 9:
                    if(getDirect(message) == 1){
                        inflateView = inflater.inflate(R.layout.layout_row_received_guide, null);
                    }else {
                        inflateView = inflater.inflate(R.layout.layout_row_sent_guide, null);
                    }
                    break;
                // Direction is ignored here, and both sent and received recommendations use the
                // received layout.
                case 14://向客户推荐商品
                    inflateView = inflater.inflate(R.layout.layout_row_receive_recommend_goods, null);
                    break;
                // When a listener exists, its view is returned as it is, even if it is null, and
                // the empty layout is skipped.
                default:
                    // Unknown types are built by the listener when one is registered.
                    if (null != chatMessageAdapterListener)
                        return chatMessageAdapterListener.createUserDataViewListener(message, inflater, baseBean, context);
                    inflateView = inflater.inflate(R.layout.empty_layout, null);
                    break;
            }
        }else {
            // A message without a payload is a plain message: direct 1 takes the received layout,
            // and any other value takes the sent one.
            if (getDirect(message) == 1){
                inflateView = inflater.inflate(R.layout.layout_row_received_message_new, null);
            }else {
                inflateView = inflater.inflate(R.layout.layout_row_sent_message_new, null);
            }
        }
        return inflateView;
    }
}
