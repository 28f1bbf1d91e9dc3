/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): the content of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
