/*
 * Builds one analytics event and hands it to HxStat: create fixes the page class and the integer
 * function id, the many setters all funnel into put and fill one shared params map, and send or
 * bindView turns that map into a report. Most setters are aliases, so several names can write the
 * same key and the last call wins. send builds a fresh data map from the page, adds the function
 * id as the action id and passes a copy of params, so one builder can be sent again after more
 * setters. bindView takes its snapshot at call time and reports it once, when the view is attached
 * to a window.
 */
package com.mmall.jz.repository.framework.statistics;

import android.view.View;

import java.util.HashMap;

/**
 * One analytics event of a page: made with the page class and the event (function) id, filled
 * with its parameters, and sent as a function report (or, bound to a view, as an impression report
 * when the view is shown) through {@link HxStat}.
 * <p>
 * Setters that callers name differently for the same parameter write the same key.
 */
public class BuryingPointUtils {
    /**
     * Keys kept in this class; the other keys come from StatKey.Parameter.
     */
    private static final String POSITION = "position";
    private static final String CONTENT = "content";
    private static final String CONTENT_TYPE = "content_type";
    private static final String USER_ID = "user_id";
    private static final String DESIGNER_ID = "designer_id";
    private static final String MATERIAL_ID = "material_id";
    private static final String AD_ID = "ad_id";
    private static final String LINK_URL = "link_url";
    private static final String GOODS_LINK = "goods_link";
    private static final String SPECIAL_ID = "special_id";
    private static final String STATUS = "status";
    private static final String EXTRA = "extra";
    private static final String VALUE = "value";
    private static final String DURATION = "duration";
    private static final String TOTAL = "total";
    private static final String MOBILE = "mobile";
    private static final String CITY_CODE = "city_code";
    private static final String BOOKING_ID = "booking_id";
    private static final String CASE_ID = "case_id";
    private static final String PAGE_ID = "page_id";
    private static final String PLATFORM = "platform";
    private static final String CHANNEL = "channel";
    private static final String PUSH_ID = "push_id";

    private final Class<?> page;
    private final int functionId;
    /**
     * Key to text as returned by StatKey.formatValue; it persists across sends, so values set for
     * one send stay for the next.
     */
    private final HashMap<String, String> params = new HashMap<>();

    /**
     * Private, so instances come only from create.
     */
    private BuryingPointUtils(Class<?> page, int functionId) {
        this.page = page;
        this.functionId = functionId;
    }

    /**
     * A new event {@code functionId} of the page {@code page}.
     */
    public static BuryingPointUtils create(Class<?> page, int functionId) {
        return new BuryingPointUtils(page, functionId);
    }

    /**
     * Sets a parameter (a null value is left out); numbers and other values are sent as text.
     */
    public BuryingPointUtils put(String key, Object value) {
        // A null value leaves any earlier entry in place: put("position", 3) then put("position",
        // null) still sends the text made from "3". String.valueOf turns an Integer 3 into "3"
        // before formatting.
        if (value != null) {
            params.put(key, StatKey.formatValue(String.valueOf(value)));
        }
        return this;
    }

    /**
     * Adds a value to the event's list parameter (values joined by commas).
     */
    public BuryingPointUtils addParam(Object value) {
        if (value != null) {
            // The old value is the already formatted text; addParam(1) then addParam(2) stores the
            // text for "1", then formats that text with ",2" appended.
            String old = params.get(StatKey.Parameter.PARAMS);
            put(StatKey.Parameter.PARAMS, old == null ? String.valueOf(value) : old + "," + value);
        }
        return this;
    }

    // ---- content ----

    public BuryingPointUtils setContentId(Object contentId) {
        // setContentId, contentId, setId, id, withId, putId, setItemId and setTargetId all write
        // CONTENT_ID, so only the last of them counts.
        return put(StatKey.Parameter.CONTENT_ID, contentId);
    }

    public BuryingPointUtils contentId(Object contentId) {
        return setContentId(contentId);
    }

