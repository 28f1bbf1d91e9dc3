/*
 * Declares the push-related calls: updating a device alias, registering a device, marking a
 * notification read and loading front-page entries. All four are POST requests with a JSON body.
 * They differ only in how the result is shaped for the callback, which may be a raw Object, a
 * SimpleBean or a list of beans.
 */
package com.calvonor.content.repository.interaction;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.bean.FrontPageBean;

import java.util.List;

@Server("https://push-api.example")
public interface PushInteraction {

    /**
     * Uses the ORIGINAL result type with Object as both the class and the callback type, so the
     * callback is not tied to a specific bean.
     */
    @RequestMapping(value = "/api/device/updateAlias",
            type = ResultType.ORIGINAL,
            method = RequestMethod.POST)
    void updateAlias(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<Object> clazz,
            @QueryCallBack ICallback<Object> callBack);

    /**
     * Registration and the read mark below share one shape: a JSON body in and a SimpleBean result
     * out.
     */
    @RequestMapping(value = "/api/device/register",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void registerDevice(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    @RequestMapping(value = "/api/notification/read",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void markNotificationRead(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    /**
     * Although it loads data, this is a POST with a JSON body; under LIST_BEAN the class argument
     * names the element type and the callback receives a List of FrontPageBean.
     */
    @RequestMapping(value = "/api/cmsc/appPush/getFrontPageInfo",
            type = ResultType.LIST_BEAN,
            method = RequestMethod.POST)
    void loadFrontPages(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<FrontPageBean> clazz,
            @QueryCallBack ICallback<List<FrontPageBean>> callBack);
}
