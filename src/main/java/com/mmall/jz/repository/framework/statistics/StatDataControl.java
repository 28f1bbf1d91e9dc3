/*
 * Declares the five report kinds a statistics backend must handle, each taking a dataMap and an
 * extra map; DataReportControl implements every one by sending two POST requests.
 */
package com.mmall.jz.repository.framework.statistics;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public abstract class StatDataControl {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract void reportFunction(Map<String, String> dataMap, Map<String, String> extra);

    public abstract void reportImpression(Map<String, String> dataMap, Map<String, String> extra);

    public abstract void reportPage(Map<String, String> dataMap, Map<String, String> extra);

    public abstract void reportSession(Map<String, String> dataMap, Map<String, String> extra);

    public abstract void reportZone(Map<String, String> dataMap, Map<String, String> extra);
}
