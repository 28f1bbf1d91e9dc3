/*
 * Turns an IM client message into the view data of one chat row. The public mapper fills the
 * shared fields (id, time, send status), then switches on the message type: media types fill their
 * own sub-view model, and text messages go through mapText, which may upgrade the row to a custom
 * card when the message carries a JSON payload under EXTRA_TEXT. Each branch ends by choosing the
 * row type, which tells the list which layout to use. Two helpers read JSON values leniently and
 * format file sizes.
 */
package com.ralbetra.im.mapper;

import android.text.TextUtils;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.xf.utils.DateUtil;
import com.mmall.jz.xf.utils.JsonUtil;
import com.ralbetra.im.R;
import com.ralbetra.im.bean.BaseMessageBean;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

/**
 * IM消息映射成聊天行的视图数据；itemType 决定使用哪种行布局
 */
public class ChatMapper extends ModelMapper<ItemMessageViewModel, EMMessage> {

    /**
     * 扩展字段：自定义消息的json内容
     */
    public static final String EXTRA_TEXT = "extraText";

    /**
     * 自定义消息种类（BaseMessageBean.type）
     */
    public static final int CUSTOM_GOODS = 1;
    /**
     * Values of BaseMessageBean.type read in mapText; any other value leaves the message as a
     * plain text row.
     */
    public static final int CUSTOM_SWITCH_GUIDE = 4;
    public static final int CUSTOM_COUPON = 5;
    public static final int CUSTOM_ORDER = 6;
    public static final int CUSTOM_SYS_WEL_WORDS = 7;

    /**
     * 行类型
     */
    public static final int ROW_RECEIVED_TXT = 0;
    /**
     * Row types come in received and sent pairs chosen by message direction; location and
     * switch-guide have only a received row, which is used whatever the direction.
     */
    public static final int ROW_SENT_TXT = 1;
    public static final int ROW_RECEIVED_IMAGE = 2;
    public static final int ROW_SENT_IMAGE = 3;
    public static final int ROW_RECEIVED_VOICE = 4;
    public static final int ROW_SENT_VOICE = 5;
    public static final int ROW_RECEIVED_VIDEO = 6;
    public static final int ROW_SENT_VIDEO = 7;
    public static final int ROW_RECEIVED_FILE = 8;
    public static final int ROW_SENT_FILE = 9;
    public static final int ROW_RECEIVED_LOCATION = 10;
    public static final int ROW_RECEIVED_GOODS = 11;
    public static final int ROW_SENT_GOODS = 12;
    public static final int ROW_RECEIVED_ORDER = 13;
    public static final int ROW_SENT_ORDER = 14;
    public static final int ROW_RECEIVED_COUPON = 15;
    public static final int ROW_SENT_COUPON = 16;
    public static final int ROW_RECEIVED_SWITCH_GUIDE = 17;
    public static final int ROW_RECEIVED_SYS_WEL_WORDS = 18;
    public static final int ROW_SENT_SYS_WEL_WORDS = 19;

    @Override
    public ItemMessageViewModel mapper(EMMessage remote, int position) {
        // The position argument is not used; every call maps into a fresh view model.
        return mapper(new ItemMessageViewModel(), remote);
    }

