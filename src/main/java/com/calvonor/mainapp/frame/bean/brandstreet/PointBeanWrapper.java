package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 尖货（点点抢）页的全部数据：热门品牌、团购、专题广告，以及抢购中、即将开始两个列表
 */
public class PointBeanWrapper {
    public final List<ListResourceBean> dataHotList = new ArrayList<>();
    public final List<ListResourceBean> dataGroupList = new ArrayList<>();
    public final List<BestGoodsSpecialBean> advList = new ArrayList<>();
    public final List<ListResourceBean> listGoing = new ArrayList<>();
    public final List<ListResourceBean> listNoStart = new ArrayList<>();
}
