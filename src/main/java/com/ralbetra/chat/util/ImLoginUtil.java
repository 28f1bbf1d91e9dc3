/*
 * Starts the IM SDK and logs users in. initIm initialises the API and the Hawk store, starts
 * TaldelorService with the init action, and records any login bean it is given. loginIm calls the
 * SDK only after the service reports that init is done. saveInfoAndLoginIm logs out an online
 * session, saves the user's profile to Hawk under the user name, and then logs in with an empty
 * second argument.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.TaldelorService;
import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.bean.UserInfoBean;
import com.taldelor.api.TaldelorAPI;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public class ImLoginUtil {


    public static void initIm(Context context, LoginImBean mLoginImBean) {

        TaldelorAPI.getInstance().init(context, ApiConstants.APPKEY);

        HawkBuilder hawk = Hawk.init(context);
        hawk.build();
        int state = TaldelorAPI.getInstance().isOnline();
        TaldelorAPI.getInstance().enableLog(false, true, false);
        Log.d("login", "state=" + state);
        // The login user's name is only written to the log here.
        Log.d("login", "us = " + TaldelorAPI.getInstance().getLoginUser().getName());
        Intent it = new Intent(context, TaldelorService.class);
        it.setAction("gotyeim.init");
        // loginIm refuses to log in until TaldelorService.isImInitDone is true.
        context.startService(it);
        if (mLoginImBean != null)
            IMLoginBlock.setmLoginIm(context, mLoginImBean);
        // "isNiming" is reset only when a login bean is stored and the network is connected.
        if (IMLoginBlock.getmLoginIm(context) != null && IMNetUtil.isNetworkConnected(context)) {
            IMSharePreferenceUtil.getInstance(context).setValue("isNiming", false);
        }
    }

    public static void loginIm(Context context,String username,String pumpk){

        // An empty user name shows a toast and does not log in; an unfinished init shows a
        // different toast.
        if (!TextUtils.isEmpty(username)) {
            if (TaldelorService.isImInitDone) {
                TaldelorAPI.getInstance().login(username, pumpk);
            } else {
                Toast.makeText(context, "聊天初始化暂未完成",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.show(context, "用户不存在");
        }

    }

    public static  void saveUserInfoToDB(Context context, String userName,String remark,String remarkName,String headImgUrl,String shopid,String city){
        if(!TextUtils.isEmpty(userName)) {
            // The key is the bare user name, which HawkUtil.getLoginUserInfo reads back.
            Hawk.put(userName, new UserInfoBean.DataMapBean( userName,remark, remarkName,  headImgUrl, shopid, city));
        }
    }

    public static  void logoutWhenOnline(){
        TaldelorAPI api = TaldelorAPI.getInstance();
        // Logs out only in STATE_ONLINE; any other state is left as it is.
        if(api.isOnline()== TaldelorAPI.STATE_ONLINE){
            api.logout();
        }
    }

    public static void saveInfoAndLoginIm(Context mContext, String username,String remark,String remarkName,String headImgUrl,String shopid,String city){
        logoutWhenOnline();
        IMSharePreferenceUtil.getInstance(mContext).setValue("isNiming", false);

        saveUserInfoToDB(mContext,username,remark,remarkName,headImgUrl,shopid,city);

        // This runs after the Hawk save, so the profile is kept even when the login is refused.
        loginIm(mContext,username,"");
    }



}
