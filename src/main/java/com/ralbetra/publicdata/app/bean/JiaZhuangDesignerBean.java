/*
 * Designer profile with identity, company and style, budget and level, several integer flags,
 * acceptance count, score and popularity. It also holds case cover images and an openId.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计师实体
 *
 */
public class JiaZhuangDesignerBean extends BaseBean {
    /**
     * id
     */
    public int id;
    /**
     * 设计师姓名
     */
    public String name;
    /**
     * 头像URL
     */
    public String image_url;
    /**
     * 英文名称
     */
    public String englishName;
    /**
     * 设计标识
     */
    public int isYlDesign;
    /**
     * 公司id
     */
    public int companyId;
    /**
     * 公司名称
     */
    public String companyName;
    /**
     * 商家知识风格标签
     */
    public String knowledgeStyle;
    /**
     * 接待业主数
     */
    public int acceptCount;
    /**
     * 装修预算
     */
    public String designerBudget;
    /**
     * 设计师级别Id
     */
    public int level;
    /**
     * 是否软装设计师
     */
    public int isSoftDecoration;
    /**
     * 是否提供材料
     */
    public int isMaterial;
    /**
     * 好评率
     */
    public Double score;
    /**
     * 预约标识
     */
    public int isBooking;
    /**
     * 人气
     */
    public int renqi;
    /**
     * 案例图片集合
     */
    public List<CaseImage> caseCoverUrls;
    /**
     * 用户openId
     */
    public String openId;

    /**
     * Nested so a designer's case list can bind directly into CaseImage objects.
     */
    public static class CaseImage extends BaseBean {
        public String coverImage;
        public String caseId;
    }
}
