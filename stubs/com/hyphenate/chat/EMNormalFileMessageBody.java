/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): a file message's content.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getPath());
    }

    /** Size in bytes of the local file (0 while it is not there). */
    public long getFileSize() {
        return getLocalUrl() == null ? 0 : new File(getLocalUrl()).length();
    }
}