    public BuryingPointUtils setId(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils id(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils withId(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils putId(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils setItemId(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils setTargetId(Object id) {
        return setContentId(id);
    }

    public BuryingPointUtils setFeedId(Object feedId) {
        return put(StatKey.Parameter.FEED_ID, feedId);
    }

    public BuryingPointUtils feedId(Object feedId) {
        return setFeedId(feedId);
    }

    public BuryingPointUtils setNoteId(Object noteId) {
        return put(StatKey.Parameter.NOTE_ID, noteId);
    }

    public BuryingPointUtils setTopicId(Object topicId) {
        return put(StatKey.Parameter.TOPIC_ID, topicId);
    }

    public BuryingPointUtils setSpecialId(Object specialId) {
        return put(SPECIAL_ID, specialId);
    }

    public BuryingPointUtils setCaseId(Object caseId) {
        return put(CASE_ID, caseId);
    }

    /**
     * setContentType, contentType, setType, withType and setTypeName share CONTENT_TYPE.
     */
    public BuryingPointUtils setContentType(Object contentType) {
        return put(CONTENT_TYPE, contentType);
    }

    public BuryingPointUtils contentType(Object contentType) {
        return setContentType(contentType);
    }

    public BuryingPointUtils setType(Object type) {
        return setContentType(type);
    }

    public BuryingPointUtils withType(Object type) {
        return setContentType(type);
    }

    public BuryingPointUtils setTypeName(Object typeName) {
        return setContentType(typeName);
    }

    /**
     * The text the event is about (a keyword, a title, a tab name).
     */
    public BuryingPointUtils content(Object content) {
        // Stored under CONTENT, not LABEL; withContent writes the same key.
        return put(CONTENT, content);
    }

    public BuryingPointUtils withContent(Object content) {
        return content(content);
    }

    /**
     * withTitle, withName and withButtonName also write LABEL: withTitle("A") then
     * withButtonName("B") sends only "B".
     */
    public BuryingPointUtils setLabel(Object label) {
        return put(StatKey.Parameter.LABEL, label);
    }

    public BuryingPointUtils label(Object label) {
        return setLabel(label);
    }

    public BuryingPointUtils withTitle(Object title) {
        return setLabel(title);
    }

    public BuryingPointUtils withName(Object name) {
        return setLabel(name);
    }

    public BuryingPointUtils withButtonName(Object name) {
        return setLabel(name);
    }

    public BuryingPointUtils setTagName(Object tagName) {
        return put(StatKey.Parameter.TAG_NAME, tagName);
    }

    // ---- position, state ----

    public BuryingPointUtils setPosition(Object position) {
        // position, withPosition and index share POSITION.
        return put(POSITION, position);
    }

    public BuryingPointUtils position(Object position) {
        return setPosition(position);
    }

    public BuryingPointUtils withPosition(Object position) {
        return setPosition(position);
    }

    public BuryingPointUtils index(Object index) {
        return setPosition(index);
    }

    public BuryingPointUtils setTotal(Object total) {
        return put(TOTAL, total);
    }

    /**
     * status, setState and state share STATUS.
     */
    public BuryingPointUtils setStatus(Object status) {
        return put(STATUS, status);
    }

    public BuryingPointUtils status(Object status) {
        return setStatus(status);
    }

    public BuryingPointUtils setState(Object state) {
        return setStatus(state);
    }

    public BuryingPointUtils state(Object state) {
        return setStatus(state);
    }

    // ---- users ----

    public BuryingPointUtils setUserId(Object userId) {
        // setOpenId and openId write USER_ID too, replacing any user id set before.
        return put(USER_ID, userId);
    }

    public BuryingPointUtils userId(Object userId) {
        return setUserId(userId);
    }

    public BuryingPointUtils withUserId(Object userId) {
        return setUserId(userId);
    }

    public BuryingPointUtils setOpenId(Object openId) {
        return setUserId(openId);
    }

    public BuryingPointUtils openId(Object openId) {
        return setUserId(openId);
    }

    public BuryingPointUtils designerId(Object designerId) {
        return put(DESIGNER_ID, designerId);
    }

    public BuryingPointUtils setMobile(Object mobile) {
        return put(MOBILE, mobile);
    }

    public BuryingPointUtils setCityCode(Object cityCode) {
        return put(CITY_CODE, cityCode);
    }

    // ---- adverts, links ----

    public BuryingPointUtils setMaterialId(Object materialId) {
        // resourceId writes MATERIAL_ID.
        return put(MATERIAL_ID, materialId);
    }

    public BuryingPointUtils materialId(Object materialId) {
        return setMaterialId(materialId);
    }

    public BuryingPointUtils resourceId(Object resourceId) {
        return setMaterialId(resourceId);
    }

    /**
     * setAdvertId writes the same AD_ID key.
     */
    public BuryingPointUtils setAdId(Object adId) {
        return put(AD_ID, adId);
    }

    public BuryingPointUtils setAdvertId(Object advertId) {
        return setAdId(advertId);
    }

    /**
     * setUrl and linkUrl write LINK_URL; goodsLink has its own key.
     */
    public BuryingPointUtils setLinkUrl(Object linkUrl) {
        return put(LINK_URL, linkUrl);
    }

    public BuryingPointUtils linkUrl(Object linkUrl) {
        return setLinkUrl(linkUrl);
    }

    public BuryingPointUtils setUrl(Object url) {
        return setLinkUrl(url);
    }

    public BuryingPointUtils goodsLink(Object goodsLink) {
        return put(GOODS_LINK, goodsLink);
    }

    // ---- orders, bookings ----

    public BuryingPointUtils withOrderNo(Object orderNo) {
        // Written under StatKey.Parameter.ORDER_ID; setOrderNo and withOrderId land on the same
        // key.
        return put(StatKey.Parameter.ORDER_ID, orderNo);
    }

    public BuryingPointUtils setOrderNo(Object orderNo) {
        return withOrderNo(orderNo);
    }

    public BuryingPointUtils withOrderId(Object orderId) {
        return withOrderNo(orderId);
    }

    /**
     * setDesignerBookingId writes BOOKING_ID as well.
     */
    public BuryingPointUtils setBookingId(Object bookingId) {
        return put(BOOKING_ID, bookingId);
    }

    public BuryingPointUtils setDesignerBookingId(Object bookingId) {
        return setBookingId(bookingId);
    }

    // ---- push, share, other ----

    public BuryingPointUtils setPlatform(Object platform) {
        return put(PLATFORM, platform);
    }

    public BuryingPointUtils setChannel(Object channel) {
        return put(CHANNEL, channel);
    }

    public BuryingPointUtils setPushId(Object pushId) {
        return put(PUSH_ID, pushId);
    }

    public BuryingPointUtils pageId(Object pageId) {
        return put(PAGE_ID, pageId);
    }

    /**
     * withExtra, setData and withData all write EXTRA.
     */
    public BuryingPointUtils setExtra(Object extra) {
        return put(EXTRA, extra);
    }

    public BuryingPointUtils withExtra(Object extra) {
        return setExtra(extra);
    }

    public BuryingPointUtils setData(Object data) {
        return setExtra(data);
    }

    public BuryingPointUtils withData(Object data) {
        return setExtra(data);
    }

    /**
     * VALUE is the key sendValue also writes, so a later sendValue with a non-null value replaces
     * this one.
     */
    public BuryingPointUtils putInt(int value) {
        return put(VALUE, value);
    }

    // ---- sending ----

    /**
     * Sends the event as a function report of its page.
     */
    public void send() {
        // Built anew on each send from the page class; the function id goes in as decimal text,
        // e.g. 12 becomes "12".
        HashMap<String, String> dataMap = HxStat.createDataMap(page);
        dataMap.put(StatKey.Parameter.p_action_id, String.valueOf(functionId));
        // Passing a copy keeps setter calls made after this send out of the map already handed to
        // HxStat.
        HxStat.reportFunction(dataMap, new HashMap<>(params));
    }

    /**
     * submit, commit, apply, build and report() only call send.
     */
    public void submit() {
        send();
    }

    public void commit() {
        send();
    }

    public void apply() {
        send();
    }

    public void build() {
        send();
    }

    public void report() {
        send();
    }

    /**
     * Sends the event with a label (none when null).
     */
    public void report(String label) {
        // A null label is skipped by put, so a label set earlier is still sent; a non-null label
        // stays in params for later sends.
        setLabel(label);
        send();
    }

    public void sendWithLabel(String label) {
        report(label);
    }

    public void sendEvent(String label) {
        report(label);
    }

    /**
     * Sends the event with a measured value (a scroll distance, a count).
     */
    public void sendValue(Object value) {
        // The value stays in params, so a later plain send reports it again; sendScrollDistance
        // and trackScrollDistance go through here.
        put(VALUE, value);
        send();
    }

    public void sendScrollDistance(Object distance) {
        sendValue(distance);
    }

    public void trackScrollDistance(Object distance) {
        sendValue(distance);
    }

    /**
     * Sends the event with how long something lasted.
     */
    public void sendDuration(Object duration) {
        // DURATION likewise persists after this send; reportDuration and sendWithDuration call
        // this.
        put(DURATION, duration);
        send();
    }

    public void reportDuration(Object duration) {
        sendDuration(duration);
    }

    public void sendWithDuration(Object duration) {
        sendDuration(duration);
    }

    /**
     * Reports the event as an impression once {@code view} is on screen: now when it is attached to
     * a window, else when it gets attached.
     */
    public void bindView(View view) {
        // With no view nothing is reported and nothing is registered.
        if (view == null) {
            return;
        }
        // The data map and a copy of params are taken now, so setters called after bindView do not
        // change the impression.
        final HashMap<String, String> dataMap = HxStat.createDataMap(page);
        dataMap.put(StatKey.Parameter.p_action_id, String.valueOf(functionId));
        final HashMap<String, String> extra = new HashMap<>(params);
        // Already on screen: report right away without adding a listener.
        if (view.isAttachedToWindow()) {
            HxStat.reportImpression(dataMap, extra);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing the listener first limits the report to the first attach; a later
                // detach and re-attach reports nothing.
                v.removeOnAttachStateChangeListener(this);
                HxStat.reportImpression(dataMap, extra);
            }

            // Detaching is ignored; if the view is never attached, no impression is reported and
            // the listener stays on the view.
            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * track, trackExposure, bindExposure and attachTo only call bindView.
     */
    public void track(View view) {
        bindView(view);
    }

    public void trackExposure(View view) {
        bindView(view);
    }

    public void bindExposure(View view) {
        bindView(view);
    }

    public void attachTo(View view) {
        bindView(view);
    }
}
