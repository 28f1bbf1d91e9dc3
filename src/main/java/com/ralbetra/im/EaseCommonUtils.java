/*
 * Turns a chat SDK message into the short text shown for it in the conversation list. Media types
 * map to fixed bracketed labels, and a location adds its address. A text message is first checked
 * for a JSON extra attribute that marks it as a custom goods, order or coupon card, and otherwise
 * falls back to its plain text body.
 */
package com.ralbetra.im;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mmall.jz.xf.utils.JsonUtil;
import com.ralbetra.im.bean.BaseMessageBean;
import com.ralbetra.im.mapper.ChatMapper;

/**
 * IM消息工具
 */
public class EaseCommonUtils {

    /**
     * 会话列表中显示的消息摘要
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        // A null message or type yields an empty digest instead of reaching the switch, which
        // would throw on a null enum.
        if (message == null || message.getType() == null) {
            return "";
        }
        switch (message.getType()) {
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            case LOCATION:
                EMLocationMessageBody location = (EMLocationMessageBody) message.getBody();
                // A missing body or address leaves just the label, so a null address gives "[位置]".
                return "[位置]" + (location == null || location.getAddress() == null ? "" : location.getAddress());
            case TXT:
                // Custom cards travel as ordinary text messages whose extra attribute holds
                // BaseMessageBean JSON. A null parse result or an unlisted type falls through to
                // the text body below.
                String extra = message.getStringAttribute(ChatMapper.EXTRA_TEXT, null);
                if (!TextUtils.isEmpty(extra)) {
                    BaseMessageBean bean = JsonUtil.fromJsonString(extra, BaseMessageBean.class);
                    if (bean != null) {
                        switch (bean.getType()) {
                            case ChatMapper.CUSTOM_GOODS:
                            case ChatMapper.CUSTOM_SWITCH_GUIDE:
                                return "[商品]";
                            case ChatMapper.CUSTOM_ORDER:
                                return "[订单]";
                            case ChatMapper.CUSTOM_COUPON:
                                return "[优惠券]";
                            default:
                                break;
                        }
                    }
                }
                EMTextMessageBody text = (EMTextMessageBody) message.getBody();
                return text == null || text.getMessage() == null ? "" : text.getMessage();
            default:
                return "";
        }
    }
}
