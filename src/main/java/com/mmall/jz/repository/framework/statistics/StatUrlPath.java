/*
 * Collects string constants for statistics: five short URL prefixes, each ending in "?" before a
 * query string, and five report paths under "/dw/dp/report/" ending in the same letters.
 */
package com.mmall.jz.repository.framework.statistics;

/**
 * Description 统计的url
 */

public interface StatUrlPath {

    String pageUrl = "/p?";
    String floorUrl = "/f?";
    String zoneUrl = "/z?";
    String searchUrl = "/s?";
    String itemUrl = "/i?";

    String reportFloorPath = "/dw/dp/report/f";
    String reportPagePath = "/dw/dp/report/p";
    String reportZonePath = "/dw/dp/report/z";
    String reportSearchPath = "/dw/dp/report/s";
    String reportItemPath = "/dw/dp/report/i";

}
