package com.ralbetra.chat.bean;

/**
 * One entry of the chat page's extra panel, supplied by the host app.
 */
public class ChatPanelItem {
}