    @Override
    public ItemMessageViewModel mapper(ItemMessageViewModel target, EMMessage message) {
        // A null message leaves the target untouched, including its row type.
        if (message == null) {
            return target;
        }
        target.message = message;
        target.setId(message.getMsgId());
        target.timeStamp.set(DateUtil.formatMessageTime(message.getMsgTime()));
        // Direction decides both the sent or received row and whether the send-status views may
        // show.
        boolean send = message.direct() == EMMessage.Direct.SEND;
        ItemMessageViewModel.MessageStatusViewModel status = target.getMessageStatusViewModel();
        // The loading indicator and the failure mark apply only to sent messages; a received
        // message clears both, even when the target is reused.
        status.isLoadShow.set(send && message.status() == EMMessage.Status.INPROGRESS);
        status.isMsgStatusShow.set(send && message.status() == EMMessage.Status.FAIL);
        // The raw progress number gets a percent sign, e.g. 45 becomes "45%".
        status.progress.set(message.progress() + "%");

        // Each branch casts the body to the class that matches the message type reported by the
        // message.
        switch (message.getType()) {
            case IMAGE:
                mapImage(target, (EMImageMessageBody) message.getBody());
                target.setItemType(send ? ROW_SENT_IMAGE : ROW_RECEIVED_IMAGE);
                break;
            case VOICE:
                EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                ItemMessageViewModel.VoiceViewModel voice = new ItemMessageViewModel.VoiceViewModel();
                // Length plus a double quote as the seconds mark, e.g. 5 becomes 5".
                voice.length = voiceBody.getLength() + "\"";
                voice.isListened.set(message.isListened());
                target.voiceViewModel = voice;
                target.setItemType(send ? ROW_SENT_VOICE : ROW_RECEIVED_VOICE);
                break;
            case VIDEO:
                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                ItemMessageViewModel.VideoViewModel video = new ItemMessageViewModel.VideoViewModel();
                video.localThumb = videoBody.getLocalThumb();
                video.remoteThumb = videoBody.getThumbnailUrl();
                video.duration = videoBody.getDuration();
                // Only an active download counts; pending, failed and finished downloads all leave
                // the flag false.
                video.isDowning.set(videoBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING);
                target.videoViewModel = video;
                target.setItemType(send ? ROW_SENT_VIDEO : ROW_RECEIVED_VIDEO);
                break;
            case FILE:
                EMNormalFileMessageBody fileBody = (EMNormalFileMessageBody) message.getBody();
                ItemMessageViewModel.FileViewModel file = new ItemMessageViewModel.FileViewModel();
                file.fileName = fileBody.getFileName();
                file.fileSize = formatFileSize(fileBody.getFileSize());
                file.imageResId = R.drawable.ease_default_image;
                // Only a finished download reads as downloaded; every other status reads as not
                // downloaded.
                file.state = fileBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED ? "已下载" : "未下载";
                target.fileViewModel = file;
                target.setItemType(send ? ROW_SENT_FILE : ROW_RECEIVED_FILE);
                break;
            case LOCATION:
                EMLocationMessageBody locationBody = (EMLocationMessageBody) message.getBody();
                target.textMessage = locationBody.getAddress();
                // Location messages always take the received location row, even when sent.
                target.setItemType(ROW_RECEIVED_LOCATION);
                break;
            case TXT:
            // Text and any unlisted message type are mapped as text, which may still become a
            // custom card.
            default:
                mapText(target, message, send);
                break;
        }
        return target;
    }

    private void mapImage(ItemMessageViewModel target, EMImageMessageBody body) {
        ItemMessageViewModel.ImageMessageViewModel image = new ItemMessageViewModel.ImageMessageViewModel();
        image.thumbnailLocalPath = body.thumbnailLocalPath();
        // Falls back to the full image URL when the message has no thumbnail URL.
        image.thumbnailRemoteUrl = TextUtils.isEmpty(body.getThumbnailUrl()) ? body.getRemoteUrl() : body.getThumbnailUrl();
        image.width.set(body.getWidth());
        image.height.set(body.getHeight());
        target.imageMessageViewModel = image;
    }

