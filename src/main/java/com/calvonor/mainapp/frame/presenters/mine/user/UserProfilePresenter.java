/*
 * Loads the signed-in user's profile and passes it to the view. loadUserProfile clears the
 * inherited parameters, adds app and device data, and sends them as a GET through the shared
 * request, asking for a UserProfileBean. Only a success response with code 200 delivers the bean
 * through onUserProfileSuccess; every other outcome goes to onUserProfileError.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.login.UserProfileBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IUserProfileView;

/**
 * 个人信息Presenter
 */

public class UserProfilePresenter extends Presenter<IUserProfileView> {
    /**
     * Created in the constructor and reconfigured by each loadUserProfile call.
     */
    public HttpRequest request;

    public UserProfilePresenter(Context context, IUserProfileView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**加载个人信息**/
    public void loadUserProfile() {
        // Clearing first keeps parameters left over from an earlier call out of this GET.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        String deviceId = UserDataManage.getDeviceId();
        // deviceId is left out when it is null or empty instead of being sent as a blank value.
        if(!TextUtils.isEmpty(deviceId)){
            put("deviceId",deviceId);
        }
        request.setParams(mParams)
                .setUrl(HttpConstants.userProfileUrl)
                .useGet()
                .setResponseClass(UserProfileBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onUserProfileError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Comparing from the literal side means a null code cannot throw; it just
                        // takes the error branch.
                        if (data.success && "200".equals(data.code)) {
                            UserProfileBean userProfile = (UserProfileBean) data.data;
                            mvpView.onUserProfileSuccess(userProfile);
                        } else {
                            mvpView.onUserProfileError(data.code, data.message);
                        }
                    }
                }).execute();
    }
}
