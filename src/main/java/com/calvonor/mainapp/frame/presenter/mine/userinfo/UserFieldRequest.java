/*
 * Posts a change to one field of the signed-in user's profile and keeps the locally stored user in
 * step with it. send maps the type number to a request key through fieldName and posts it along
 * with the app id, version code and device id. On a successful answer, apply writes the same value
 * into the stored user, which is then saved before the Listener is called. A failed answer ends in
 * Listener.onFailed, whether it arrives through onSuccess or through onFailure. The class has only
 * static members and a private constructor, so it is never instantiated.
 */
package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.mmall.jz.repository.framework.statistics.UserDataManage;

import java.util.HashMap;

/**
 * Changes one field of the signed-in user's profile. The field is named by its type number:
 * 1 user name, 2 nickname, 4 gender (1, 0 or -1 for not set), 5 birthday (yyyy-MM-dd), 6 avatar
 * (uploaded image path). On success the stored user takes the new value and is handed back.
 */
public final class UserFieldRequest {
    public static final int TYPE_USERNAME = 1;
    public static final int TYPE_NICKNAME = 2;
    /**
     * Type 3 has no constant here. An unlisted type is still sent, under the key "field" followed
     * by its number.
     */
    public static final int TYPE_GENDER = 4;
    public static final int TYPE_BIRTHDAY = 5;
    public static final int TYPE_AVATAR = 6;

    /**
     * For each callback the request delivers, one of these two methods runs.
     */
    public interface Listener {
        void onUpdated(UserInfoBean user, String message);

        void onFailed(String code, String message);
    }

    private UserFieldRequest() {
    }

    public static void send(Context context, final int type, final String value, final Listener listener) {
        // The key is worked out once, before the request. The same type is used again in the
        // callback to pick the bean field.
        final String field = fieldName(type);
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", GlobalConstants.HX_APPID);
        params.put("appVersion", DeviceUtil.getVersionCode(context));
        // Unlike the presenters, this puts the device id even when it is empty or null.
        params.put("deviceId", UserDataManage.getDeviceId());
        params.put(field, value);
        new HttpJsonRequest<UserInfoBean>(context)
                .setUrl(HttpConstants.updateUserInfoUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(UserInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // isSuccess is inherited from UserCallback. An answer that arrives but is
                        // unsuccessful is routed to onFailed, with null code and message if data
                        // itself is null.
                        if (!isSuccess(data)) {
                            listener.onFailed(data != null ? data.code : null, data != null ? data.message : null);
                            return;
                        }
                        // The locally stored user is preferred over the response body, which is
                        // only parsed when nothing is stored. In either case, the value that was
                        // sent is then written into it and saved.
                        UserInfoBean user = UserManager.getUserInfo();
                        if (user == null) {
                            user = ResponseReader.bean(data.data, UserInfoBean.class);
                        }
                        // If neither source yields a user, nothing is saved and onUpdated receives
                        // null.
                        if (user != null) {
                            apply(user, type, value);
                            UserManager.saveUserInfo(user);
                        }
                        listener.onUpdated(user, data.message);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        listener.onFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    /**
     * For example, TYPE_NICKNAME (2) gives "nickName", and an unknown type such as 3 gives
     * "field3".
     */
    private static String fieldName(int type) {
        switch (type) {
            case TYPE_USERNAME:
                return "username";
            case TYPE_NICKNAME:
                return "nickName";
            case TYPE_GENDER:
                return "gender";
            case TYPE_BIRTHDAY:
                return "birthday";
            case TYPE_AVATAR:
                return "avatar";
            default:
                return "field" + type;
        }
    }

    /**
     * Writes the value into the matching bean field. For an unknown type the user is left
     * unchanged, but send still saves it.
     */
    private static void apply(UserInfoBean user, int type, String value) {
        switch (type) {
            case TYPE_USERNAME:
                user.username = value;
                break;
            case TYPE_NICKNAME:
                user.nickName = value;
                break;
            case TYPE_GENDER:
                // A gender that is not an integer, such as "" or null, is stored as -1 instead of
                // letting NumberFormatException escape the callback.
                try {
                    user.gender = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    user.gender = -1;
                }
                break;
            case TYPE_BIRTHDAY:
                user.birthday = value;
                break;
            case TYPE_AVATAR:
                user.avatar = value;
                break;
            default:
                break;
        }
    }
}
