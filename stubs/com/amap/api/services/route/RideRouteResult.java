/*
 * Stand-in for the AMap search SDK (not served here): a route search result (only its type is
 * used; the stand-in search never produces one).
 */
package com.amap.api.services.route;

public class RideRouteResult {
}
