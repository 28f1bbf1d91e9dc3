/*
 * Holds page and API addresses as string prefixes: some alias HttpConstants fields, and others
 * append a path to a BaseUrlConstants host. Each value is fixed when the class is first
 * initialized, so it reflects the hosts current at that moment.
 */
package com.calvonor.mainapp.frame.constants;

import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;

/**
 * 旧页面用到的 H5 页面与接口地址，域名取自 {@link BaseUrlConstants}；与 {@link HttpConstants} 重复的直接引用它。
 * 以 "=" 或 "/" 结尾的地址由调用方在末尾拼上 id。
 */
public class UrlConstants {

    // ---------------------------------------------------------------- H5 页面
    public static final String BRAND_DETAIL_URL = HttpConstants.brandDetailUrl;
    /** Ends in "?": the caller appends the query pairs. */
    public static final String COUPON_URL = HttpConstants.couponCenterUrl;
    /** One %s: the city id. */
    public static final String BRAND_COUPON_URL = HttpConstants.brandCouponUrl;
    public static final String GUIDE_URL = HttpConstants.guideUrl;
    public static final String URL_DECORATION_COMPANY = HttpConstants.decoCorpDetailUrl;
    public static final String URL_DESIGN_STUDIO = HttpConstants.designStudioDetailUrl;
    /**
     * Ends in "detailId=", so the caller appends the design agency's id; it uses the same wap host
     * and query name as CASE_DETAIL_URL below.
     */
    public static final String URL_DESIGN_ORGANIZATION = BaseUrlConstants.wapUrl + "/mainapp/designAgencyDetail.html?detailId=";
    public static final String CASE_DETAIL_URL = BaseUrlConstants.wapUrl + "/mainapp/caseDetail.html?detailId=";
    /**
     * Built on the jiazhuang page host with a plain "id=" query, unlike CASE_DETAIL_URL, which
     * uses the wap host.
     */
    public static final String JZ_CASE_DETAIL_URL = BaseUrlConstants.jiazhuangPageUrl + "/caseDetail?id=";
    /**
     * GOODS_URL and PRODUCT_SHARE_URL hold the same string; both take a sku appended after the
     * hash-routed path.
     */
    public static final String GOODS_URL = BaseUrlConstants.wapUrl + "/goods/#/goodsDetail?sku=";
    public static final String PRODUCT_SHARE_URL = BaseUrlConstants.wapUrl + "/goods/#/goodsDetail?sku=";
    /**
     * The live and market share addresses end in "id=" and take the id appended.
     */
    public static final String LIVE_SHARE_URL = BaseUrlConstants.wapUrl + "/live/#/liveDetail?id=";
    public static final String MARKET_SHARE_URL = BaseUrlConstants.wapUrl + "/mall/#/mallDetail?id=";
    /**
     * These four end in a path segment, not "=" or "/", so they take no id.
     */
    public static final String HOUSE_NOTE_URL = BaseUrlConstants.houseUrl + "/houseNote";
    public static final String HOUSE_FIND_URL = BaseUrlConstants.houseUrl + "/houseFind";
    public static final String JIAZHUANG_BOX_URL = BaseUrlConstants.jiazhuangPageUrl + "/jiazhuangBox";
    public static final String NEWBIE_GUIDE_URL = BaseUrlConstants.jiazhuangPageUrl + "/newbieGuide";
    /**
     * Served from the user API host rather than a page host.
     */
    public static final String PIC_CODE_URL = BaseUrlConstants.userApiUrl + "/api/user/picCode";
    /** H5 站点根地址，调用方拼上 "/" 和页面路径 */
    public static final String H5_BASE_URL = BaseUrlConstants.jzwapUrl;
    /** 导购主页，末尾拼导购 openId */
    public static final String GUIDE_HOME_PAGE = HttpConstants.guideUrl;
    /** 软装详情的分享地址，末尾拼软装 id */
    public static final String SOFT_DECORATION_SHARE_URL = HttpConstants.softTrimDetailUrl;

    // ---------------------------------------------------------------- 接口
    public static final String OWNER_DIARY_LIST = HttpConstants.ownerListUrl;
    /**
     * These three list endpoints share the jiazhuang API host and take no suffix.
     */
    public static final String DECORATION_PLAN_ASK_LIST = BaseUrlConstants.jiazhuangApiUrl + "/api/ask/decorationPlanList";
    public static final String HOUSE_TYPE_LIST = BaseUrlConstants.jiazhuangApiUrl + "/api/houseType/list";
    public static final String ASK_TAG_LIST = BaseUrlConstants.jiazhuangApiUrl + "/api/ask/tagList";
}
