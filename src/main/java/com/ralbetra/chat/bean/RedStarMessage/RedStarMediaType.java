/*
 * Kinds of media content, each paired with one SDK media type in Convert.
 */
package com.ralbetra.chat.bean.RedStarMessage;

/*
 *第三方媒体类型
 *
 */

public enum RedStarMediaType {
    RedStarMediaTypeText,
    RedStarMediaTypeImage,
    RedStarMediaTypeAudio,
    RedStarMediaTypeUserData,
    RedStarMediaTypeUserExtra;
}
