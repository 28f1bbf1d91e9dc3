/*
 * Describes one advertisement entry through private fields only, with no methods in the class:
 * string times, numeric ids, image and link URLs, placement and order, counters and review status.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

public class JzHomeAdBean {
    private String createTime;
    private String description;
    private String endTime;
    private int id;
    private String imgUrl;
    private boolean isOnline;
    private String linkUrl;
    private int positionId;
    private int sequence;
    private String title;
    private int creatorId;
    private int viewCount;
    private int agreeCount;
    private String checkStatus;
    private String rejectCause;

    private boolean online;
}
