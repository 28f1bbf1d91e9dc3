package com.taldelor.api;

/**
 * Kind of a chat target. Callers pick a value by ordinal (TaldelorApiHandle.enableTextFilter), so
 * keep this order: user, room, group.
 */
public enum TaldelorChatTargetType {
    TaldelorChatTargetTypeUser,
    TaldelorChatTargetTypeRoom,
    TaldelorChatTargetTypeGroup
}
