/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): a voice message's content
 * (length in seconds).
 */
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile.getPath());
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
