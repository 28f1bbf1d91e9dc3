/*
 * Holds shared string names and int codes as static final fields, sorted into nested classes by
 * group, with no logic of its own. Callers put and read values under these names, so both sides
 * must use the same constant. Several groups reuse the same text, such as "type", "info" and
 * "url". Two of those used as keys in one map or bundle therefore share a single entry. The
 * broadcast action names are not literals: each is GlobalConstants.PACKAGE_NAME followed by a
 * fixed suffix, so senders and receivers match only when both read that constant.
 */
package com.calvonor.library.publicdata.app.constants;

import com.calvonor.library.frame.constants.GlobalConstants;

public class IntentKey {
    public static final String idKey = "id";
    public static final String contentKey = "content";
    public static final String contentAddAddressKey = "content_addaddress";
    public static final String contentAddressManageKey = "content_address_manage";
    //hybrid
    public static final String h5UuidKey = "H5_UUID";
    public static final String h5ParamKey = "H5_PARAM";
    public static final String descriptionKey = "description";
    /**
     * Holds a six-digit code as text rather than a key name, so compare it with equals and not ==.
     */
    public static final String cityCode = "310100";
    public static final String listKey = "list";

    public static final class Address {
        /**
         * 0 is also Java's default for an unset int field, so a mode that was never assigned reads
         * as the default mode.
         */
        public static final int addressModeDefault = 0;//默认模式
        public static final int addressModeSelect = 1;//选择模式
    }

    public static final class Lanuch {
        public static final String optChannelKey = "optChannel";
    }

    public static final class HousereSourceList {
        public static final String areaCodeKey = "areaCode";
        public static final String plateCodeKey = "plateCode";
        public static final String roomAmountTypeKey = "roomAmountType";
        public static final String priceKey = "price";
    }

    public static final class ORDER {
        public static final String sourceTypeKey = "source_type";
        public static final String requestPayKey = "request_pay_key";
        /**
         * Each typeN holds the number in its name, and there is no typeFive, so the value 5 has no
         * named constant in this group.
         */
        public static final int typeOne = 1;
        public static final int typeTwo = 2;
        public static final int typeThree = 3;
        public static final int typeFour = 4;
        public static final int typeSix = 6;
        public static final String orderKey = "order";
        public static final int code100 = 100;
        public static final String orderDataKey = "order_data";
        public static final int code2000 = 2000;
        public static final int code2001 = 2001;
        public static final int code2002 = 2002;
        public static final int code2003 = 2003;
        public static final String imOrderDataKey = "im_order_data";
    }

    public static final class PRODUCT_COMMENT_LIST {
        public static final String targetIdKey = "targetID";
        /**
         * "type" here is the same text as Live.typeKey and Search.typeKey, so the key alone does
         * not tell a receiver which group wrote it.
         */
        public static final String typeKey = "type";
    }

    public static final class UNITY_3D {
        public static final String dataKey = "data";
    }

    public static final class Find {
        public static final String infoKey = "info";
    }

    public static final class ClassFyDetail {
        public static final String classifyTxtKey = "classifyTxt";
    }

    public static final class VideoPlay {
        public static final String videoUrlKey = "videourl";
        public static final String videoInfoKey = "videoinfo";
    }

    public static final class Location {
        /**
         * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative
         * one, so any positive gap compares as larger than it.
         */
        public static final double minDelta = Double.MIN_VALUE;
    }

    public static final class Live {
        /**
         * liveType and replayType are 1 and 2, apart from the status codes 3 to 5 below, so one
         * int can tell the two sets apart.
         */
        public static final int liveType = 1;
        public static final int replayType = 2;

        public static final String typeKey = "type";
        public static final String infoKey = "info";
        public static final String urlKey = "url";
        public static final String positionKey = "position";

        public static final String liveStatusKey = "livestatus";
        //正在直播
        public static final String goingStatus = "going";
        /**
         * Each status has a string and a code in separate fields, and nothing here maps one to the
         * other, so a change needs both edited together: going with 4, end with 5, pre with 3.
         */
        public static final int goingCode = 4;
        //已结束
        public static final String endStatus = "end";
        public static final int endCode = 5;
        //直播预告
        public static final String preStatus = "pre";
        public static final int preCode = 3;
        //直播相关文字
        public static final String liveTextOngoing = "正在直播";
        public static final String liveTextPreview = "直播预告";
        public static final String liveTextPast = "往期直播";
    }

