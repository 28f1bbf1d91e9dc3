/*
 * Binds a list of chat messages to list rows for a chat screen, covering text, image and voice
 * rows here and handing custom "user data" messages to subclasses through abstract hooks. For each
 * row, getView picks a layout from message type and direction (sent or received), reuses the
 * holder from a recycled view, and then runs a per-type handler. The handlers fill in the
 * timestamp, sender name and avatar, using profiles cached in Hawk. getDirect decides direction by
 * comparing the sender with the login user taken from the presenter. The add, update and refresh
 * methods change the backing list and then call notifyDataSetChanged.
 */
package com.ralbetra.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralbetra.chat.R;
import com.ralbetra.chat.activity.ShowBigImage;
import com.ralbetra.chat.adapter.viewholder.BaseChatPageViewHolder;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessageType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.bean.UserInfoBean;
import com.ralbetra.chat.presenter.ChatPagePresenter;
import com.ralbetra.chat.util.AppGson;
import com.ralbetra.chat.util.BitmapUtil;
import com.ralbetra.chat.util.HawkUtil;
import com.ralbetra.chat.util.ImUtils;
import com.ralbetra.chat.util.ImageCache;
import com.ralbetra.chat.util.ImageLoaderHelper;
import com.ralbetra.chat.util.TimeUtil;
import com.ralbetra.chat.util.ToastUtil;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public abstract class BaseChatMessageAdapter<T extends BaseChatPageViewHolder> extends BaseAdapter {

    /**
     * These values equal the literals 0 and 1 that getDirect returns for its name-compare branch,
     * so the two can be compared directly.
     */
    public static final int MESSAGE_DIRECT_SEND = 0;
    public static final int MESSAGE_DIRECT_RECEIVE = 1;
    // 纯文本消息
    private static final int TYPE_RECEIVE_TEXT = 0;
    /**
     * Built-in row types use 0, 1, 2, 4, 5 and 6. Subclass types must also stay below
     * getViewTypeCount(), as BaseAdapter requires, so values like 8–17 fit only when the subclass
     * count is large enough.
     */
    private static final int TYPE_RECEIVE_IMAGE = 1;
    private static final int TYPE_RECEIVE_VOICE = 2;
    //导购去单
    final int TYPE_RECEIVE_GUIDE_BOOK = 8;
    //报价卡片
    final int TYPE_RECEIVE_QUOTATION = 9;
    //商品卡片
    final int TYPE_RECEIVE_MERCHANDISE = 10;
    final int TYPE_RECEIVE_GUIDE_SWITCH = 11;
    //个人优惠券
    final int TYPE_RECEIVE_PERSON_COUPON = 12;
    final int TYPE_SEND_TEXT = 4;
    final int TYPE_SEND_IMAGE = 5;
    final int TYPE_SEND_VOICE = 6;
    //导购去单
    final int TYPE_SEND_GUIDE_BOOK = 13;
    //报价卡片
    final int TYPE_SEND_QUOTATION = 14;
    //商品卡片
    final int TYPE_SEND_MERCHANDISE = 15;
    final int TYPE_SEND_GUIDE_SWITCH = 16;
    //个人优惠券
    final int TYPE_SEND_PERSON_COUPON = 17;

    Context context;
    RedStarUser mCurrentLoginName;
    LayoutInflater inflater;
    Gson mGson = AppGson.getInstance();
    List<RedStarMessage> messageList;
    ImageLoaderHelper imageLoader;
    boolean isSwitchGuide = false;
    ChatPagePresenter mPresenter;
    String merchandise;
    /**
     * Overwritten with the current message's sender at the start of every getView, and then read
     * by setImUserName for that same row.
     */
    RedStarUser mSender;
    String customGoodsStr;
    String baseBeanStr;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, and the
     * voice read-status update is posted to it.
     */
    private Handler handler = new Handler();

    private ImageCache cache;

    /**
     * presenter must be non-null, because the login user is read from it here, and getDirect
     * compares every sender against that user.
     */
    public BaseChatMessageAdapter(Context context, List<RedStarMessage> messages, ChatPagePresenter presenter) {
        cache = ImageCache.getInstance();
        this.context = context;
        this.messageList = messages;
        this.mPresenter = presenter;
        this.mCurrentLoginName = presenter.getCurrentLoginUser();
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderHelper.getInstance();
    }

    /**
     * Same setup as the other constructor, but it also keeps the merchandise string for
     * subclasses.
     */
    public BaseChatMessageAdapter(Context context, List<RedStarMessage> messages, String merchandise, ChatPagePresenter presenter) {
        cache = ImageCache.getInstance();
        this.merchandise = merchandise;
        this.context = context;
        this.mPresenter = presenter;
        this.mCurrentLoginName = presenter.getCurrentLoginUser();
        this.messageList = messages;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderHelper.getInstance();
    }

    /**
     * Matching uses equals via indexOf: a known message is replaced at its current index, and an
     * unknown one is appended. A duplicate therefore never adds a second row.
     */
    public void addMsgToBottom(RedStarMessage message) {
        int index = messageList.indexOf(message);
        if (index < 0) {
            messageList.add(message);
        } else {
            messageList.remove(index);
            messageList.add(index, message);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新数据使用
     *
     * @param message
     */
    public void updateMessage(RedStarMessage message) {
        // Unlike addMsgToBottom, an unknown message is ignored, and nothing is redrawn unless a
        // replacement happened.
        int index = messageList.indexOf(message);
        if (index >= 0) {
            messageList.remove(index);
            messageList.add(index, message);
            notifyDataSetChanged();
        }
    }

    public void updateChatMessage(RedStarMessage message) {
        // Behaves like addMsgToBottom, replacing in place or appending, but scans the list twice
        // through contains and then indexOf.
        if (messageList.contains(message)) {
            int index = messageList.indexOf(message);
            messageList.remove(index);
            messageList.add(index, message);
        } else {
            messageList.add(message);
        }
        notifyDataSetChanged();
    }

    public abstract int getUserDataViewTypeCount();

    public abstract int getUserDataItemViewType(RedStarMessage message);

    public abstract void handleUserDataMessage(RedStarMessage message, T viewHolder, int position);

    public abstract View createUserDataViewByMessage(RedStarMessage message);

    public abstract T getViewHolder(View convertView, RedStarMessage message, int position);

    public abstract T getViewHolderByTag(View convertView, RedStarMessage message);

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public RedStarMessage getItem(int position) {
        // Returns null for positions outside 0..size-1 rather than throwing.
        if (position >= 0 && position < messageList.size()) {
            return messageList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps type and direction to a row type. For example, a received image gives 1 and a sent
        // image gives 5. User-data messages get their type from the subclass.
        RedStarMessage message = getItem(position);
        if (message.getType() == RedStarMessageType.RedStarMessageTypeText) {
            return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? TYPE_RECEIVE_TEXT : TYPE_SEND_TEXT;
        } else if (message.getType() == RedStarMessageType.RedStarMessageTypeImage) {
            return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? TYPE_RECEIVE_IMAGE : TYPE_SEND_IMAGE;
        } else if (message.getType() == RedStarMessageType.RedStarMessageTypeAudio) {
            return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? TYPE_RECEIVE_VOICE : TYPE_SEND_VOICE;
        } else if (message.getType() == RedStarMessageType.RedStarMessageTypeUserData) {
            return getUserDataItemViewType(message);

        }

        return -1;
    }

    @Override
    public int getViewTypeCount() {

        // Reserves twelve slots for the built-in rows, although they use only the values 0 to 6,
        // and adds the subclass's own count on top.
        return 6 + 6 + getUserDataViewTypeCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RedStarMessage message = getItem(position);
        // Must run before the handlers, because setImUserName compares against mSender.
        mSender = (RedStarUser) message.getSender();

        BaseChatPageViewHolder viewHolder;

        // A recycled convertView always has the same view type as this position, so its tagged
        // holder matches the layout that createViewByMessage inflated for this type.
        if (convertView == null) {
            convertView = createViewByMessage(message, parent);
            viewHolder = getViewHolder(convertView, message, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = getViewHolderByTag(convertView, message);
        }
        viewHolder.setRedStarMessage(message);
        switch (message.getType()) {
            //文字
            case RedStarMessageTypeText:
                handleTextMessage(message, viewHolder, position);
                break;
            //图片处理
            case RedStarMessageTypeImage:
                handleImageMessage(message, viewHolder, position);
                break;
            //音频
            case RedStarMessageTypeAudio:
                // Voice rows re-register event bus listening each time they are bound, before the
                // voice content is filled in.
                viewHolder.registerAndUnRegisterEventBus(parent);
                handleVoiceMessage(message, viewHolder, position);
                break;

            case RedStarMessageTypeUserData:
                handleUserDataMessage(message, (T) viewHolder, position);
                break;
            default:
                // not supported
                handleTextMessage(message, viewHolder, position);
        }

        return convertView;
    }

    /**
     * 设置显示的头像  根据需要显示的头像类型作修改
     */
    protected void setIcon(BaseChatPageViewHolder holder, String senderName) {
        // senderName must be non-empty, or substring throws. A leading 3 or 9 selects the Deco
        // profile lookup, and anything else uses the Hawk entry keyed by the full name.
        if ("3".equals(senderName.substring(0, 1)) || "9".equals(senderName.substring(0, 1))) {
            DecoImInfoBean bean = HawkUtil.getDecoInfoBeanByimid(senderName);
            if (bean != null) {
                // For a bean of type "3" the plain avatar is shown; every other type uses the work
                // avatar.
                ImageLoaderHelper.getInstance().displayImage(context, "3".equals(bean.getType()) ? bean.getAvatar() : bean.getWorkAvatar(), holder.head_iv);
            } else {
                holder.head_iv.setImageResource(R.drawable.morentouxiang);
            }
        } else {
            UserInfoBean.DataMapBean dataMapBean = Hawk.get(senderName, null);
            if (dataMapBean != null) {
                ImageLoaderHelper.getInstance().displayImage(context, dataMapBean.getAvatar(), holder.head_iv);
            } else {
                holder.head_iv.setImageResource(R.drawable.morentouxiang);
            }
        }
    }

    /**
     * 第一条消息或与上一条消息间隔较长时显示时间
     *
     * @param position
     * @param holder
     * @param message
     */
    protected void showTime(int position, BaseChatPageViewHolder holder, RedStarMessage message) {
        // The first row always shows its time. Every later row is compared with the row before it
        // in messageList.
        if (position == 0) {
            String text = getTime(message.getDate());
            holder.timestamp.setText(text);
            holder.timestamp.setVisibility(View.VISIBLE);
        } else {
            // 两条消息时间离得如果稍长，显示时间
            if (timeDifference(messageList.get(position).getDate() - messageList.get(position - 1).getDate())) {
                String text = getTime(messageList.get(position).getDate());
                holder.timestamp.setText(text);
                holder.timestamp.setVisibility(View.VISIBLE);
            } else {
                holder.timestamp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 将秒级时间戳格式化为显示文本，当天只显示时分
     *
     * @return
     */
    public static String getTime(long timestamp) {
        // timestamp is in seconds. "Today" means the same local calendar day (default time zone),
        // matching the formatters; any other day, past or future, prints the full date.
        String pattern = TimeUtil.isSameDayOfMillis(System.currentTimeMillis(), timestamp * 1000)
                ? "HH:mm" : "yyyy年MM月dd日 HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp * 1000);
    }

    /**
     * 两条消息时间离得如果稍长，显示时间
     *
     * @param
     * @return
     */
    private boolean timeDifference(long diff) {
        boolean isShow = false;
        // The seconds are floor-divided into minutes, so the gap must be at least 300 seconds. A
        // negative gap, from out-of-order dates, never shows the time.
        if ((int) (diff / 60) >= 5) {
            isShow = true;
        }
        return isShow;
    }


    private void handleImageMessage(final RedStarMessage message, final BaseChatPageViewHolder holder, final int position) {
        // Resets the placeholder first, so that a recycled row does not show the previous image
        // while this one loads or if it fails to decode.
        holder.iv_image.setImageResource(R.drawable.placeholder);
        setImageMessage(holder.iv_image, message);
        setIcon(holder, message.getSender().getName());
        showTime(position, holder, message);
        setImUserName(holder, message);
    }

    /**
     * 设置用户名，及角色信息展示,根据实际情况修改
     */
    protected void setImUserName(BaseChatPageViewHolder holder, RedStarMessage message) {
        // When reached from getView, mSender is this message's own sender, so the role label from
        // ImUtils is the default. " 游客 " is used only when a subclass passes some other message.
        String typeName = mSender.getName().equals(message.getSender().getName()) ? ImUtils.getUserTypeName2(mSender) : " 游客 ";
        if ("3".equals(message.getSender().getName().substring(0, 1)) || "9".equals(message.getSender().getName().substring(0, 1))) {
            DecoImInfoBean bean = HawkUtil.getDecoInfoBeanByimid(message.getSender().getName());
            if (bean == null) {
                holder.tv_userId.setText(typeName);
            } else if ("3".equals(bean.getType())) {
                holder.tv_userId.setText(bean.getName());
            } else if ("9".equals(bean.getType())) {
                holder.tv_userId.setText(bean.getWorkName());
            }
        } else {
            UserInfoBean.DataMapBean dataMapBean = Hawk.get(message.getSender().getName(), null);
            if (dataMapBean != null) {
                // Priority is nickname, then user name, then the role label computed above.
                if (TextUtils.isEmpty(dataMapBean.getNickName())) {
                    if (!TextUtils.isEmpty(dataMapBean.getUserName())) {
                        typeName = dataMapBean.getUserName();
                    }
                } else {
                    typeName = dataMapBean.getNickName();
                }
            }
            holder.tv_userId.setText(typeName);
        }
    }

    private void handleTextMessage(final RedStarMessage message, final BaseChatPageViewHolder holder, final int position) {
        String ext;
        // Text messages always show getText(); extra data matters only for other types reaching
        // this handler through the default case. Those show the user-data bytes decoded with the
        // platform charset, plus ext when present.
        ext = message.getExtraData() == null ? null : message.getExtraData();
        if (ext != null) {
            if (message.getType() == RedStarMessageType.RedStarMessageTypeText) {
                holder.tv.setText(message.getText());
            } else {
                holder.tv.setText("自定义消息：" + new String(message.getUserData()) + ext);
            }
        } else {
            if (message.getType() == RedStarMessageType.RedStarMessageTypeText) {
                // 消息文字
                holder.tv.setText(message.getText());
            } else {
                holder.tv.setText("自定义消息：" + new String(message.getUserData()));
            }
        }

        showTime(position, holder, message);
        // Long-pressing the text offers a single "复制" item with id 0, which copies whatever the
        // TextView currently displays to the clipboard.
        holder.tv.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                MenuItem item = menu.add(0, 0, 0, "复制");
                if (item == null)
                    return;
                item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case 0:
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                @SuppressWarnings("deprecation")
                                ClipData clip = ClipData.newPlainText("text", holder.tv.getText());
                                clipboard.setPrimaryClip(clip);
                        }
                        return true;
                    }
                });

            }

        });

        if (getDirect(message) == MESSAGE_DIRECT_SEND) {
            // Every status takes the default branch, so sent messages always get both the name and
            // the avatar.
            switch (message.getStatus()) {
                default:
                    setImUserName(holder, message);
                    setIcon(holder, message.getSender().getName());
                    break;
            }
        } else {
            // Received customer-service messages show the numeric sender id. Neither setIcon() nor
            // setImUserName() runs for them, so the avatar is set to the default one.
            if (message.getSender().getType() == RedStarChatTargetType.RedStarTargetTypeCustomerService) {
                String userId = String.valueOf(message.getSender().getId());
                holder.tv_userId.setText(userId);
                holder.head_iv.setImageResource(R.drawable.morentouxiang);
            } else {
                setImUserName(holder, message);
                setIcon(holder, message.getSender().getName());
            }
        }

    }

    private void handleVoiceMessage(final RedStarMessage message, final BaseChatPageViewHolder holder, final int position) {
        int voice_length = message.getMedia().getDuration();
        holder.tv.setText(TimeUtil.getVoiceTime(voice_length));
        ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
        // Duration is in milliseconds and is floor-divided to seconds. The width grows 8 pixels
        // per second from 200; for example, 15000 ms gives 320. At 60 s it reaches 680, which is
        // also the fixed width above 60 s, so 60999 ms and 90000 ms both give 680.
        if ((voice_length / 1000) <= 60) {
            lp.width = (int) (200 + (voice_length / 1000) * 8);
        } else {
            lp.width = 680;
        }
        holder.iv.setLayoutParams(lp);
        showTime(position, holder, message);
        if (getDirect(message) == MESSAGE_DIRECT_RECEIVE) {
            // Only received voice rows show the unread dot. The check is posted, so it runs on a
            // later turn of the handler's message loop rather than during this bind.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 设置语音消息未读或已读状态
                    if (isVoiceUnread(message.getId())) {
                        holder.iv_read_status.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_read_status.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        setIcon(holder, message.getSender().getName());
        setImUserName(holder, message);
    }

    /**
     * 判读是否显示语音未读红点
     *
     * @param msgId
     * @return
     */
    private boolean isVoiceUnread(long msgId) {
        // The unread flag is stored in Hawk under the message id as a string. Only the exact value
        // "unRead" counts as unread, and a missing key reads as "".
        String unreadStatus = Hawk.get(String.valueOf(msgId), "");
        return !TextUtils.isEmpty(unreadStatus) && "unRead".equals(unreadStatus);

    }

    private View createViewByMessage(RedStarMessage message, ViewGroup parent) {
        // Layouts are chosen by the same type and direction split as getItemViewType, which keeps
        // view recycling consistent.
        switch (message.getType()) {
            // 文字
            case RedStarMessageTypeText:
                return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? inflater
                        .inflate(R.layout.layout_row_received_message_new, null) : inflater
                        .inflate(R.layout.layout_row_sent_message_new, null);
            // 图片
            case RedStarMessageTypeImage:
                return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? inflater
                        .inflate(R.layout.layout_row_received_picture_new, null) : inflater
                        .inflate(R.layout.layout_row_sent_picture_new, null);
            // 音频
            case RedStarMessageTypeAudio:
                return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? inflater
                        .inflate(R.layout.layout_row_received_voice_new, null) : inflater
                        .inflate(R.layout.layout_row_sent_voice_new, null);
            case RedStarMessageTypeUserData:
                return createUserDataViewByMessage(message);
            default:
                // not supported
                return getDirect(message) == MESSAGE_DIRECT_RECEIVE ? inflater
                        .inflate(R.layout.layout_row_received_message_new, null) : inflater
                        .inflate(R.layout.layout_row_sent_message_new, null);
        }
    }

    /**
     * 设置消息中的图片
     *
     * @param view
     * @param msg
     */
    private void setImageMessage(PorterShapeImageView view, final RedStarMessage msg) {
        String url = msg.getMedia().getPath();

        // Images are cached by media path. The display size requested is double the decoded
        // bitmap; for example, a cached 150×100 bitmap asks for 300×200.
        Bitmap lastBit = cache.get(url);
        if (lastBit != null) {
            ImageLoaderHelper.getInstance().displayImage(context, url, view, lastBit.getWidth() << 1, lastBit.getHeight() << 1);
        } else if (url != null) {
            // On a cache miss the bitmap is decoded from the path and cached. If decoding returns
            // null, only the placeholder remains.
            Bitmap bitmap = BitmapUtil.getBitmap(url);
            if (bitmap != null) {
                cache.put(msg.getMedia().getPath(), bitmap);
                ImageLoaderHelper.getInstance().displayImage(context, url, view, bitmap.getWidth() << 1, bitmap.getHeight() << 1);
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing enter and exit calls bracket the whole click body.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, ShowBigImage.class);
                // Prefers pathEx and falls back to path. The full-size viewer opens only when that
                // local file exists; otherwise a failure toast is shown.
                String pathEx = msg.getMedia().getPathEx();
                if (TextUtils.isEmpty(pathEx)) {
                    pathEx = msg.getMedia().getPath();
                }
                if (!TextUtils.isEmpty(pathEx) && new File(pathEx).exists()) {
                    Uri uri = Uri.fromFile(new File(pathEx));
                    intent.putExtra("uri", uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    ToastUtil.show(context, "图片获取失败");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Fires on every bind of an image row whose sender name starts with "1", including rebinds
        // while scrolling, and only when a callback has been set.
        if ("1".equals(msg.getSender().getName().substring(0, 1)) && mCallBack != null) {
            mCallBack.onSendImageMessageEnd();
        }

    }

    public int getDirect(RedStarMessage message) {
        // Customer-service senders are matched by numeric id, and all other senders by name.
        if (message.getSender().getType() == RedStarChatTargetType.RedStarTargetTypeCustomerService) {
            return message.getSender().getId() == mCurrentLoginName.getId() ? MESSAGE_DIRECT_SEND : MESSAGE_DIRECT_RECEIVE;
        } else {
            if (message.getSender().getName().equals(mCurrentLoginName.getName())) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public void refreshData(List<RedStarMessage> redStarMessageList) {
        // Swaps in the caller's list instead of copying it, so later add and update calls change
        // that same list object.
        this.messageList = redStarMessageList;
        notifyDataSetChanged();
    }

    /**
     * Callback that setImageMessage invokes after binding qualifying image rows; it is set through
     * setAdapterInterface.
     */
    public interface AdapterInterface {
        void onSendImageMessageEnd();
    }

    private AdapterInterface mCallBack;

    public void setAdapterInterface(AdapterInterface callBack) {
        this.mCallBack = callBack;
    }

}
