/*
 * Keeps one process-wide copy of the signed-in user's profile, backed by SharePreferenceUtil. Each
 * getter returns its in-memory field, but first reloads it from preferences when the field is
 * empty (or, for the role, not positive). Each setter updates the field and writes and commits it
 * at once. The full profile is also stored as JSON under the my-info key and read back through
 * Gson on first use. clearConfigInfo wipes the login fields but leaves the separate cache keys
 * written by setCacheinfo and setCacheMobile.
 */
package com.ralbetra.chat.bean;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.util.SharePreferenceUtil;
import com.google.gson.Gson;

public class BaseMgr {

    /**
     * Preference store used by every accessor; it is set once, in the constructor.
     */
    private SharePreferenceUtil sp;
    private static BaseMgr mgr;
    private UserInfoEntity userBean;
    private String UserName;
    private String Mobile;
    private String ID;
    private String HeadImageUrl;
    private String AccessToken;
    private String address;
    private String MyInfo;
    private String openId;
    /**
     * The IM account name and password are held only in memory and never persisted, so each new
     * process starts with these defaults.
     */
    private String imId="demo_user";
    private String psd="YOUR_IM_PASSWORD";

    public String getPsd() {
        return psd;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Zero until it is set or loaded; getUserRole treats any value of zero or below as not yet
     * loaded.
     */
    private int userRole;

    private BaseMgr(Context ct) {
        sp = SharePreferenceUtil.getInstance(ct);
    }

    private static final String SP_USERNAME = "sp_username";
    private static final String SP_MOBILE = "sp_mobile";
    private static final String SP_MOBILE_CACHE = "sp_mobile_cache";
    private static final String SP_ID = "sp_id";
    private static final String SP_ADDRESS = "sp_address";
    private static final String SP_HEADIMAGEURL = "sp_headimageurl";
    private static final String SP_MYINFO = "sp_myinfo";
    private static final String SP_USER_ROLE = "sp_user_role";
    private static final String SP_HEADIMAGEURL_CACHE = "sp_headimageurl_cache";

    /**
     * Synchronized so that concurrent first calls build only one instance; the context is used on
     * the first call and ignored after that.
     */
    public synchronized static BaseMgr getInstance(Context context) {
        if (mgr == null) {
            mgr = new BaseMgr(context);
        }
        return mgr;
    }

    public String getUserName() {
        // An empty string counts as not cached, so a name stored as "" is read again from
        // preferences on each call and still comes back as "".
        if (TextUtils.isEmpty(UserName)) {
            UserName = sp.getValue(SP_USERNAME, "");
        }
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
        sp.setValue(SP_USERNAME, userName);
        sp.commit();
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
        sp.setValue(SP_MOBILE, mobile);
        sp.commit();
    }

    public String getMobile() {
        if (TextUtils.isEmpty(Mobile)) {
            Mobile = sp.getValue(SP_MOBILE, "");
        }
        return Mobile;
    }

    public void setAddress(String address) {
        this.address = address;
        sp.setValue(SP_ADDRESS, address);
        sp.commit();
    }

    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            address = sp.getValue(SP_ADDRESS, "");
        }
        return address;
    }

    public String getID() {
        if (TextUtils.isEmpty(ID)) {
            ID = sp.getValue(SP_ID, "");
        }
        return ID;
    }

    public void setID(String id) {
        ID = id;
        sp.setValue(SP_ID, id);
        sp.commit();
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
        sp.setValue(SP_USER_ROLE, userRole);
        sp.commit();
    }

    public int getUserRole() {
        // Example: on a fresh instance userRole is 0, so the stored role is read, falling back to
        // 1 when none was saved.
        if (userRole <= 0) {
            userRole = sp.getValue(SP_USER_ROLE, 1);
        }
        return userRole;
    }

    public String getHeadImageUrl() {
        if (TextUtils.isEmpty(HeadImageUrl)) {
            HeadImageUrl = sp.getValue(SP_HEADIMAGEURL, "");
        }
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        HeadImageUrl = headImageUrl;
        sp.setValue(SP_HEADIMAGEURL, headImageUrl);
        sp.commit();
    }

    public String getAccessToken() {
        if (TextUtils.isEmpty(AccessToken)) {
            // The key comes from Constants rather than this class, so other code that reads
            // Constants.SP_TOKEN sees the same token.
            AccessToken = sp.getValue(Constants.SP_TOKEN, "");
        }
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
        sp.setValue(Constants.SP_TOKEN, accessToken);
        sp.commit();
    }

    public String getMyInfo() {
        if (TextUtils.isEmpty(MyInfo)) {
            MyInfo = sp.getValue(SP_MYINFO, "");
        }
        return MyInfo;
    }

    public void setMyInfo(String myInfo) {
        MyInfo = myInfo;
        sp.setValue(SP_MYINFO, myInfo);
        sp.commit();
    }

    public UserInfoEntity getUserInfo() {
        // Parsed once and then reused; a later setMyInfo call does not refresh this cached object.
        if (null == userBean) {
            String json = getMyInfo();
            Gson gson = new Gson();
            // Gson returns null for an empty stored string, so callers must handle a null result.
            userBean = gson.fromJson(json, UserInfoEntity.class);
            return userBean;
        }
        return userBean;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        userBean = userInfo;
        // Saving through setMyInfo keeps the in-memory object and the stored JSON in step.
        String json = new Gson().toJson(userInfo);
        setMyInfo(json);
    }

    /**
     * Cache keys are kept apart from the login fields, have no in-memory copy and survive
     * clearConfigInfo.
     */
    public void setCacheinfo(String mHeadImageUrl, String mobileStr) {
        sp.setValue(SP_MOBILE_CACHE, mobileStr);
        sp.setValue(SP_HEADIMAGEURL_CACHE, mHeadImageUrl);
        sp.commit();
    }

    public void setCacheMobile(String mobileStr) {
        sp.setValue(SP_MOBILE_CACHE, mobileStr);
        sp.commit();
    }

    public void setCacheinfo(String mHeadImageUrl) {
        sp.setValue(SP_HEADIMAGEURL_CACHE, mHeadImageUrl);
        sp.commit();
    }

    public String getCacheHeadUrl() {
        return sp.getValue(SP_HEADIMAGEURL_CACHE, "");
    }

    public String getCacheMobile() {
        return sp.getValue(SP_MOBILE_CACHE, "");
    }

    /**
     * Empties every login field both in memory and in preferences, committing once per setter.
     */
    public void clearConfigInfo() {
        setAccessToken("");
        setHeadImageUrl("");
        setID("");
        setMyInfo("");
        // Drops the parsed profile; Gson writes null as the text "null", which replaces the empty
        // string stored just above.
        setUserInfo(null);

        setUserName("");
        setAddress("");
        setMobile("");
    }
}
