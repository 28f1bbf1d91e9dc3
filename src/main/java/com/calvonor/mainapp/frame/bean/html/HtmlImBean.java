/*
 * Groups what an H5 page sends to start an IM conversation: type and tag strings, a targetOpenId,
 * and the nested HouseInfo, Merchandise (a GoodsBean) and decoImInfo (a DecoImInfoBean) objects.
 * Each nested object can be reached through its public field or through an accessor that only
 * reads or assigns it.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.ralbetra.chat.bean.IMHouseBean;

/**
 * 最大的IM bean
 */
public class HtmlImBean extends BaseBean {


    /**
     * type
     * 10 用于指定对象的私信
     * 12 用于装洗设计师在小程序查看的一些客户对象信息
     * 13 由打开Im该参数为空
     * 14 公众号设计师连接
     */
    public String type;

    // tag 9,装洗设计师 我的私信提示与客服对话预约意向
    public String tag;

    /**
     * 生成appoint 的时候需要携带 targetOpenId
     */
    public String targetOpenId;

    // =======================以下为type=10===========================//
    public IMHouseBean HouseInfo;

    /**
     * The capitalised name Merchandise is the same one HtmlExperienceBean uses for its nested
     * record.
     */
    public GoodsBean Merchandise;

    public GoodsBean getMerchandise() {
        return Merchandise;
    }

    public void setMerchandise(GoodsBean goodsBean) {
        this.Merchandise = goodsBean;
    }

    public IMHouseBean getHouseInfo() {
        return HouseInfo;

    }

    public void setHouseInfo(IMHouseBean houseInfo) {
        this.HouseInfo = houseInfo;
    }
    // =======================以上为type=10===========================//


    // =======================装洗设计师===========================//
    public DecoImInfoBean decoImInfo;

    public DecoImInfoBean getDecoImInfoBean() {
        return decoImInfo;
    }

    public void setDecoImInfoBean(DecoImInfoBean decoImInfo) {
        this.decoImInfo = decoImInfo;
    }
}
