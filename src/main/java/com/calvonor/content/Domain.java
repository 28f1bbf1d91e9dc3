/*
 * Holds the service base addresses and a shared domain suffix as constants; as interface fields
 * they are implicitly public, static and final, so callers read them as Domain.Name without an
 * instance.
 */
package com.calvonor.content;

/**
 * 域名表
 */
public interface Domain {

    /**
     * The values differ in form: some end in a slash, some carry a path segment and others end at
     * the host, so code that appends a path must match the form of the constant it uses.
     */
    String PbApiBase = "https://pb.shop.example";
    String PartnerApiBase = "https://api-partner.shop.example";
    String CartApiBase = "https://api-cart.shop.example/";
    String ImageBase = "https://img3.cdn.example/";
    String PassportBBase = "https://passport-b.shop.example";
    String OrderApiBase = "https://api-order.shop.example";
    String BigdataApiBase = "https://api-bigdata.shop.example/bigdata";
    String AlibiBase = "https://alibi.shop.example";
    String MistsBase = "https://mists.shop.example/";
    String CoreSApiBase = "https://s-api-core.shop.example";
    String CoreMobileApiBase = "https://m-api-core.shop.example";
    String WapBase = "https://wap.shop.example";
    String CrmApiBase = "https://api-crm.shop.example";
    String MobileApiBase = "https://m.shop.example/api";
    String RtApiBase = "https://rtapi.shop.example";
    String OrderTradeApiBase = "https://api-order.shop.example/p-trade-oc-web/";
    String SmsBase = "https://sms.shop.example";
    /**
     * Only a suffix beginning with a dot, with no scheme or host before it, unlike the full
     * addresses around it.
     */
    String DomainSuffix = ".shop.example";
    String ImBase = "https://im.shop.example";
    String DevJzBase = "https://jz.dev.example";
    String IlvbBase = "https://ilvb.shop.example";
    /**
     * Holds the same text as CrmApiBase; CoreMobileApiAlt, CoreMobileApiAlt2 and PromotionApiAlt
     * likewise repeat earlier values, so changing one address means checking its duplicates too.
     */
    String CrmApiAlt = "https://api-crm.shop.example";
    String JiazhuangApiBase = "https://api-jiazhuang.shop.example";
    String IbsProxyBase = "https://ibs-proxy.shop.example";
    String CoreAppBase = "https://core-app.shop.example";
    String AureumaBase = "https://aureuma.shop.example";
    String CmscApiBase = "https://api-cmsc.shop.example";
    String FcBase = "https://fc.shop.example";
    String PromotionApiBase = "https://api-promotion.shop.example";
    String RetailActivityBase = "https://retail-activity.shop.example";
    String JzWapBase = "https://jzwap.shop.example";
    String FileYunBase = "https://file-yun.shop.example";
    String FcCApiBase = "https://fc-c.shop.example";
    String JzbApiBase = "https://api-jzb.shop.example";
    String ContentApiPath = "https://content-api.shop.example/c-api";
    String CmsBase = "https://cms.shop.example";
    String HpcApiBase = "https://hpc-c.shop.example";
    String PersonaApiBase = "https://api-persona.shop.example";
    String PaymentApiBase = "https://api-payment.shop.example";
    String CoreMobileApiAlt = "https://m-api-core.shop.example";
    String CoreMobileApiAlt2 = "https://m-api-core.shop.example";
    String ContentApiBase = "https://content-api.shop.example";
    String UserApiPath = "https://api-user.shop.example/api";
    String SearchBase = "https://search.shop.example";
    String PromotionApiAlt = "https://api-promotion.shop.example";
}
