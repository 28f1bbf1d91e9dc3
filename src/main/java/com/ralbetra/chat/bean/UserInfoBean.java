/*
 * Read-only reply of the user info request: getCode gives the status and getDataMap the per-user
 * entries, null when the reply carried none. Each nested DataMapBean holds one user's ids, names,
 * avatar and shop; its six-argument constructor fills everything except shopId and shopName, which
 * stay null.
 */
package com.ralbetra.chat.bean;

import java.util.List;

/**
 * Answer of the IM user info request: a code (200 is success) and the users' details.
 */
public class UserInfoBean {
    private int code;
    private List<DataMapBean> dataMap;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show here too.
     */
    public List<DataMapBean> getDataMap() {
        return dataMap;
    }

    /**
     * Details of one IM user, stored in Hawk under its IM id.
     */
    public static class DataMapBean {
        /**
         * The IM id that keys this entry; openId, unlike it, has no getter, so only this class can
         * read it.
         */
        private String imId;
        private String openId;
        private String name;
        private String userName;
        private String nickName;
        private String avatar;
        private String shopId;
        private String shopName;

        public DataMapBean() {
        }

        public DataMapBean(String imId, String openId, String name, String userName, String nickName, String avatar) {
            this.imId = imId;
            this.openId = openId;
            this.name = name;
            this.userName = userName;
            this.nickName = nickName;
            this.avatar = avatar;
        }

        public String getImId() {
            return imId;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
