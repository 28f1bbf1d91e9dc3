/*
 * Tags the kind of a chat target; Convert converts only the user and room kinds.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public enum RedStarChatTargetType {
    RedStarTargetTypeUser,
    RedStarTargetTypeRoom,
    RedStarTargetTypeGroup,//如果是群聊
    RedStarTargetTypeCustomerService;//客服
}
