/*
 * Message states for sending and reading, each paired one to one with the SDK's.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public enum RedStarMessageStatus {
    RedStarMessageStatusCreated,
    RedStarMessageStatusUnread,
    RedStarMessageStatusRead,
    RedStarMessageStatusSending,
    RedStarMessageStatusSent,
    RedStarMessageStatusSendingFailed;
}
