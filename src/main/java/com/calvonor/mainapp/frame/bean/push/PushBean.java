/*
 * Holds push setting values as strings: avatar and cover URLs, live, h5, room and answer ids, and
 * one field per page type named in the comment beside it.
 */
package com.calvonor.mainapp.frame.bean.push;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * <p>描述：imsdk对pushSetting的返回值封装类</p>
 */
public class PushBean extends BaseBean {
    public String avatarurl;
    public String coverurl;
    public String live;
    /**
     * Every field is a String and stays null when not assigned.
     */
    public String h5;
    public String roomId;
    public String answerId ;
    /**
     * Designer_Detai keeps its capital first letter and spelling as declared; code reading it must
     * use that exact name.
     */
    public String Designer_Detai;//m设计师详情
    public String agenter_detail;//m代购详情
    public String order_list;//m订单列表
    public String goods_single;//m商品（单个）详情
    public String house_question;//m装修问答列表
    public String furnishing_album;//m家装装饰合辑
    public String school_collection;//m家装学院
    public String brand_collection;//m家装品牌集合合辑
    public String building_collection;//m家装楼盘合辑
    public String guide_collection;//m家装攻略合辑
    public String designer_collection;//m家装设计师合辑
    public String organ_new_article;//m家装公司动态
    public String goods_article;//m家装商品动态
    public String goods_question;//m商品问答
    public String village_collection;//小区合集

    /**
     * The jz_ fields below continue the page list; only some carry their own descriptions.
     */
    public String jz_album;
    public String jz_knowledge;
    public String jz_knowledge_goods;
    /**
     * 知识详细页面
     */
    public String jz_knowledge_house;
    public String jz_scheme_comment;
    /**
     * 市集文章详情页
     */
    public String market_article;
    /**
     * 资讯合集
     */
    public String market_article_collection;
    /**
     * 家装问答详情页
     */
    public String jz_question;
    /**
     * 装修首页-家装报价搜索
     */
    public String jz_house_consultation;
    /**
     * 视频
     */
    public String jz_video;

    /**
     * 图文
     */
    public String jz_article;

}
