package com.taldelor.api;

/**
 * Life cycle of a message: outgoing ones go Created, Sending, then Sent or SendingFailed; incoming
 * ones are Unread until marked Read.
 */
public enum TaldelorMessageStatus {
    TaldelorMessageStatusCreated,
    TaldelorMessageStatusUnread,
    TaldelorMessageStatusRead,
    TaldelorMessageStatusSending,
    TaldelorMessageStatusSent,
    TaldelorMessageStatusSendingFailed
}
