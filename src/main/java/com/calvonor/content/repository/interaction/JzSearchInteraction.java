/*
 * Declares one search call that sends string query parameters by GET and hands a list of market
 * position beans to the callback.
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
import com.calvonor.content.repository.bean.market.MarketPositionBean;

import java.util.List;
import java.util.Map;

@Server("https://search-proxy.example")
public interface JzSearchInteraction {

    /**
     * The class argument gives the element type, MarketPositionBean, and the callback is typed to
     * a List of that type, as the LIST_BEAN result type pairs them; no JSON body is sent.
     */
    @RequestMapping(value = "/query",
            type = ResultType.LIST_BEAN,
            method = RequestMethod.GET)
    void searchMarketPositions(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<MarketPositionBean> clazz,
            @QueryCallBack ICallback<List<MarketPositionBean>> callBack);
}
