/*
 * Holds the parameter names the statistics reports use as map keys, plus two value helpers:
 * formatValue cleans a value before it goes into a report, and encode URL-encodes one for a header
 * or query string.
 */
package com.mmall.jz.repository.framework.statistics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Names of the statistics parameters, and the encoding of their values.
 */
public class StatKey {

    /**
     * A value as it may be sent: null becomes "", line breaks and separators are removed.
     */
    public static String formatValue(String value) {
        // Null maps to "", so HxStat.createDataMap never stores a null user id, mid, model or
        // mark.
        if (value == null) {
            return "";
        }
        // The replacements run in turn and trim comes last; for example " a&b=c\n" loses "\n",
        // then "&", then "=", and trims to "abc".
        return value.replace("\r", "").replace("\n", "").replace("&", "").replace("=", "").trim();
    }

    /**
     * A value URL-encoded in UTF-8, so it can go into a header or query string.
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this raw-value fallback is
            // not expected to run.
            return value;
        }
    }

    /**
     * HxStat.createDataMap fills the p_, u_, app_v and d_ keys on every report; it sets p_id only
     * when the page registered a type_code.
     */
    public interface Parameter {
        String a = "a";
        String b = "b";
        String i = "i";
        String id = "id";
        String zid = "zid";
        String p_id = "p_id";
        String p_action_id = "p_action_id";
        String u_openid = "u_openid";
        String u_mid = "u_mid";
        String app_v = "app_v";
        String d_mark = "d_mark";
        String d_model = "d_model";
        String d_os = "d_os";
        String d_os_version = "d_os_version";
        String d_prixel_x = "d_prixel_x";
        String d_prixel_y = "d_prixel_y";
        String l_city = "l_city";
        String l_country = "l_country";
        String l_dist = "l_dist";
        String l_gps = "l_gps";
        String l_province = "l_province";

        String OPEN_ID = "open_id";
        String USER_ROLE = "user_role";
        String ROLE_TYPE = "role_type";
        String SDK_TYPE = "sdk_type";
        String APP_VERSION = "app_version";
        String CLIENT_PLATFORM = "client_platform";
        String DEVICE_MODEL = "device_model";
        String OS_VERSION = "os_version";
        String APP_CHANNEL = "app_channel";
        String CONTENT_ID = "content_id";
        String COUPON_ID = "coupon_id";
        String FEED_ID = "feed_id";
        String KEYWORD = "keyword";
        String LABEL = "label";
        String NOTE_ID = "note_id";
        String ORDER_ID = "order_id";
        String PARAMS = "params";
        String TAG_NAME = "tag_name";
        String TOPIC_ID = "topic_id";
        /**
         * Read from the parameters a page registers with UserDataManage, then copied into p_id.
         */
        String TYPE_CODE = "type_code";
        String SUBTYPE_CODE = "subtype_code";
    }
}
