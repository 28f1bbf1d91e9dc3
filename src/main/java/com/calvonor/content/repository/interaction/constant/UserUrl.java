/*
 * Relative paths for user info, follow, collect, laud, topic list, level, badge, exp, share and
 * ctStay requests, kept as compile-time constants that the compiler copies into each caller.
 */
package com.calvonor.content.repository.interaction.constant;

public interface UserUrl {
    String userInfo = "/c/content/user/info";
    String userFollow = "/c/content/user/follow";
    String userCollect = "/c/content/user/collect";
    String userLaud = "/c/content/user/laud";
    String userTopicList = "/c/content/user/topicList";
    String userLevel = "/c/content/user/level";
    String ownerBadgeDetail = "/c/content/user/ownerBadgeDetail";
    String toWearBadges = "/c/content/user/toWearBadges";
    String userExp = "/c/content/user/exp";
    String userToShare = "/c/content/user/toShare";
    String userCtStay = "/c/content/user/ctStay";
}
