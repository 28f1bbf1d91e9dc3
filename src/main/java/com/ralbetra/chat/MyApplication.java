package com.ralbetra.chat;

import com.ralbetra.chat.Constant.ApiConstants;

import java.util.HashSet;
import java.util.Set;

/**
 * Settings of the chat client: the IM server address (an empty IP means none is configured, and
 * TaldelorService then passes "" and -1), the app key, and the groups muted by the user.
 */
public class MyApplication {
    public static String IP = "";
    public static int PORT = -1;
    public static String APPKEY = ApiConstants.APPKEY;

    private static final Set<Long> dontDisturbGroups = new HashSet<>();

    /**
     * true when the user muted the group with this id.
     */
    public static boolean isGroupDontdisturb(long groupId) {
        synchronized (dontDisturbGroups) {
            return dontDisturbGroups.contains(groupId);
        }
    }
}
