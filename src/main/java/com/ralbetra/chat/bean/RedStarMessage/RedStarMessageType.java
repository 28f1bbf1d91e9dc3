/*
 * Kinds of message content, each paired with one SDK message type in Convert.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public enum RedStarMessageType {
    RedStarMessageTypeText,
    RedStarMessageTypeImage,
    RedStarMessageTypeAudio,
    RedStarMessageTypeUserData,
    RedStarMessageTypeServiceJudge;
}
