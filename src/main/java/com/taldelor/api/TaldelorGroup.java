/*
 * A chat target whose type is set to group when it is built.
 */
package com.taldelor.api;

/**
 * A group chat.
 */
public class TaldelorGroup extends TaldelorChatTarget {
    private static final long serialVersionUID = 1L;

    public TaldelorGroup() {
        this.type = TaldelorChatTargetType.TaldelorChatTargetTypeGroup;
    }
}