    public static final class ModifyPhone {
        public static final String verifyKey = "verify";
        public static final String oldPhoneKey = "oldPhone";
        public static final String newPhoneKey = "newPhone";
    }

    public static final class LoginStatus {
        public static final String loginActionKey = "LOGIN_ACTION";
        /**
         * Integer division gives 2147483647 / 2 = 1073741823, so adding up to 1073741824 more
         * still fits in an int.
         */
        public static final int maxCode = Integer.MAX_VALUE / 2;
    }

    public static final class Cooperation {
        public static final String cooperationKey = "COOPERATION_KEY";
        /**
         * Other groups use the same names with the same values, such as ORDER.typeOne, so qualify
         * them with the class name.
         */
        public static final int typeZero = 0;
        public static final int typeOne = 1;
    }

    public static final class PhoneType {
        public static final String phoneTypeFirst = "10002";
        public static final String phoneTypeSecond = "10003";
    }

    public static final class Search {
        public static final String firstIdKey = "firstId";
        public static final String secondIdKey = "secondId";
        public static final String typeKey = "type";
        public static final String searchKeyword = "key";
        public static final String secondTypeKey = "secondtype";
    }

    //common
    public static final class Html {
        public static final String titleKey = "title";
        /**
         * "url" and "title" are the same literals SingleViewHold writes directly when it opens a
         * product page, and "no_title" is the value it sends as the title, so editing these values
         * does not change that call.
         */
        public static final String urlKey = "url";
        public static final String webUrlKey = "web_url";
        public static final String noTitleKey = "no_title";
        //分享特殊处理Key
        public static final String shareKey = "share";
        //分享的内容
        public static final String shareContentKey = "shareContent";
        public static final String hasCloseKey = "has_close";
        //是否返回到首页
        public static final String isToMainPageKey = "isToMainPage";
        public static final String backFinishPageKey = "backFinishPage";
        //是否支持左滑动
        public static final String enableGestureKey = "enableGesture";
        //控制刷新
        public static final String refreshKey = "refresh";
        //控制是否可刷新
        public static final String enableRefreshKey = "enable_refresh";
        public static final String headerKey = "header";
        public static final String tagKey = "tag";
        /**
         * typeCode22 is the String "22" while the htmlCode fields are ints, so it cannot be
         * compared with them directly.
         */
        public static final String typeCode22 = "22";
        /**
         * The html codes are not consecutive: 100, 101, 110, 111, 112.
         */
        public static final int htmlCode100 = 100;
        public static final int htmlCode101 = 101;
        public static final int htmlCode110 = 110;
        public static final int htmlCode111 = 111;
        public static final int htmlCode112 = 112;
    }

    /**
     * @description 广播Action的类
     */
    public static class BroadCastAction {

        /**
         * @description 网络连接情况成功的广播Action
         */
        public static final String networkSuccessAction = GlobalConstants.PACKAGE_NAME + "_NETWORK_CONNECTION_SUCCESS";

        /**
         * @description 网络连接情况错误的广播Action
         */
        public static final String networkErrorAction = GlobalConstants.PACKAGE_NAME + "_NETWORK_CONNECTION_ERROR";

        /**
         * @description wifi 连接上的广播Action
         */
        public static final String networkWifiAction = GlobalConstants.PACKAGE_NAME + "_NETWORK_CONNECTION_WIFI";

        /**
         * @description 移动数据连接上的广播Action
         */
        public static final String networkMobileAction = GlobalConstants.PACKAGE_NAME + "_NETWORK_CONNECTION_MOBILE";
    }


    /**
     * @description 意图Action的类
     */
    public static class IntentAction {

        //样例
        public static final String sampleAction = GlobalConstants.PACKAGE_NAME + "_SAMPLE_ACTION";
    }

    /**
     * @description 样例传递对象的类
     */
    public static class SampleClass {

         //样例
        public static final String sampleKey = "sample";

    }

}
