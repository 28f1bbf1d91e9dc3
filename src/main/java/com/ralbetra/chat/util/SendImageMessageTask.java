/*
 * doInBackground runs on a worker thread: for each path it builds an image message from the
 * logged-in user to the target, sends it and publishes it. onProgressUpdate then runs on the main
 * thread for each published message.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.os.AsyncTask;

import com.ralbetra.chat.taldelor.TaldelorApiHandle;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorChatTarget;
import com.taldelor.api.TaldelorMessage;

import java.io.File;

/**
 * Sends picture files to a chat target off the main thread, then hands each sent message back to
 * the handle (callBackSendImageMessage) on the main thread.
 */
public class SendImageMessageTask extends AsyncTask<String, TaldelorMessage, Void> {
    private final Context context;
    private final TaldelorApiHandle handle;
    private final TaldelorChatTarget target;

    public SendImageMessageTask(Context context, TaldelorApiHandle handle, TaldelorChatTarget target) {
        this.context = context;
        this.handle = handle;
        this.target = target;
    }

    @Override
    protected Void doInBackground(String... paths) {
        TaldelorAPI api = TaldelorAPI.getInstance();
        for (String path : paths) {
            // Skips null paths and paths that are not existing regular files, and skips everything
            // when there is no target, so one bad entry does not stop the rest.
            if (path == null || !new File(path).isFile() || target == null) {
                continue;
            }
            TaldelorMessage message = TaldelorMessage.createImageMessage(api.getLoginUser(), target, path);
            api.sendMessage(message);
            // Published only after sendMessage returns, so the handle hears of each message once
            // its send was requested.
            publishProgress(message);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(TaldelorMessage... messages) {
        for (TaldelorMessage message : messages) {
            handle.callBackSendImageMessage(message);
        }
    }
}
