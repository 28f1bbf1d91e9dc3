/*
 * Runs synchronously on the task's thread. It picks a city, sends a GET to the promotion ad URL
 * with the city code as cityId, and turns the response data into a FlashBuyTitleBean list. A
 * missing or unsuccessful response gives a failed MSG that carries the server message when there
 * is one. Otherwise a successful MSG carries the list.
 */
package com.calvonor.mainapp.frame.task;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.utils.LocationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取当前城市的闪购标题（促销广告）：结果 MSG 的 obj 为 FlashBuyTitleBean 列表。
 * 城市取选定的城市，没有时取定位城市。
 */
public class FlashBuyTitleTask extends ITask {

    public FlashBuyTitleTask(int taskId) {
        super(taskId);
    }

    @Override
    public MSG execute() {
        // The city chosen in UserManager wins. Otherwise LocationUtils.getCurrentLocation gives
        // the stored location or the default city 310100.
        LocationBean city = UserManager.getCurrentCity() != null ? UserManager.getCurrentCity() : LocationUtils.getCurrentLocation();
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", city != null ? city.cityCode : null);
        HttpJsonRequest<FlashBuyTitleBean> request = new HttpJsonRequest<>(context);
        request.setUrl(HttpConstants.promotionAdUrl);
        request.useGet();
        request.setParams(params);
        request.setResponseClass(FlashBuyTitleBean.class);
        ResponseData data = request.executeSync();
        // A null response and one with success false are both failures; only the second has a
        // message to pass on.
        if (data == null || !data.success) {
            return new MSG(false, data != null ? data.message : null);
        }
        List<FlashBuyTitleBean> titles = ResponseReader.list(data.data, FlashBuyTitleBean.class);
        return new MSG(true, titles);
    }
}
