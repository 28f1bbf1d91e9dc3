/*
 * Declares one error-report call that posts string parameters and uses the ORIGINAL result type,
 * with the class and callback typed to Object.
 */
package com.calvonor.content.repository.interaction;

import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;

import java.util.Map;

@Server("https://report-api.example")
public interface ReportInteraction {
    /**
     * The data travels in the string map rather than a JSON body, even though the request is a
     * POST, and the Object-typed callback leaves the response unshaped.
     */
    @RequestMapping(value = "/dw/error/report",
            type = ResultType.ORIGINAL,
            method = RequestMethod.POST)
    void reportError(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<Object> clazz,
            @QueryCallBack ICallback<Object> callBack);
}
