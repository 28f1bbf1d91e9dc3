/*
 * Measures time spent on content detail pages and reports it. recordEntry appends a record under
 * an event name, recordExit stamps the exit time on records for an object id, and reportStay sends
 * every record longer than minDurationMillis in one JSON request through ContentInteraction. All
 * state sits in the static pendingStats map, and a record leaves it only when the request carrying
 * it succeeds. Calls go entry, then exit, then report; finishStay does the last two.
 */
package com.calvonor.content.app.statistics;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentStat {
    public static final String TAG = ContentStat.class.getSimpleName();
    /**
     * Sent as logType by finishStay and reportEvent.
     */
    public static final String logTypeStay = "Z";
    /**
     * A record is sent only when its duration is strictly greater than this, so a stay of exactly
     * 500 ms stays pending.
     */
    public static final int minDurationMillis = 500;

    /**
     * Fetched from Repository on the first report if still null; public, so it can be assigned
     * beforehand.
     */
    public static ContentInteraction contentInteraction;

    /**
     * Keyed by event name; an entry stays here until a report that includes it succeeds.
     */
    public static Map<String,List<CStatObject>> pendingStats = new HashMap<>();

    /**
     * Returns the live map as a raw type, so changes made by callers alter what gets reported.
     */
    public static Map getPendingStats() {
        return pendingStats;
    }

    /**
     * 结束统计停留
     */
    public static void finishStay(String eventName, String objectId) {
        // The exit must be stamped before reporting, or this object's record keeps duration 0 and
        // is skipped.
        recordExit(eventName, objectId);
        reportStay(eventName, logTypeStay);
    }

    /**
     * 记录退出时间
     */
    public static void recordExit(String eventName, final String objectId) {
        String key = toKey(eventName);
        if (!pendingStats.containsKey(key)) return;
        List<CStatObject> cStatObjects = pendingStats.get(key);
        if (cStatObjects == null) return;
        for (CStatObject cStatObject : cStatObjects){
            // Every record with this id gets the same exit time, including records stamped
            // earlier; TextUtils.equals also matches two null ids.
            if (TextUtils.equals(objectId,cStatObject.getObjectId())){
                cStatObject.setExitTimestamp(System.currentTimeMillis());
            }
        }
    }

    public static void recordEntry(String eventName, final String objectId){
        CStatObject cStatObject = new CStatObject();
        cStatObject.setObjectId(objectId).setEntryTimestamp(System.currentTimeMillis());
        // Uses the event name directly rather than toKey; a second entry for the same id adds
        // another record instead of replacing the first.
        if (pendingStats.containsKey(eventName)) {
            pendingStats.get(eventName).add(cStatObject);
        } else {
            List<CStatObject> cStatObjects = new ArrayList<>();
            cStatObjects.add(cStatObject);
            pendingStats.put(eventName, cStatObjects);
        }
    }

    /**
     * 上报停留
     *
     * @param logType 日志类型
     */
    public static void reportStay(String eventName, String logType) {
        String key = toKey(eventName);
        if (!pendingStats.containsKey(key)) return;
        List<CStatObject> cStatObjects = pendingStats.get(key);
        if (!CollectionUtils.isNotEmpty(cStatObjects)) return;
        JsonObject params = new JsonObject();
        params.addProperty("logType", logType);
        // The event name fills both eventId and eventName.
        params.addProperty("eventId", eventName);
        params.addProperty("eventName", eventName);
        JsonArray paramList = new JsonArray();
        final List<CStatObject> reported = new ArrayList<>();
        // A record with no exit has duration 0 and is skipped; entry 1000 with exit 1400 gives 400
        // and stays pending, while exit 1600 gives 600 and is sent.
        for (CStatObject cStatObject : cStatObjects){
            if (cStatObject.getTimeConsuming() > minDurationMillis){
                JsonObject param = new JsonObject();
                // The field name depends on the event; an event with no matching case gets an
                // empty key.
                param.addProperty(getParamName(eventName), cStatObject.getObjectId());
                param.addProperty("entryTimestamp", cStatObject.getEntryTimestamp());
                param.addProperty("exitTimestamp", cStatObject.getExitTimestamp());
                param.addProperty("timeConsuming", cStatObject.getTimeConsuming());
                paramList.add(param);
                // Kept so the success callback removes exactly the records sent in this request.
                reported.add(cStatObject);
            }
        }
        // When nothing passed the threshold, no request is made.
        if (paramList.size() > 0){
            params.add("paramList", paramList);
        } else {
            return;
        }
        if (contentInteraction == null) {
            contentInteraction = Repository.get(ContentInteraction.class);
        }
        // Only success changes state; on error or failure the records stay pending and go out with
        // a later report.
        contentInteraction.reportAnalysis(TAG, params, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object value) {

            }

            @Override
            public void onSuccess(SimpleBean value) {
                removePending(value);
            }

            @Override
            public void onError(SimpleBean value) {

            }

            @Override
            public void onFailure(SimpleBean value) {

            }

            @Override
            public void onProgress(int current, int total) {

            }

            private void removePending(SimpleBean value) {
                // Drops only the entries sent in this report; the list is removed once empty.
                List<CStatObject> current = pendingStats.get(key);
                if (current == null) return;
                // CStatObject does not override equals, so this removes these exact instances and
                // keeps records added while the request was running.
                current.removeAll(reported);
                // Dropping the emptied list lets the containsKey checks return early.
                if (current.isEmpty()) pendingStats.remove(key);
            }
        });
    }

    /**
     * Returns the JSON key that carries the object id for the given event.
     */
    public static String getParamName(String eventName) {
        // Events with no case return this empty string; a null eventName makes the switch throw
        // NullPointerException.
        String result = "";
        switch (eventName) {
            case ContentEvent.encyclopediaDetailStay:
            case ContentEvent.essayDetailStay:
                result = "objId";
                break;
            case ContentEvent.videoDetailStay:
                result = "videoId";
                break;
            case ContentEvent.activityDetailStay:
                result = "url";
                break;
            case ContentEvent.caseDetailStay:
                result = "caseId";
                break;
            case ContentEvent.articleDetailStay:
                result = "articleId";
                break;
            case ContentEvent.topicDetailStay:
                result = "topicId";
                break;
        }
        return result;
    }

    public static void reportEvent(String eventName) {
        // No exit is recorded here, so only records whose exit was already set can pass the
        // threshold.
        reportStay(eventName, logTypeStay);
    }

    // The storage key of an event is its name.
    public static String toKey(String eventName) {
        // recordEntry bypasses this method, so a change to the key rule must be made in
        // recordEntry too.
        return eventName;
    }
}
