/*
 * Host hooks that name the main and session-list activity paths and map an incoming message bean
 * to a type string.
 */
package com.ralbetra.chat.listener;

import com.calvonor.mainapp.frame.bean.BaseMessageBean;

public interface TaldelorServiceListener {
    String getMainActivityPathName();
    String getSessionListAvtivityPathName();
    String getReceiveMessageType(BaseMessageBean baseMessageBean);
}
