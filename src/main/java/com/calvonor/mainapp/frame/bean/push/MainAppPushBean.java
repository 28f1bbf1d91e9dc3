package com.calvonor.mainapp.frame.bean.push;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 推送参数
 */

public class MainAppPushBean extends BaseBean {
    public String roomId;//直播房间对应id
    public String coverurl;//封面
    public String avatarurl;//头像
    public String pageType;//跳转页面类型

    /**
     * The naming styles are mixed: snake_case, camelCase, and Designer_Detai. There are no
     * annotations, so any name-based mapping depends on this exact spelling, including its case.
     * Renaming a field changes the key it binds to.
     */
    public String h5;//去h5页面

    public String live;//直播
    public String common;//公共跳转
    public String agenter_detail;//主页
    public String school_collection; //知识详情
    public String building_collection;//楼盘详情
    public String village_collection;
    public String guide_collection;//导购
    public String furnishing_album;//装修日记
    public String market_article;//市场圈详情
    public String goods_question;//商品评论问题详情
    public String brand_collection;//品牌圈
    public String order_list;//自定义提醒
    public String signType;//自定义消息判定跳转关键字
    public String goods_single;//商品详情
    public String organ_new_article;//机构新文章
    public String designer_collection;//设计师详情
    public String house_question;//问答详情
    public String answerId;//问题回复(交流分享)
    public String Designer_Detai;//找设计师
    public String jz_video;//家装老师视频
    public String jz_article;//家装老师图文
    public String jz_album;//家装老师之芒果画册
    public String jz_knowledge_house;//家装老师知识相关楼盘
    public String jz_knowledge_goods;//家装老师知识相关商品
    public String jz_knowledge;//家装老师知识相关
    public String jz_scheme_comment;//方案评论通知
    public String goods_article;//商品圈子
    public String market_article_collection;//市场圈专题
    public String jz_case_analyse;//案例分析
    public String jz_house_consultation;//装修预约详情
    public String jz_question;//问答
    public String pushId;//推送消息ID
    public String orderId;//订单ID
    public String orderStatus;//订单状态
}
