/*
 * Declares two calls against one server that are described by annotations, not implemented here.
 * The method annotation gives the path, the result type and the HTTP method. The parameter
 * annotations mark which argument is the tag, the body or query data, the bean class and the
 * callback. Neither method returns a value, so results reach the caller only through the callback
 * argument.
 */
package com.calvonor.content.repository.interaction;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

import java.util.List;
import java.util.Map;

/**
 * Jz接口
 */
@Server("https://api-decor.example")
public interface JzInteraction {

    /**
     * POST with a JSON body; the SIMPLE result type matches the SimpleBean class argument and the
     * SimpleBean callback.
     */
    @RequestMapping(value = "/c/hxapp/activityForUser/dRegistration",
            type = ResultType.SIMPLE,
            method = RequestMethod.POST)
    void registerForActivity(
            @QueryTag Object tag,
            @QueryJson JsonObject json,
            @QueryClass Class<SimpleBean> clazz,
            @QueryCallBack ICallback<SimpleBean> callBack);

    /**
     * GET with string query parameters; under LIST_BEAN the class argument names the element type,
     * LocationBean, while the callback receives a List of it.
     */
    @RequestMapping(value = "/c/hxapp/contentCity/list",
            type = ResultType.LIST_BEAN,
            method = RequestMethod.GET)
    void listCities(
            @QueryTag Object tag,
            @QueryMap Map<String, String> params,
            @QueryClass Class<LocationBean> clazz,
            @QueryCallBack ICallback<List<LocationBean>> callBack);
}
