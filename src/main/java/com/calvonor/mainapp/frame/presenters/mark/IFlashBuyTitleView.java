package com.calvonor.mainapp.frame.presenters.mark;

import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;

import java.util.List;

/**
 * 数据表现端
 */
public interface IFlashBuyTitleView {
    /**
     * 更新表现层的对应的当前列表数据
     */
    void setTitles(List<FlashBuyTitleBean> titles);

    /**
     * 网络请求错误的表现层的处理操作
     */
    void onError(String error);
}