    /**
     * 文本消息；带扩展json的是自定义消息（商品、订单、优惠券、切换导购、欢迎语）
     */
    private void mapText(ItemMessageViewModel target, EMMessage message, boolean send) {
        // A non-text body leaves textMessage as it was but still gets a text row.
        if (message.getBody() instanceof EMTextMessageBody) {
            target.textMessage = ((EMTextMessageBody) message.getBody()).getMessage();
        }
        // The plain text row is set first; each custom branch below overrides it, and every early
        // return keeps it.
        target.setItemType(send ? ROW_SENT_TXT : ROW_RECEIVED_TXT);
        // A missing attribute gives null, which the empty check treats like an empty payload.
        String extra = message.getStringAttribute(EXTRA_TEXT, null);
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        // A payload that does not parse into BaseMessageBean leaves a plain text row.
        BaseMessageBean bean = JsonUtil.fromJsonString(extra, BaseMessageBean.class);
        if (bean == null) {
            return;
        }
        // The card fields are read from this JSON object; without it the row stays plain text.
        JsonObject content = bean.getBean(JsonObject.class);
        if (content == null) {
            return;
        }
        // Unknown custom types fall through to default and keep the plain text row set above.
        switch (bean.getType()) {
            case CUSTOM_GOODS: {
                ItemMessageViewModel.GoodsViewModel goods = new ItemMessageViewModel.GoodsViewModel();
                goods.imageUrl = getString(content, "imageUrl");
                goods.merchandiseName = getString(content, "merchandiseName");
                goods.merchandisePrice = getString(content, "merchandisePrice");
                target.goodsViewModel = goods;
                target.setItemType(send ? ROW_SENT_GOODS : ROW_RECEIVED_GOODS);
                break;
            }
            case CUSTOM_ORDER: {
                ItemMessageViewModel.OrderViewModel order = new ItemMessageViewModel.OrderViewModel();
                order.createDate = getString(content, "createDate");
                order.imgUrl = getString(content, "imgUrl");
                order.payableAmount = getString(content, "payableAmount");
                order.serialNumber = getString(content, "serialNumber");
                target.orderViewModel = order;
                target.setItemType(send ? ROW_SENT_ORDER : ROW_RECEIVED_ORDER);
                break;
            }
            case CUSTOM_COUPON: {
                ItemMessageViewModel.CouponViewModel coupon = new ItemMessageViewModel.CouponViewModel();
                coupon.couponName = getString(content, "couponName");
                coupon.couponSubName = getString(content, "couponSubName");
                // Joins the two dates with a dash after the validity label, e.g. start S and end E
                // give 有效期：S-E; a missing date prints as null because getString returns null.
                coupon.dateStr = "有效期：" + getString(content, "startDate") + "-" + getString(content, "endDate");
                target.couponViewModel = coupon;
                target.setItemType(send ? ROW_SENT_COUPON : ROW_RECEIVED_COUPON);
                break;
            }
            case CUSTOM_SWITCH_GUIDE: {
                ItemMessageViewModel.SwitchGuideViewModel guide = new ItemMessageViewModel.SwitchGuideViewModel();
                JsonObject merchandise = null;
                // The merchandise entry is JSON inside JSON: getString gives a string value as is
                // or an object as JSON text, and it is parsed again here.
                String merchandiseStr = getString(content, "merchandise");
                if (!TextUtils.isEmpty(merchandiseStr)) {
                    merchandise = JsonUtil.fromJsonString(merchandiseStr, JsonObject.class);
                }
                // Without merchandise data the guide card keeps null image, name and price.
                if (merchandise != null) {
                    guide.imageUrl = getString(merchandise, "imageUrl");
                    guide.merchandiseName = getString(merchandise, "merchandiseName");
                    guide.merchandisePrice = getString(merchandise, "merchandisePrice");
                }
                // The remark is shown through textMessage, replacing the text body read above.
                target.textMessage = getString(content, "SGRemark");
                target.switchGuideViewModel = guide;
                // Always the received row, whatever the direction.
                target.setItemType(ROW_RECEIVED_SWITCH_GUIDE);
                break;
            }
            case CUSTOM_SYS_WEL_WORDS: {
                ItemMessageViewModel.SysWelWordsMessageViewModel words = new ItemMessageViewModel.SysWelWordsMessageViewModel();
                words.sysWordsStr = getString(content, "sysWordsStr");
                // Only a JSON array under goods adds items; entries that are not objects are
                // skipped, so the list may end up shorter than the array or empty.
                JsonElement list = content.get("goods");
                if (list != null && list.isJsonArray()) {
                    JsonArray array = list.getAsJsonArray();
                    for (JsonElement element : array) {
                        if (!element.isJsonObject()) {
                            continue;
                        }
                        JsonObject item = element.getAsJsonObject();
                        ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel goods =
                                new ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel();
                        goods.imageUrl = getString(item, "imageUrl");
                        goods.merchandiseName = getString(item, "merchandiseName");
                        goods.merchandisePrice = getString(item, "merchandisePrice");
                        words.goods.add(goods);
                    }
                }
                target.imSysWelWordsViewModel = words;
                target.setItemType(send ? ROW_SENT_SYS_WEL_WORDS : ROW_RECEIVED_SYS_WEL_WORDS);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns null for a missing key or JSON null, the unquoted text of a primitive (number 12.5
     * gives "12.5"), and the JSON text of an object or array.
     */
    private static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * Bytes under 1024 are shown whole, under 1024 squared as KB with one decimal, else as MB: 500
     * gives 500B, 2048 gives 2.0KB and 1572864 gives 1.5MB; the default locale picks the decimal
     * separator.
     */
    private static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(java.util.Locale.getDefault(), "%.1fKB", size / 1024f);
        }
        return String.format(java.util.Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
    }
}
