/*
 * Stand-in for the Umeng share SDK (not served here): the share platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, QQ, QZONE
}
