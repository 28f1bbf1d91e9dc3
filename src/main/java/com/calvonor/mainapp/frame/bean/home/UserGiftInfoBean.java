/*
 * Holds a display flag for the gift and a map of gift resource strings for the small picture and
 * for the logged-out, logged-in, success and failure states.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class UserGiftInfoBean extends BaseBean {
    public boolean display;

    public ResourceMapBean resourceMap;

    public static class ResourceMapBean extends BaseBean {
        public String app_gift_smallPic;
        public String app_gift_unlogin;
        public String app_gift_login;
        public String app_gift_success;
        public String app_gift_fail;
    }
}
