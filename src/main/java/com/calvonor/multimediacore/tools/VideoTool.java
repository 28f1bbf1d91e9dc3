/*
 * Formats a millisecond duration as m:ss, or as h:mm:ss when at least one hour remains after whole
 * days are removed.
 */
package com.calvonor.multimediacore.tools;

import com.mmall.jz.xf.utils.StringUtil;

/**
 * 视频工具
 */

public class VideoTool {


    public static String formatDuration(long mills) {
        // Anything up to one second, including zero and negatives, shows as 0:01.
        if (mills <= 1000) {//最小时间显示1秒
            return "0:01";
        }
        StringBuilder durationBuilder = new StringBuilder();
        try {
            // Units are taken off the remainder in turn. Days are never printed, and leftover
            // milliseconds are truncated, so 59999 gives 0:59.
            long days = mills / (1000L * 60 * 60 * 24);
            mills = mills - days * (1000L * 60 * 60 * 24);
            long hours = mills / (1000L * 60 * 60);
            mills = mills - hours * (1000L * 60 * 60);
            long minite = mills / (1000L * 60);
            mills = mills - minite * (1000L * 60);
            long second = mills / (1000L);
            if (hours > 0) {
                durationBuilder.append(hours).append(":");
            }
            // Minutes are zero-padded only after an hour prefix: 3725000 ms gives 1:02:05, while
            // 65000 ms gives 1:05.
            if (StringUtil.isNotEmpty(durationBuilder.toString())) {
                if (minite < 10) {
                    durationBuilder.append("0").append(minite);
                } else {
                    durationBuilder.append(minite);
                }
            } else {
                durationBuilder.append(minite);
            }

            durationBuilder.append(":");
            if (second < 10) {
                durationBuilder.append("0").append(second);
            } else {
                durationBuilder.append(second);

            }
        } catch (Exception e) {
            // Any exception during formatting gives 00:00.
            return "00:00";
        }
        return durationBuilder.toString();
    }
}
