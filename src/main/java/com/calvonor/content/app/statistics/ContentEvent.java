/*
 * Event names for stays on detail pages; each value equals its constant name and serves as a
 * ContentStat map key and a getParamName case.
 */
package com.calvonor.content.app.statistics;

public interface ContentEvent {
    String videoDetailStay = "videoDetailStay";//视频详情页停留
    String caseDetailStay = "caseDetailStay";//案例详情页停留
    String articleDetailStay = "articleDetailStay";//图文详情页停留
    String topicDetailStay = "topicDetailStay";//话题详情页停留
    String essayDetailStay = "essayDetailStay";
    String encyclopediaDetailStay = "encyclopediaDetailStay";//百科详情页停留
    String activityDetailStay = "activityDetailStay";//活动详情页停留
}
