package com.ralbetra.chat;

import android.content.Context;

import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.util.IMLoginBlock;

/**
 * The IM login stored on this device.
 */
public class LoginPage {

    /**
     * [0] the stored IM account ("" when none), [1] its password ("": the app logs in without one).
     */
    public static String[] getUser(Context context) {
        LoginImBean login = IMLoginBlock.getmLoginIm(context);
        String name = login == null || login.getImId() == null ? "" : login.getImId();
        return new String[]{name, ""};
    }
}
