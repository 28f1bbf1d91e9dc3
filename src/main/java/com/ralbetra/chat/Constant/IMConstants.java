/*
 * Groups string keys, content-type tags and message source codes used by the chat module.
 */
package com.ralbetra.chat.Constant;

public class IMConstants {
    /**
     * The action and type values here are paired to identify chat broadcasts.
     */
    public static final String CHATBROADCAST_ACTION = "imchat";
    public static final String CHATBROADCAST_TYPE = "chat";

    public static final String PHOTO = "photo";
    public static final String SHOW = "show";
    public static final String HIDE = "hide";

    public static final String GUIDEBOOK = "guidebook";
    public static final String QUOTATION = "quotation";
    public static final String COUPON = "coupon";

    public static final String RECOMMEND_GOODS = "recommend_goods";

    public static final String QUICK_BAR = "quick_bar";

    public static final String SWITCHGUIDER = "switchguider";

    public static final String CHATTYPE = "chat_type";

    public static final String ID = "id";

    public static final String QUICK_REPLY = "quick_reply";

    /**
     * The source codes are distinct ints from 1 to 3, so a switch or equality check can tell shop,
     * order and goods messages apart.
     */
    public static final int MESSAGE_FROM_SHOP = 1;
    public static final int MESSAGE_FROM_ORDER = 2;
    public static final int MESSAGE_FROM_GOODS = 3;
}
