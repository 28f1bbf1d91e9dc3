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
import com.calvonor.content.repository.bean.PutAdBean;
import com.calvonor.content.repository.bean.market.MarketDetailBean;
import com.calvonor.content.repository.bean.market.MarketInfoBean;
import com.calvonor.content.repository.bean.market.MarketListBean;

import java.util.Map;

/**
 * @description 卖场API交互接口
 */
@Server("https://market-api.example")
public interface MarketInteraction {

    /**
     * 卖场资讯-捷径广告
     *
     * @param tag       标签
     * @param jsonParam 参数
     * @param clazz     Bean
     * @param callBack  回调
     */
    @RequestMapping(value = "/cms/v1.0.0/ad/getPutContent",
            type = ResultType.BEAN,
            method = RequestMethod.POST)
    void getPutAd(
            @QueryTag Object tag,
            @QueryJson JsonObject jsonParam,
            @QueryClass Class<PutAdBean> clazz,
            @QueryCallBack ICallback<PutAdBean> callBack);

    /**
     * 卖场广场首页（定位卖场列表查询）
     *
     * @param tag      标签
     * @param map      参数
     * @param clazz    Bean
     * @param callBack 回调
     */
    @RequestMapping(value = "/cms/v1.0.0/appV510/getAppCityWideIndexInfo/{cityCode}",
            type = ResultType.BEAN,
            method = RequestMethod.GET)
    void getCityWideIndex(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<MarketListBean> clazz,
            @QueryCallBack ICallback<MarketListBean> callBack);

    /**
     * 卖场下首页
     *
     * @param tag      标签
     * @param map      参数
     * @param clazz    Bean
     * @param callBack 回调
     */
    @RequestMapping(value = "/cms/v1.0.0/appContent/getAppContentMarketInfo/{outMarketId}",
            type = ResultType.BEAN,
            method = RequestMethod.GET)
    void getMarketInfo(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<MarketInfoBean> clazz,
            @QueryCallBack ICallback<MarketInfoBean> callBack);


    /**
     * 卖场详情-基本信息查询
     *
     * @param tag      标签
     * @param map      参数
     * @param clazz    Bean
     * @param callBack 回调
     */
    @RequestMapping(value = "/cms/v1.0.0/appV510/getCityWideMarketDetailInfo/{outMarketId}",
            type = ResultType.BEAN,
            method = RequestMethod.GET)
    void getCityWideMarketDetail(
            @QueryTag Object tag,
            @QueryMap Map<String, String> map,
            @QueryClass Class<MarketDetailBean> clazz,
            @QueryCallBack ICallback<MarketDetailBean> callBack);
}
