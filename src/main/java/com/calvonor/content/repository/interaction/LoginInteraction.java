/*
 * Declares the account calls around sign-in: requesting and validating an SMS code, shortcut
 * sign-in, profile editing and sign-out. Every call is a POST whose result is handed to the
 * callback rather than returned. Only the sign-in call also takes a header listener, and only the
 * profile edit sends both a string map and a JSON body.
 */
package com.calvonor.content.repository.interaction;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryHeaderListener;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.xf.utils.http.IHeaderListener;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.bean.UserInfoBean;

import java.util.Map;

@Server("https://api-account.example/api")
public interface LoginInteraction {
    /**
     * Sends its data as a JSON body, whereas validateSmsCode below passes its data through a
     * string map, although both are POST.
     */
    @RequestMapping(value = "/app/validate/getSmsCode",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void requestSmsCode(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    /**
     * The only call here with the BEAN result type, so the callback is typed to UserInfoBean
     * rather than SimpleBean; it is also the only one that takes an IHeaderListener alongside the
     * callback.
     */
    @RequestMapping(value = "/user/shortcutSignin",
            type = ResultType.BEAN,
            method = RequestMethod.POST)
    void signInShortcut(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<UserInfoBean> clazz,
            @QueryHeaderListener IHeaderListener headerListener,
            @QueryCallBack ICallback<UserInfoBean> callBack);

    /**
     * Carries a string map and a JSON body in the same request, the only call in this interface
     * that takes both.
     */
    @RequestMapping(value = "/app/profile/v2/edit",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void editProfile(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryJson JsonObject json,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    /**
     * Passes its data only through the string map, with no JSON body, and expects a SIMPLE result.
     */
    @RequestMapping(value = "/user/signout",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void signOut(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    /**
     * Its path sits under a different prefix from the SMS request above, and its data travels in a
     * string map instead of a JSON body.
     */
    @RequestMapping(value = "/web/validate/validateSmsCode",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void validateSmsCode(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);
}
