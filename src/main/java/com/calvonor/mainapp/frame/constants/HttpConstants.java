/*
 * Holds the addresses the app calls or opens, plus a few response status codes and booking type
 * names. Each address joins a host field of BaseUrlConstants with a fixed path. Nothing here sends
 * a request. Callers read a field and either append an id or query value to strings ending in '=',
 * '/' or '?', or fill the %s and %d slots with String.format. The strings are joined once, not on
 * each read, so a later change to a BaseUrlConstants host or to BaseConstants.isPreview does not
 * reach them. Fields declared without final can be reassigned by any code, which changes the
 * address for every later reader.
 */
package com.calvonor.mainapp.frame.constants;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;

//该类根据 BaseUrlConstants 中定义的域名再进行组装路径
public class HttpConstants {
	/**
	 * A bare path with no host joined to it, unlike the fields below, so a caller must put a base
	 * address in front before requesting it. It is not final, so any code may reassign it, and
	 * later readers then see the new path.
	 */
	public static String messageRegisterPath = "/message/register";
	/**
	 * Also a bare path. Its '/api/cmsc/appPush' prefix matches the message fields built on
	 * cmscApiAltUrl further down, but this field carries no host of its own.
	 */
	public static String pushRegisterPath = "/api/cmsc/appPush/registerPush";//推送消息

	/**
	 * The status codes are Strings, so a value taken from a response must be compared with equals.
	 * The == operator compares references and can be false even when the digits match. Each field
	 * is a static final String with a literal value, so the compiler inlines it into the classes
	 * that read it, and a changed value takes effect there only after they are recompiled.
	 */
	public static final String statusCode70 = "70";
	public static final String statusCode121 = "121";
	public static final String statusCode80 = "80";
	public static final String statusCode87 = "87";
	public static final String statusCode107 = "107";
	public static final String statusCode2 = "2";
	public static final String statusCode139 = "139";
	/**
	 * Booking type names, inlined like the status codes above. The agent, designer and guid kinds
	 * each also have an endpoint group on crmAltUrl further down. The third value ends in 'guid'
	 * exactly as written, so any code matching on it must use this exact text.
	 */
	public static final String bookingAgentType = "booking_agent";
	public static final String bookingDesignerType = "booking_designer";
	public static final String bookingGuidType = "booking_guid";

	/**
	 * The ternary runs once, when the field is initialized. If BaseConstants.isPreview is true the
	 * suffix is '/mall/#/mallDetail?preview=1&id=', otherwise '/mall/#/mallDetail?id='. Either way
	 * the string ends in 'id=', so the caller appends the id directly; with isPreview false and id
	 * 42 the tail reads '?id=42'. Everything after '#' is a URL fragment, which is not sent in the
	 * HTTP request, so the id is read by the page's own script.
	 */
	public static String mallDetailUrl = BaseUrlConstants.wapUrl + (BaseConstants.isPreview?"/mall/#/mallDetail?preview=1&id=":"/mall/#/mallDetail?id=");
	/**
	 * The only field built on mobileUrl. The trailing slash means the next path segment is
	 * appended with no separator of its own.
	 */
	public static String marketUrl = BaseUrlConstants.mobileUrl + "/hm/market/";
	/**
	 * The status value is fixed inside the query, and shopCode comes last, so the shop code is
	 * appended bare at the end.
	 */
	public static String mallMapUrl = BaseUrlConstants.wapUrl + "/mall/#/mallMap?status=black&shopCode=";
	/**
	 * Built on metcpUrl rather than wapUrl. The query ends in 'mallCode=', which waits for the
	 * code to be appended.
	 */
	public static String mallCodeIndexUrl = BaseUrlConstants.metcpUrl + "/index.html?mallCode=";
	public static String brandDetailUrl = BaseUrlConstants.wapUrl + "/shop/#/brandDetail?id=";
	public static String shopHomeUrl = BaseUrlConstants.wapUrl + "/shop/#/shopHome?id=";
	/**
	 * The same page as flagshipShopDetailUrl but without its '?id=' suffix, so it opens the page
	 * with no id given.
	 */
	public static String flagshipShopUrl = BaseUrlConstants.wapUrl + "/flagshipShop";
	public static String bigBrandDetailUrl = BaseUrlConstants.wapUrl + "/shop/#/bigbrandDetail?id=";
	public static String mallArtUrl = BaseUrlConstants.wapUrl + "/mall/#/mallArt?id=";
	public static String shopCouponsUrl = BaseUrlConstants.wapUrl + "/shopCoupons?id=";
	/**
	 * Ends in '?', so a caller appends 'name=value' pairs directly, joining them with '&' and
	 * adding no further '?'.
	 */
	public static String couponCenterUrl = BaseUrlConstants.wapUrl + "/coupon/#/couponCenter?";
	/**
	 * A fixed fragment route; nothing is appended to it.
	 */
	public static String  callCenterUrl = BaseUrlConstants.appUrl + "/callCenter.html#/center";//客服热线


	/**
	 * String.format fills the two %s slots in order, coupon code first and city id second. For
	 * example, format(couponPersonUrl, "C1", "310") ends in 'couponCode=C1&cityId=310'. %s accepts
	 * any object and writes null as the text 'null'. The values are not URL-encoded, so characters
	 * such as '&' or '#' in an argument change the query.
	 */
	public static String couponPersonUrl = BaseUrlConstants.wapUrl+"/coupon/#/couponPage?nowPage=person&couponCode=%s&cityId=%s";
	/**
	 * The middle slot is %d, so channelId must be an integral type such as Integer or Long.
	 * Passing a String there throws IllegalFormatConversionException. Too few arguments throw
	 * MissingFormatArgumentException, and extra arguments are ignored.
	 */
	public static String couponDetailUrl =  BaseUrlConstants.wapUrl+"/coupon/#/couponPage?nowPage=couponDetail&couponId=%s&channelId=%d&cityId=%s";
	/**
	 * Same slot pattern as couponDetailUrl: package id (%s), then channel id (%d, integral), then
	 * city id (%s).
	 */
	public static String couponPackageDetailUrl = BaseUrlConstants.wapUrl+"/coupon/#/couponPackage?nowPage=packageDetail&packageId=%s&channelId=%d&cityId=%s";
	public static String brandCouponUrl = BaseUrlConstants.wapUrl+"/coupon/#/brandCoupon?cityId=%s";
	/**
	 * Two %s slots, filled as coupon id then city id. The route sits in the fragment, so the page
	 * script reads both values.
	 */
	public static String brandCouponRangeUrl = BaseUrlConstants.wapUrl+"/coupon/#/brandCouponRange?couponId=%s&cityId=%s";

	//WEB H5页面
	public static final String thingsListUrl = BaseUrlConstants.wapUrl + "/thingsList?id=";
	/**
	 * A wapUrl page ending in 'id='. The id is appended bare.
	 */
	public static final String brandRecoUrl = BaseUrlConstants.wapUrl + "/brandReco?id=";
	/**
	 * From here the targets are cmscApiUrl service endpoints rather than pages. Strings with no
	 * trailing '=', '/' or '?' have no slot to fill.
	 */
	public static final String articlePageListUrl = BaseUrlConstants.cmscApiUrl + "/c/article/pageList";
	public static final String tagHaveContentUrl = BaseUrlConstants.cmscApiUrl + "/c/content/v2/tagHaveContent";
	public static final String askingListUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/askingList";
	public static final String tagUrl = BaseUrlConstants.cmscApiUrl + "/c/Tag/v2/getTag";
	public static final String answerListUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/answerList";
	/**
	 * The trailing slash makes the asking id the last path segment, so callers append the id with
	 * no separator of their own. designerAskingListUrl follows the same pattern.
	 */
	public static final String askingDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/askingDetail/";
	public static final String designerAskingListUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/designerAskingList/";
	public static final String askingUpdateUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/askingUpdate";
	public static final String openStatusUrl = BaseUrlConstants.cmscApiUrl + "/c/openStatus/show";
	public static final String collectionListUrl = BaseUrlConstants.cmscApiUrl + "/c/collection/list";

	public static final String atlasPageListUrl = BaseUrlConstants.cmscApiUrl + "/c/atlas/pageList";
	public static final String hxappArticlePageListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/article/pageList";
	public static final String encyclopediaCategoriesUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/index/v3/getEncyCategorysAndCollections";
	/**
	 * Built on rtapiCmsUrl, unlike the cmscApiUrl atlas list fields just above. The atlas id is
	 * appended after the trailing slash.
	 */
	public static final String atlasDetailUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/atlas/detail/";

	/**
	 * Not final, like the other jiazhuangPageUrl page beside it. The answer id is appended after
	 * 'id='.
	 */
	public static String jzAnswerDetailUrl = BaseUrlConstants.jiazhuangPageUrl + "/jzAnswerDetails?id=";//家装问答
	public static String wikiListUrl = BaseUrlConstants.jiazhuangPageUrl + "/wikiList";//百科

	/**
	 * The upload and download fields use two hosts: this one uses questionnaireUrl, the next two
	 * fileYunUrl. The private download ends in 'resourceId=' so the resource id is appended bare.
	 */
	public static String uploadManyUrl = BaseUrlConstants.questionnaireUrl + "/review/common/uploadMany";
	public static String publicUploadUrl = BaseUrlConstants.fileYunUrl + "/file/public/upload/c";
	public static String privateDownloadUrl = BaseUrlConstants.fileYunUrl + "/file/private/download/c?resourceId=";
	public static String guideUrl = BaseUrlConstants.wapUrl + "/guide?id=";
	public static String picDetailUrl = BaseUrlConstants.wapUrl + "/picDetail?id=";
	public static String mallAdDetailUrl = BaseUrlConstants.wapUrl + "/mall/#/mallAdDetail?id=";
	/**
	 * The only field built on hmUrl. The id is appended after 'id='.
	 */
	public static String picInfosUrl = BaseUrlConstants.hmUrl+"/picInfos?id=";
	public static String flagshipShopDetailUrl = BaseUrlConstants.wapUrl+"/flagshipShop?id=";

	/**
	 * The fcUrl fields all end in '/', so the community, loupan, school or answer id is appended
	 * as the final path segment.
	 */
	public static String communityUrl = BaseUrlConstants.fcUrl+"/community/";//小区
	/**
	 * Unlike its neighbours, it adds a further '/fc' segment after the fcUrl host.
	 */
	public static String strategyDetailsUrl = BaseUrlConstants.fcUrl+"/fc/strategyDetails/";
	public static String loupanUrl = BaseUrlConstants.fcUrl+"/loupan/";//楼盘
	public static String schoolUrl = BaseUrlConstants.fcUrl+"/school/";//学区
	public static String answerDetailsUrl = BaseUrlConstants.fcUrl+"/questionAndAnswer/answerDetails/";//问答


	/**
	 * One %s slot, filled with the article id through String.format rather than by appending.
	 */
	public static String expertArticleDetailUrl = BaseUrlConstants.houseUrl+"/expertArticleDetails?id=%s";


	/**
	 * This group uses userApiUrl, except userInfoUrl and editUserInfoUrl on cmscApiUrl and
	 * queryBizIdUrl on searchUrl. Moving the user service therefore means checking each field that
	 * names userApiUrl, including the address, collection, signin and member groups further down.
	 */
	public static final String userAuthenticateUrl = BaseUrlConstants.userApiUrl + "/user/authenticate";
	public static final String smsCodeUrl = BaseUrlConstants.userApiUrl + "/common/smsCode2";
	/**
	 * Three code endpoints sit side by side: smsCodeUrl on the common path, this app path, and
	 * validateSmsCodeUrl on the web path. smsSendUrl and smsCheckUrl further down use the separate
	 * smsUrl host.
	 */
	public static final String appSmsCodeUrl = BaseUrlConstants.userApiUrl + "/app/validate/getSmsCode";
	public static final String validateSmsCodeUrl = BaseUrlConstants.userApiUrl + "/web/validate/validateSmsCode";
	public static final String registrationUrl = BaseUrlConstants.userApiUrl + "/user/registration";
	public static final String updatePasswordUrl = BaseUrlConstants.userApiUrl + "/user/updatePassword";
	public static final String changePasswordUrl = BaseUrlConstants.userApiUrl + "/user/changePassword";
	public static final String updateUserMobileUrl = BaseUrlConstants.userApiUrl + "/user/updateUserMobile";
	public static final String isMobileExistsUrl = BaseUrlConstants.userApiUrl + "/user/isMobileExists";
	public static final String existUserUrl = BaseUrlConstants.userApiUrl + "/user/existUser";
	public static final String userProfileUrl = BaseUrlConstants.userApiUrl + "/user/profile";
	public static final String userInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/userInfo/getInfo";
	public static final String editUserInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/userInfo/editInfo";
	public static final String updateUserInfoUrl = BaseUrlConstants.userApiUrl + "/user/updateUserInfo";
	public static final String socialSigninUrl = BaseUrlConstants.userApiUrl + "/user/socialSignin";
	public static final String socialSignupUrl = BaseUrlConstants.userApiUrl + "/user/socialSignup";
	/**
	 * Shares the '/query' path of bizQueryUrl on the same searchUrl host, but with the bizId
	 * already in the query. Further parameters must be joined with '&'.
	 */
	public static final String queryBizIdUrl =   BaseUrlConstants.searchUrl+"/query?bizId=900100";
	public static final String socialRebindingUrl = BaseUrlConstants.userApiUrl + "/user/socialRebinding";
	public static final String socialConnectUrl = BaseUrlConstants.userApiUrl + "/user/socialConnect";
	public static final String captchaUrl = BaseUrlConstants.userApiUrl + "/common/captcha";
	public static final String signoutUrl = BaseUrlConstants.userApiUrl + "/user/signout";
	public static final String queryScoreUrl = BaseUrlConstants.userApiUrl + "/userscore/queryscore";
	public static final String loginUrl = BaseUrlConstants.userApiUrl + "/app/login";

	/**
	 * Holds the same text as dataListAllUrl but is not final. Reassigning this field leaves
	 * dataListAllUrl unchanged, and editing either definition does not change the other.
	 */
	public static String dataListUrl = BaseUrlConstants.cmscApiUrl + "/c/data/list";
	/**
	 * The rtapiCmsUrl endpoints carry their version as a fixed path segment, and it differs from
	 * field to field. A version change means editing each affected field.
	 */
	public static final String homeIndexTopUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/home/indexTop";
	public static final String appIndexUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.1.0/appIndex";
	public static final String appIndexFirstModuleUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/appV450/getAppIndexFirstModuleInfo";
	public static final String contentIndexUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/index/v3/contentIndex";
	public static final String appFeedPageUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/index/v4/getAppFeedPage";

	public static final String homeImUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/home/getIm";
	public static final String designVideoListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/design/videoList";
	public static final String videoListUrl = BaseUrlConstants.cmscApiUrl + "/c/video/list";
	public static final String designOneClassListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/design/oneClassList";
	public static final String caseListByLabelUrl = BaseUrlConstants.cmscApiUrl + "/c/case/listByLabel";
	public static final String caseListUrl = BaseUrlConstants.cmscApiUrl + "/c/case/list";
	public static final String caseFilterUrl = BaseUrlConstants.cmscApiUrl + "/c/case/filter";//案例筛选条件：风格、户型
	public static final String dataDictStairUrl = BaseUrlConstants.cmscApiUrl + "/c/dataDict/stairList";//分类：一级数据字典
	public static final String designerCollectionListUrl = BaseUrlConstants.cmscApiUrl + "/c/designer/collectionList";
	/**
	 * Same path as dataListUrl, declared final.
	 */
	public static final String dataListAllUrl = BaseUrlConstants.cmscApiUrl + "/c/data/list";
	public static final String designerCityListUrl = BaseUrlConstants.cmscApiUrl + "/c/region/v2/designerCityList";
	public static final String contentCityListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/contentCity/list";
	public static final String hxCityListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/hxCity/v3/hxCityList";
	public static final String cityIsOpenUrl = BaseUrlConstants.cmscApiUrl + "/c/region/city/isOpen";
	public static final String appCityListUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.1.0/appCityList";

	public static final String askingAddUrl = BaseUrlConstants.cmscApiUrl + "/c/knowledge/askingAdd";
	
	/**
	 * The cart item fields share cartApiUrl, as does cartAddItemUrl in the shopping-list group.
	 * checkShoppingCartUrl and payChannelUrl below go through rtapiUrl instead.
	 */
	public static final String cartQueryItemUrl = BaseUrlConstants.cartApiUrl + "/cart/queryCarItem";
	public static final String cartDeleteItemUrl = BaseUrlConstants.cartApiUrl + "/cart/deleteCarItem";
	public static final String cartDeleteBatchUrl = BaseUrlConstants.cartApiUrl + "/cart/deleteCarItem/deleteBatch";
	public static final String cartUpdateItemUrl = BaseUrlConstants.cartApiUrl + "/cart/updateCarItem";
	public static final String cartUpdateNumberUrl = BaseUrlConstants.cartApiUrl + "/cart/updateCarItem/updateItemNumber";
	public static final String cartSkuGoodsUrl = BaseUrlConstants.cartApiUrl + "/cart/querySkuGoods";
	public static final String cartItemCountUrl = BaseUrlConstants.cartApiUrl + "/cart/queryCarItem/queryItemCount";
	public static final String checkShoppingCartUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/shoppingCart/checkShoppingCart";
	public static final String payChannelUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/order/getPayChannel";
	//地址相关URL
	public static final String findUserAddressUrl = BaseUrlConstants.userApiUrl + "/userAddress/findUserAddressByUserId";
	public static final String mergeUserAddressUrl = BaseUrlConstants.userApiUrl + "/userAddress/mergeUserAddressInfo";
	public static final String deleteUserAddressUrl = BaseUrlConstants.userApiUrl + "/userAddress/deleteUserAddressInfo";
	public static final String updateDefaultAddressUrl = BaseUrlConstants.userApiUrl + "/userAddress/updateDefaultUserAddress";
	/**
	 * One %s slot holding the sku id as the last path segment.
	 */
	public static final String skuProvinceCityUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/star/getProvinceAndCityInfoBySkuId/%s";
	
	
	//我的关注===我得收藏URL
	public static final String findAttentionUrl = BaseUrlConstants.userApiUrl + "/userAttention/findUserAttentionInfoesBySourceType";
	/**
	 * The attention and collection fields are parallel sets on userApiUrl. The collection set also
	 * has add, cancel and a per-item check, while attention has only the check shown here.
	 */
	public static final String findCollectionUrl = BaseUrlConstants.userApiUrl + "/userCollection/findUserCollectionInfoesBySourceType";
	public static final String batchDeleteAttentionUrl = BaseUrlConstants.userApiUrl + "/userAttention/batchDeleteUserAttention";
	public static final String isItemAttentionedUrl = BaseUrlConstants.userApiUrl + "/userAttention/IsItemAttentioned";//判断是否已关注
	public static final String addCollectionUrl = BaseUrlConstants.userApiUrl + "/userCollection/addUserCollection";//添加收藏
	public static final String cancelCollectionUrl = BaseUrlConstants.userApiUrl + "/userCollection/cancelUserCollection";//取消收藏
	public static final String isItemCollectionedUrl = BaseUrlConstants.userApiUrl + "/userCollection/IsItemCollectioned";//判断此商品是否被收藏
	public static final String batchDeleteCollectionUrl = BaseUrlConstants.userApiUrl + "/userCollection/batchDeleteUserCollection";
	public static final String updateAvatarUrl = BaseUrlConstants.userApiUrl + "/user/updateUserAvater";
	public static final String growthUrl = BaseUrlConstants.userApiUrl + "/user/growth";
	/**
	 * A single '/signin' path, separate from the '/signin2/...' query, submit and supplement
	 * fields further down.
	 */
	public static final String signinUrl = BaseUrlConstants.userApiUrl + "/signin";

	public static final String helpCenterUrl = BaseUrlConstants.wapUrl + "/help/#/helpCenter";

	//签到
	public static final String signinQueryUrl = BaseUrlConstants.userApiUrl + "/signin2/query";
	public static final String signinSubmitUrl = BaseUrlConstants.userApiUrl + "/signin2/signin";
	public static final String signinSupplementUrl = BaseUrlConstants.userApiUrl + "/signin2/supplement";
	//会员中心：权益、积分商品、积分明细、线下兑换、福利、任务、活动
	public static final String vipRightsListUrl = BaseUrlConstants.userApiUrl + "/rights/list";
	/**
	 * Detail endpoints in the member group end in '/', so the rights, goods or welfare id is
	 * appended as the last segment.
	 */
	public static final String vipRightsDetailUrl = BaseUrlConstants.userApiUrl + "/rights/detail/";
	public static final String vipRightsExchangeUrl = BaseUrlConstants.userApiUrl + "/rights/exchange";
	public static final String scoreGoodsListUrl = BaseUrlConstants.userApiUrl + "/userscore/goods/list";
	public static final String scoreGoodsDetailUrl = BaseUrlConstants.userApiUrl + "/userscore/goods/detail/";
	public static final String scoreGoodsExchangeUrl = BaseUrlConstants.userApiUrl + "/userscore/goods/exchange";
	public static final String scoreHistoryUrl = BaseUrlConstants.userApiUrl + "/userscore/history";
	public static final String offlineExchangeListUrl = BaseUrlConstants.userApiUrl + "/userscore/offline/exchangeList";
	/**
	 * Has no trailing slash, unlike scoreGoodsDetailUrl, so an id cannot be appended as a segment
	 * without first adding '/'.
	 */
	public static final String offlineGoodsDetailUrl = BaseUrlConstants.userApiUrl + "/userscore/offline/goods/detail";
	public static final String offlineGoodsExchangeUrl = BaseUrlConstants.userApiUrl + "/userscore/offline/exchange";
	public static final String welfareListUrl = BaseUrlConstants.userApiUrl + "/welfare/list";
	public static final String welfareDetailUrl = BaseUrlConstants.userApiUrl + "/welfare/detail/";
	public static final String welfareOfflineListUrl = BaseUrlConstants.userApiUrl + "/welfare/offline/list";
	public static final String welfareOfflineDetailUrl = BaseUrlConstants.userApiUrl + "/welfare/offline/detail/";
	public static final String vipTaskListUrl = BaseUrlConstants.userApiUrl + "/usertask/list";
	public static final String vipTaskStatusUrl = BaseUrlConstants.userApiUrl + "/usertask/status";
	public static final String userActivityListUrl = BaseUrlConstants.userApiUrl + "/user/activity/list";
	/**
	 * Built on iparkUrl like the parking group after it. The order id is appended after the
	 * trailing slash.
	 */
	public static final String parkingPaymentResultUrl = BaseUrlConstants.iparkUrl + "/app/appParkingOrder/detail/";
	//停车缴费
	public static final String parkingBindCarUrl = BaseUrlConstants.iparkUrl + "/app/appCarNumber/bind";
	/**
	 * The parking order fields share the '/app/appParkingOrder' prefix: preview, create and cancel
	 * here, detail above.
	 */
	public static final String parkingCheckCarUrl = BaseUrlConstants.iparkUrl + "/app/appParkingOrder/preview";
	public static final String parkingCreateOrderUrl = BaseUrlConstants.iparkUrl + "/app/appParkingOrder/create";
	public static final String parkingCancelOrderUrl = BaseUrlConstants.iparkUrl + "/app/appParkingOrder/cancel";

	/**
	 * The liked count and list fields use questionnaireUrl, the same host as the review and
	 * comment fields further down.
	 */
	public static final String likedCountUrl = BaseUrlConstants.questionnaireUrl + "/review/common/likedCount";
	public static final String likedListUrl = BaseUrlConstants.questionnaireUrl + "/review/common/getLikedListToCms";
	//新首页
	public static final String marketResourceResultUrl = BaseUrlConstants.rtapiCmsUrl+"/v2.0.0/market/getMarketResourceResult/";
	/**
	 * One %s slot, filled as the last path segment with String.format.
	 */
	public static final String serviceModuleUrl = BaseUrlConstants.rtapiCmsUrl+"/v1.0.0/appV450/getServiceModuleAndVRStatus/%s";
	public static final String categoryListUrl = BaseUrlConstants.rtapiCmsUrl+"/v1.0.0/appV450/getCategoryList";
	public static final String productCategoryUrl = BaseUrlConstants.searchUrl + "/category/list";//商品分类
	public static final String productSubCategoryUrl = BaseUrlConstants.searchUrl + "/category/sub/";//商品子分类，末尾拼分类id
	public static final String headLineShopUrl = BaseUrlConstants.rtapiCmsUrl+"/v1.0.0/appV450/getHeadLineAndKoubeiShop/%s";//头条
	public static final String marketHotWordsUrl = BaseUrlConstants.rtapiCmsUrl+"/v1.0.0/appV450/getMarketHotWords";//热词
	/**
	 * Three %s slots for moduleFirstUrl and two for moduleSecondUrl, all path segments filled in
	 * order. A missing argument throws MissingFormatArgumentException.
	 */
	public static final String moduleFirstUrl = BaseUrlConstants.rtapiCmsUrl+"/v4.1.0/appMarketIndex/getModuleFirst/%s/%s/%s";
	public static final String moduleSecondUrl = BaseUrlConstants.rtapiCmsUrl+"/v4.1.0/appMarketIndex/getModuleSecond/%s/%s";

	/**
	 * Slots in order are %d channel, %s name, %d sub-channel and %s user, and both %d slots need
	 * integral values. For example, format(couponChannelUrl, 3, "abc", 5, "u1") ends in
	 * '/channel/3/name/abc/subChannel/5/user/cupon/u1'. The segment 'cupon' is kept as written.
	 * Values go in unencoded, so a '/' inside the name adds a path segment.
	 */
	public static final String couponChannelUrl = BaseUrlConstants.promotionAltUrl + "/channel/%d/name/%s/subChannel/%d/user/cupon/%s";
	/**
	 * Two %d slots for channel and sub-channel, both integral, then a %s for the last segment.
	 */
	public static final String couponPackageIssueUrl = BaseUrlConstants.promotionAltUrl + "/couponPackageIssue/channel/%d/subChannel/%d/%s";
	public static final String favouriteShopListUrl = BaseUrlConstants.rtapiUrl+"/shop/v1.0.0/wxShop/getMarketFavouriteShopList";
	/**
	 * bizQueryUrl and otherBizQueryUrl share the '/query' path on different hosts, searchUrl and
	 * ibsProxyUrl. queryBizIdUrl and queryBiz4000Url are the same two paths with a bizId already
	 * fixed.
	 */
	public static final String bizQueryUrl = BaseUrlConstants.searchUrl+ "/query";
	public static final String otherBizQueryUrl = BaseUrlConstants.ibsProxyUrl + "/query";
	public static final String retailCitiesUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/retail/cities";
	//零售首页：广告位和瀑布流，按城市
	public static final String retailHomeUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/retail/home";
	public static final String flashSalesUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/flashSale/getFlashSales";
	public static final String promotionAdUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/retail/promotionAdvertisement";
	/**
	 * The daily sale and top goods resource fields end in '/', so a key is appended as the final
	 * segment.
	 */
	public static final String daySaleInfosUrl = BaseUrlConstants.rtapiCmsUrl + "/v3.0.0/flashSale/getDaySaleInfos/";
	public static final String topGoodsAdResourcesUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/advertResource/getTopGoodsThreeAdvertResources/";

	//验证码
	public static final String smsSendUrl = BaseUrlConstants.smsUrl + "/sms/send";
	/**
	 * Sends and checks go to smsUrl, not to userApiUrl like the code fields in the user group.
	 */
	public static final String smsCheckUrl = BaseUrlConstants.smsUrl + "/sms/check";

	//线下预约
	public static final String guidBookingAddUrl = BaseUrlConstants.crmAltUrl + "/c/guidBooking/add";
	/**
	 * The guidBooking detail and cancel fields end in '/', so the booking id is appended as the
	 * last segment. The add endpoint takes no id in the path.
	 */
	public static final String guidBookingDetailUrl = BaseUrlConstants.crmAltUrl + "/c/guidBooking/detail/";
	public static final String guidBookingCancelUrl = BaseUrlConstants.crmAltUrl + "/c/guidBooking/cancel/";
	//设计师预约
	public static final String designerBookingDetailUrl = BaseUrlConstants.crmAltUrl + "/c/designerBooking/detail/";
	/**
	 * Every designer booking field ends in '/', so the booking id is appended to each.
	 */
	public static final String designerBookingCancelUrl = BaseUrlConstants.crmAltUrl + "/c/designerBooking/cancel/";
	public static final String designerBookingChangeTimeUrl = BaseUrlConstants.crmAltUrl + "/c/designerBooking/changeTime/";
	public static final String designerBookingConfirmTimeUrl = BaseUrlConstants.crmAltUrl + "/c/designerBooking/confirmTime/";
	//经纪人预约看房：房源、提交、详情、取消、确认已看房
	public static final String agentHouseInfoUrl = BaseUrlConstants.houseUrl + "/detail/";
	/**
	 * The agent booking endpoints are on crmAltUrl, while the house detail before them is on
	 * houseUrl.
	 */
	public static final String agentBookingAddUrl = BaseUrlConstants.crmAltUrl + "/c/agentBooking/add";
	public static final String agentBookingDetailUrl = BaseUrlConstants.crmAltUrl + "/c/agentBooking/detail/";
	public static final String agentBookingCancelUrl = BaseUrlConstants.crmAltUrl + "/c/agentBooking/cancel/";
	public static final String agentBookingConfirmUrl = BaseUrlConstants.crmAltUrl + "/c/agentBooking/confirm/";
	//个性化定制问卷：题目、提交答案
	public static final String bookingQuestionnaireUrl = BaseUrlConstants.crmAltUrl + "/c/bookingQuestionnaire/options/";
	/**
	 * The answer endpoint has no trailing slash, unlike the options field before it, so nothing is
	 * appended to it.
	 */
	public static final String bookingQuestionnaireAnswerUrl = BaseUrlConstants.crmAltUrl + "/c/bookingQuestionnaire/answer";

	//选材助手
	public static final String userMainInfoUrl = BaseUrlConstants.gatewayLongguoUrl + "/user/get/maininfobase/";
	//购物清单：分类、商品、备注、导购、对比、笔记
	public static final String shoppingListUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/category/list";
	/**
	 * All the shopping-list fields are on gatewayLongguoUrl. Those ending in '/' expect an id
	 * appended as the last segment.
	 */
	public static final String shoppingGoodsListUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/list";
	public static final String shoppingGoodsDeleteUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/delete/";
	public static final String shoppingGoodsCompareUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/compare";
	public static final String shoppingGoodsDetailUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/detail/";
	public static final String shoppingGoodsMemoUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/memo";
	public static final String shoppingGoodsBindGuideUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/bindGuide";
	public static final String shoppingNoteDetailUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/note/detail/";
	public static final String shoppingNoteSaveUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/note/save";
	public static final String shoppingNoteListUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/note/list";
	public static final String shoppingNoteDeleteUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/note/delete/";
	public static final String shoppingGoodsAddUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/goods/add";
	// The scanned guide price of a goods item, and adding it to the cart: paths inferred from the
	// shopping-list and cart siblings.
	public static final String guidPriceDetailUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/guidPrice/detail/";
	/**
	 * Unlike the gatewayLongguoUrl fields around it, this uses cartApiUrl, the host of the cart
	 * group further up.
	 */
	public static final String cartAddItemUrl = BaseUrlConstants.cartApiUrl + "/cart/addCarItem";
	/**
	 * The prepare get and save endpoints share the '/shoppinglist/prepare' prefix and take no id
	 * in the path.
	 */
	public static final String shopPrepareUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/prepare/get";
	public static final String shopPrepareSaveUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/prepare/save";
	//导购手册：阅读上报、绑定导购
	public static final String guideManualReadUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/guide/read";
	/**
	 * The guide manual fields share '/shoppinglist/guide'. Only the delete endpoint ends in '/',
	 * taking an id.
	 */
	public static final String guideManualBindUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/guide/bind";
	public static final String guideManualListUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/guide/list";
	public static final String guideManualDeleteUrl = BaseUrlConstants.gatewayLongguoUrl + "/shoppinglist/guide/delete/";
	//我的：为你推荐
	public static final String mineRecommendProductsUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/user/recommendProducts";
	//预约
	public static final String dRegistrationUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/activityForUser/dRegistration";
	/**
	 * Shares the '/c/hxapp/activityForUser' prefix with the registration and detail endpoints
	 * around it.
	 */
	public static final String perfectionUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/activityForUser/perfection";
	public static final String promotionActivityUserUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/activityForUser/detail";//活动报名详情，参数 activityUserId
	//预约设计师、装修公司、设计机构、设计工作室：对象信息（末尾拼id）与提交预约。
	//Inferred paths: no file in the tree names these endpoints; made after the hxapp/order paths beside them.
	public static final String appointDesignerInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/designer/info/";
	/**
	 * The four info and detail fields for this group end in '/' for the target id. The four
	 * booking endpoints that follow take no id in the path.
	 */
	public static final String appointCompanyInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/company/info/";
	public static final String appointOrganizationDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/organization/detail/";
	public static final String appointDesignStudioDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/designStudio/detail/";
	public static final String designerAppointUrl = BaseUrlConstants.cmscApiUrl + "/c/order/booking/designer";
	public static final String companyAppointUrl = BaseUrlConstants.cmscApiUrl + "/c/order/booking/company";
	public static final String organizationAppointUrl = BaseUrlConstants.cmscApiUrl + "/c/order/booking/organization";
	public static final String designStudioAppointUrl = BaseUrlConstants.cmscApiUrl + "/c/order/booking/designStudio";

	//家装订单
	public static final String bookingDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/order/bookingDetailNew";
	/**
	 * The booked and unbooked order detail endpoints sit beside the direct-cancel endpoint on
	 * cmscApiUrl.
	 */
	public static final String noBookingDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/order/noBookingDetailNew";
	public static final String directCancelUrl = BaseUrlConstants.cmscApiUrl + "/c/order/directCancel";
	//施工进度
	public static final String nodeScheduleUrl = BaseUrlConstants.cmscApiUrl + "/c/construction/getNodeSchedule";
	/**
	 * The construction fields share '/c/construction' on cmscApiUrl with constructionVoUrl and
	 * updateProjectListUrl further down.
	 */
	public static final String nodeProjectListUrl = BaseUrlConstants.cmscApiUrl + "/c/construction/nodeProjectList";
	public static final String constructionProjectUrl = BaseUrlConstants.cmscApiUrl + "/c/construction/getConstrutionProjectForCVo";
	public static final String commentListUrl = BaseUrlConstants.cmscApiUrl + "/c/comment/list";
	public static final String commentReservationUrl = BaseUrlConstants.cmscApiUrl + "/c/comment/reservation";
	public static final String companyDesignerListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/company/designerList";
	public static final String organizationListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/organization/list";//设计机构列表

	/**
	 * Ends in 'orderId=', so the order id is appended bare.
	 */
	public static final String orderScheduleUrl = BaseUrlConstants.cmscApiUrl + "/c/order/schedule?orderId=";
	/**
	 * The designer id is appended after the trailing slash.
	 */
	public static final String servicePhoneUrl = BaseUrlConstants.cmscApiUrl + "/c/designer/v2/servicePhone/";
	//顾客点评
	public static final String commentLabelsUrl = BaseUrlConstants.crmAltUrl + "/c/comments/labels/";
	/**
	 * Two %s path slots on rtapiUrl, filled in order.
	 */
	public static final String likedListBySkuUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/getLikedList/%s/%s";//获取赞列表
	public static final String addReviewLikedUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/addReviewLikedRest";//点赞
	/**
	 * addCommentUrl and addCommentV2Url share the final 'addComment' segment but sit on different
	 * hosts, crmAltUrl and cmscApiUrl.
	 */
	public static final String addCommentUrl = BaseUrlConstants.crmAltUrl + "/c/comments/addComment";
	public static final String addCommentV2Url = BaseUrlConstants.cmscApiUrl + "/c/comments/v2/addComment";
	//看章节课程
	public static final String decoClassUrl = BaseUrlConstants.activityPageUrl + "/2019-02-28/decoClass/decoClass.html?id=%s";

	//施工确认单
	public static final String constructionVoUrl = BaseUrlConstants.cmscApiUrl + "/c/construction/getConstructionVo";
	/**
	 * Pairs with constructionVoUrl above on the same '/c/construction' prefix.
	 */
	public static final String updateProjectListUrl = BaseUrlConstants.cmscApiUrl + "/c/construction/updateProjectList";


	//优惠券
	public static final String queryCouponsAliUrl = BaseUrlConstants.promotionAltUrl + "/user/queryCouponsWithAli/pageNo/%s/pageSize/%s";
	/**
	 * 'final static' and 'static final' mean the same in Java. The only field on ticketApiUrl.
	 */
	public final static String ticketUrl = BaseUrlConstants.ticketApiUrl + "/ticket.ashx";
	/**
	 * The coupon id is appended after the trailing slash.
	 */
	public static final String couponUsedUrl = BaseUrlConstants.promotionAltUrl + "/coupon/used/";
	//到店
	public static final String couponCountUrl = BaseUrlConstants.promotionAltUrl + "/user/coupon/count?containsAli=1";
	/**
	 * This and couponVerifyApplyUrl share the '/userCouponVerify' prefix on promotionAltUrl.
	 * couponCountUrl before them already carries '?containsAli=1', so extra parameters there go
	 * after '&'.
	 */
	public static final String couponDesignerListUrl = BaseUrlConstants.promotionAltUrl + "/userCouponVerify/queryCouponDesignerList";
	public static final String couponVerifyApplyUrl = BaseUrlConstants.promotionAltUrl + "/userCouponVerify/couponVerifyApply";

	//卖场信息
	public static String marketUuidUrl = BaseUrlConstants.mobileLongguoApiUrl+"/app/marketInfo/getMarketUUIDByNumber/%s";

	//物流
	public static final String queryOrderUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/cApp/queryOrder/v3/%s";
	/**
	 * Shares the '/queryOrder/v3' prefix with queryOrderUrl. format(queryOrderUrl, "detail") gives
	 * this same string, so the value passed into queryOrderUrl decides which endpoint is hit.
	 */
	public static final String orderDetailUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/cApp/queryOrder/v3/detail";//订单详情，参数 id
	public static final String alarmCountUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/cApp/queryOrder/v3/alarm/count";
	/**
	 * Two %s slots filled in order as path segments on orderApiUrl.
	 */
	public static final String expressInfoUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/express/info/%s/%s";
	public static final String callDeliveryUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/cApp/delivery/callDelivery";
	/**
	 * One %s slot; the order key becomes the last path segment.
	 */
	public static final String deleteOrderUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/orderApi/cApp/status/operate/delete/%s";

	public static final String bookingListUrl = BaseUrlConstants.cmscApiUrl + "/c/order/bookingList";
	/**
	 * The only field on ilvbUrl. The room key is appended after the trailing slash.
	 */
	public static final String viewerInRoomUrl = BaseUrlConstants.ilvbUrl + "/room/viewer/in/";
	//品牌推荐
	public static final String firstLevCategoryUrl = BaseUrlConstants.rtapiCmsUrl + "/v3.10.0/category/getFirstLevCategoryByCity/";
	/**
	 * The category fields below use '/v3.10.0' except hotRecommendation312Url, which calls the
	 * same path under '/v3.12.0'.
	 */
	public static final String hotRecommendationUrl = BaseUrlConstants.rtapiCmsUrl + "/v3.10.0/category/advertResource/getHotRecommendation";
	public static final String secondLevCategoryUrl = BaseUrlConstants.rtapiCmsUrl + "/v3.10.0/category/getSecondLevCategory/%s/%s";
	/**
	 * Same path as hotRecommendationUrl with a different version segment.
	 */
	public static final String hotRecommendation312Url= BaseUrlConstants.rtapiCmsUrl + "/v3.12.0/category/advertResource/getHotRecommendation";
	//描点
	public static final String levelOneShowCategoryUrl = BaseUrlConstants.longguoApiUrl+"/app/showCategory/get/levelOneShowCategory";
	/**
	 * The category key is appended after the trailing slash on longguoApiUrl.
	 */
	public static final String showCategoryUrl = BaseUrlConstants.longguoApiUrl+ "/app/showCategory/get/";
	//评论
	public static final String commentListReviewUrl = BaseUrlConstants.questionnaireUrl + "/review/common/commentList";
	/**
	 * The review and comment group sits on questionnaireUrl. The label field has its 'shop_review'
	 * type fixed in the path, and the reply and share endpoints further down share the same
	 * '/review/common' prefix.
	 */
	public static final String shopReviewListUrl = BaseUrlConstants.questionnaireUrl + "/shop/queryShopReviewList";
	public static final String shopReviewLabelUrl = BaseUrlConstants.questionnaireUrl + "/review/common/label/shop_review";
	public static final String centerForAllUrl = BaseUrlConstants.questionnaireUrl + "/review/center/getCenterForAll";
	public static final String centerForReplyUrl = BaseUrlConstants.questionnaireUrl + "/review/center/getCenterForReply";
	public static final String centerForLaunchUrl = BaseUrlConstants.questionnaireUrl + "/review/center/getCenterForLaunch";
	public static final String reviewListUrl = BaseUrlConstants.questionnaireUrl + "/review/common/list";
	public static final String reviewAddUrl = BaseUrlConstants.questionnaireUrl + "/review/common/add";
	public static final String reviewReplyUrl = BaseUrlConstants.questionnaireUrl + "/review/common/reply";
	public static final String reviewPraiseUrl = BaseUrlConstants.questionnaireUrl + "/review/common/praise";
	//app版本
	public static final String versionUrl = BaseUrlConstants.rtapiCmsUrl + "/version/get_version";
	/**
	 * Share, addOrder and append continue the '/review/common' set above, after versionUrl on
	 * rtapiCmsUrl.
	 */
	public static final String reviewShareUrl = BaseUrlConstants.questionnaireUrl + "/review/common/share";
	public static final String reviewAddOrderUrl = BaseUrlConstants.questionnaireUrl + "/review/common/addOrder";
	public static final String reviewAppendUrl = BaseUrlConstants.questionnaireUrl + "/review/common/append";
	//启动广告
	public static final String indexStartUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/advertResource/getIndexStart";
	//安装渠道上报
	public static final String channelReportUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/channel/report";
	/**
	 * Both the channel report and device upload go to rtapiCmsUrl under '/v1.0.0'.
	 */
	public static final String uploadDeviceInfoUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/device/upload";//上传设备信息
	//邀请码
	public static final String inviteCodeExistUrl = BaseUrlConstants.rtapiCmsUrl + "/inviteCode/exist/%s";//验证邀请码是否存在接口
	/**
	 * Unlike the inviteCodeExistUrl check on rtapiCmsUrl, this one goes to userApiUrl.
	 */
	public static final String specifyReferrerUrl = BaseUrlConstants.userApiUrl + "/user/specifyReferrer";//对用户指定邀请人url
	public static final String switchControlUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/switch/querySwitchControl";//查询APP首页开关控制
	/**
	 * nativeCodeUrl and codeDownloadUrl both sit under '/api' on rtapiCmsUrl, with no version
	 * segment.
	 */
	public static final String nativeCodeUrl = BaseUrlConstants.rtapiCmsUrl+"/api/native/code";

	//回复评论
	public static final String reviewReplyListUrl = BaseUrlConstants.questionnaireUrl + "/review/common/replyList";
	public static final String codeDownloadUrl = BaseUrlConstants.rtapiCmsUrl + "/api/code/download";
	public static final String suggestAddUrl = BaseUrlConstants.questionnaireUrl + "/suggest/add";
	/**
	 * The push message fields use cmscApiAltUrl, a different host field from cmscApiUrl, even
	 * though their paths begin with '/api/cmsc'.
	 */
	public static final String pushReportsUrl = BaseUrlConstants.cmscApiAltUrl + "/api/cmsc/appPush/getPushReports";//消息列表
	public static final String unReadPushNumUrl = BaseUrlConstants.cmscApiAltUrl + "/api/cmsc/appPush/getUnReadPushNum";//首页消息是否有未读
	public static final String deleteMessageUrl = BaseUrlConstants.cmscApiAltUrl + "/api/cmsc/appPush/deleteMessage";

	/**
	 * Same host and '/appPush' prefix as the message fields above.
	 */
	public static final String frontPageInfoUrl = BaseUrlConstants.cmscApiAltUrl + "/api/cmsc/appPush/getFrontPageInfo";
	//下单
	public static final String createOrderUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/createOrderCApp/v2/create";
	//推广人打电话退款
	public static final String repealOrderUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/golable/repealOrder";
	/**
	 * The order trade fields use orderTradeUrl. Their '/orderApi' paths have no '/p-trade-oc-web'
	 * prefix, unlike the orderApiUrl fields higher up.
	 */
	public static final String saleOrderUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/cAppOrderInfo/saleOrder";
	//确认收货
	public static final String deliveryConfirmUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/delivery/conform/";
	//活动一元夺宝
	public static final String createPromOrderUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/createPromOrder";
	//地址校验
	public static final String addressCheckUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/createOrderAdvance/addressCheck";
	//申请退款
	public static final String saleCreateRefundUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/sale/create";
	//申请取消退款
	public static final String refundOrderUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/cAppOrderInfo/refundOrder";
	//撤销售后申请；商家改价后的确认、拒绝
	public static final String saleCancelUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/sale/cancel";
	/**
	 * The price confirm and reject endpoints share '/refund/v1/price' on orderTradeUrl.
	 */
	public static final String salePriceConfirmUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/price/confirm";
	public static final String salePriceRejectUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/price/reject";
	//退货物流凭证
	public static final String refundReturnInfoUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/returnInfo/submit";
	//检验订单是否可退权限，不能返回原因
	public static final String checkRefundUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/check/refund/%s";
	//根据userId 查询退款中的金额
	public static final String refundingAmountUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/refund/v1/query/refunding/amount";
	//查询退款原因
	public static final String dictValueUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/common/dict/key/value/%s";
	//获取支付信息
	public static final String paymentInfoUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/pay/checkOrder/v2/payment/info/%s";
	//合并支付
	public static final String combinePayUrl = BaseUrlConstants.paymentApiUrl + "/payment/pay/combinePay";
	//在线客服
	public static String imConversationUpdateUrl = BaseUrlConstants.imUrl + "/api/imvConversation/update";
	/**
	 * Like imConversationUpdateUrl before it, these imUrl fields are not final.
	 * mutilSalesAssistantUrl further down, on the same host, is final.
	 */
	public static String salesAssistantListUrl = BaseUrlConstants.imUrl + "/api/imvShop/getSalesAssistantList";
	public static String  imIdUrl = BaseUrlConstants.imUrl + "/api/imvAccount/getImId";
	//商品详情多促销活动信息
	public static final String promotionUsableUrl = BaseUrlConstants.promotionUrl + "/promotion/usable";
	/**
	 * The shop variant adds '/shop' to the usable promotion path on promotionUrl, a host field
	 * distinct from promotionAltUrl.
	 */
	public static final String shopPromotionUsableUrl = BaseUrlConstants.promotionUrl + "/promotion/shop/usable";
	//领取促销活动
	public static final String promotionApplyUrl = BaseUrlConstants.promotionUrl + "/promotion/apply";
	//订单倒计时
	public static final String promotionDeadlineUrl = BaseUrlConstants.promotionUrl + "/promotion/order/deadline";
	//适用订单详情
	public static final String promOrderInfoUrl = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/promOrderInfo/";
	//获取多个售卖助手信息接口
	public static final String mutilSalesAssistantUrl = BaseUrlConstants.imUrl + "/api/imvShop/getMutilSalesAssistant";

	//旗舰体验店列表
	public static final String flagshipExperienceShopsUrl = BaseUrlConstants.longguoApiUrl + "/flagship/getOfficialFlagshipExperienceShops/%s/%s/%s?cityId=%s&flag=%s";
	/**
	 * On longguoApiUrl, the host of the flagship and brand info fields. It takes no slot.
	 */
	public static final String imListShopUrl = BaseUrlConstants.longguoApiUrl + "/im/listShopGuide";//店铺导购
	//运费接口
	public static final String calculateFreightUrl = BaseUrlConstants.tmsUrl + "/api/freight/calculateFreightByShopList";
	public static final String brandCateUrl = BaseUrlConstants.rtapiUrl + "/active/v1.0.0/brand/cate";
	public static final String listBrandInfoUrl = BaseUrlConstants.longguoApiUrl + "/brand/listBrandInfo";
	/**
	 * The city token is appended after the trailing slash on promotionAltUrl.
	 */
	public static final String cityTokenCouponUrl = BaseUrlConstants.promotionAltUrl + "/coupon/getCityTokenCoupon/";
	
	//获取卖场地址
	public static final String shopAddressInfoUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/getShopAddressInfoById";
	//问答
	public static final String knowledgeAskingAddUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/knowledge/askingAdd";//提问
	/**
	 * The knowledge fields here sit under '/c/hxapp/knowledge', a different prefix from the
	 * '/c/knowledge' fields near the top.
	 */
	public static final String knowledgeAskingListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/knowledge/askingList";//回答列表
	public static final String askCountsUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/knowledge/askCounts";//解答数
	public static final String knowledgeTagsUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/knowledge/tags";//问知家热门标签
	public static final String encyclopediaPageListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/encyclopedia/pageList";//问知家百科标签
	//资讯 文章
	public static final String dataGetManyUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/data/getMany";
	public static final String caseToListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/case/toList";
	public static final String caseImagesUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/case/caseImages";
	/**
	 * The only longguoApiUrl field in this group. The key is appended after the trailing slash.
	 */
	public static final String sceneBeautifulPictureUrl = BaseUrlConstants.longguoApiUrl + "/photoAlbum/listSceneBeautifulPicture/";
	//官方图集列表
	public static final String hxappAtlasPageListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/pageList";
	//软装列表
	public static final String softListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/soft/softList";
	/**
	 * Ends in 'caseId=', so the case id is appended bare.
	 */
	public static final String softDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/soft/softDetail?caseId=";

	/**
	 * The atlas id is appended after the trailing slash.
	 */
	public static final String atlasImageInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/imageInfo/";
	
	/**
	 * These jzwapUrl pages are not final and end in 'detailId=' or 'listId=', so the id is
	 * appended bare.
	 */
	public static  String  atlasDetailsPageUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/atlasDetails.html?detailId=";
	public static  String  planCommentDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/planCommentDetail.html?detailId=";
	public static  String  diagnoseDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/diagnoseDetail.html?detailId=";
	public static  String  caseAnalyseDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/caseAnalyseDetail.html?detailId=";
	public static  String  styleTestChoiceUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/styleTestChoice.html";
	/**
	 * Built on cmscApiUrl among jzwapUrl pages. Two %s slots are filled in order, source then mid.
	 */
	public static  String  styleTestUrl =  BaseUrlConstants.cmscApiUrl +"/c/hxapp/style/styleTest?source=%s&mid=%s";
	public static  String  specialListUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/specialList.html?listId=";
	public static  String  articleDetailPageUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/articleDetail.html?detailId=";
	public static  String  pediaDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/pediaDetail.html?detailId=";
	public static  String  designerMasterDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/designerMasterDetail.html?detailId=";
	/**
	 * Uses appUrl. The designer id goes after the trailing slash inside the '#' fragment, so the
	 * page script reads it.
	 */
	public static  String  designerDetailUrl =  BaseUrlConstants.appUrl +"/designer.html#/designerDetail/";
	public static  String  decoDiaryDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/decoDiaryDetails.html?detailId=";
	public static  String  decoInstituteDetailUrl =  BaseUrlConstants.jzwapUrl +"/mainapp/decoInstituteDetail.html?detailId=";


	public static String hxappCollectionListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/collection/list";
	public static String decorateIndexUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/index/v2/decorateIndex";
	/**
	 * Fixed activity pages on jzwapUrl with nothing appended. The path spelling 'caculator' must
	 * stay as written to reach this page.
	 */
	public static String decoCaculatorUrl = BaseUrlConstants.jzwapUrl +"/activity/deco-caculator.html";
	public static String decoSafeUrl = BaseUrlConstants.jzwapUrl +"/activity/deco-safe.html";
	public static String softTrimDetailUrl = BaseUrlConstants.jzwapUrl +"/mainapp/softTrimDetail.html?detailId=";
	public static String advertResourcesUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/advertResource/getResources";
	public static String decorationIndexUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/decoration/index";
	public static String decoCorpDetailUrl = BaseUrlConstants.jzwapUrl +"/mainapp/decoCorpDetail.html?detailId=";
	public static String designStudioDetailUrl = BaseUrlConstants.jzwapUrl +"/mainapp/designStudioDetail.html?detailId=";
	public static String videoDetailUrl = BaseUrlConstants.jzwapUrl +"/mainapp/videoDetail.html?detailId=";

	public static String ownerListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/owner/list";
	public static String ownerDiaryImagesUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/owner/diaryImages";

	/**
	 * Holds the same text as hxappAtlasPageListUrl but is not final. The two fields change
	 * independently.
	 */
	public static String atlasPageListAltUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/pageList";
	public static String atlasCategoryTagsUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/categoryTags";
	public static String atlasDetailByIdUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/detail?atlasId=";
	/**
	 * The same path as atlasDetailByIdUrl minus its '?atlasId=' query. Appending '?atlasId=' plus
	 * an id yields the other field's full form.
	 */
	public static String atlasDetailBaseUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/atlas/detail";

	public static String labelListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/label/list";
	public static String labelTabUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/label/tab";
	public static String companyListUrl = BaseUrlConstants.cmscApiUrl+ "/c/hxapp/company/companyList";
	public static String articleTagsUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/article/tags";
	public static String designerArtistUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/designer/artist";
	public static String designerCollectionDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/designer/collectionDetail";

	/**
	 * The only field on communityUrl. The route and 'openID=' sit in the '#' fragment, and the
	 * value is appended bare.
	 */
	public static  String  qtListPageUrl = BaseUrlConstants.communityUrl + "/#/qtListPage?openID=";

	public static String caseIndexUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/index/v3/caseIndex";
	public static String designerIndexUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/designer/index";
	/**
	 * Carries fixed model and version values in its query, so any extra parameters must be joined
	 * with '&'.
	 */
	public static String appThemeUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/appConfig/appTheme?model=android&version=5.5.6";
	/**
	 * This decoration status getter is a different path from decorationStatusSaveUrl and
	 * decorationStatusInfoUrl further down, though all use rtapiUrl '/active'.
	 */
	public static String decorationStatusUrl = BaseUrlConstants.rtapiUrl + "/active/v1.0.0/fledglingGift/getUserDecorationStatus";
	public static String topGoodsBannersUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/advertResource/getTopGoodsBanners";
	public static String topGoodsBrandFallsUrl = BaseUrlConstants.rtapiCmsUrl + "/v2.0.0/advertResource/getTopGoodsBrandFalls";

	/**
	 * The '/willing' fields all use rtapiCmsUrl, but their version segments differ between
	 * '/v1.0.0', '/v4.0.0' and '/v4.4.0', so each path must be kept exactly as written.
	 */
	public static String addUserTagUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/addUserTag";//添加用户创建标签
	public static String createFolderUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.4.0/willing/createFolderName";//创建文件夹
	public static String uwoCountUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/getUwoCountResultVo";//想想/标签/收藏夹-数量
	/**
	 * The object id is appended after the trailing slash.
	 */
	public static String deleteWillingObjUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/deleteUserWillingObjById/";//删除单个内容
	/**
	 * Two %s slots, type then key, filled in that order.
	 */
	public static String deleteWillingByTypeUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/deleteUserWillingByTypeAndKey/%s/%s";//根据类型和key删除想想
	public static String deleteTagRelateIdsUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/deleteUserTagAndRelateByIds";//根据tag id和想看id删除

	/**
	 * One %s slot for the tag id.
	 */
	public static String deleteTagRelateTagIdUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/deleteUserTagAndRelateByTagId/%s";//根据tagId 删除标签

	public static String updateTagRelateUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/updateUserTagAndRelateByIds";//根据tagId id和想看id更新

	public static String listWillingObjUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/listUserWillingObj";//查询用户想想列表
	public static String listWillingObjByTagUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/listUserWillingObjByTagId";//查询想想列表
	public static String listWillingTagUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/listUserWillingTag";//查询标签列表
	/**
	 * Holds the same text as listWillingObjTotal2Url further down. The two fields change
	 * independently.
	 */
	public static String listWillingObjTotalUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.4.0/willing/listUserWillingObjTotal";
	public static String addObjToTagsUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/willing/addObjToUserTags";

	public static String listWillingObjGroupUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/listUserWillingObjGroupByCate";
	public static String deleteWillingObjListUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/deleteUserWillingObjByIdList";
	public static String addWillingObjUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/addUserWillingObj";
	/**
	 * Two %s slots filled in order as the last two path segments.
	 */
	public static String willingExistUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/willing/isExist/%s/%s";

	/**
	 * The city key is appended after the trailing slash.
	 */
	public static String cityMarketUrl = BaseUrlConstants.rtapiUrl +"/shop/v1.0.0/cityMarket/getCityMarket/";
	//直播：列表、商品、点赞
	public static String liveListUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/live/list";
	/**
	 * The live goods and admire fields end in '/', so the live id is appended as the last segment.
	 */
	public static String liveGoodsUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/live/goods/";
	public static String liveAdmireUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/live/admire/";
	//商场：描述、详情、跑马灯、商场数据
	public static String marketDescribeUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/market/getMarketDescribes";
	/**
	 * On rtapiUrl's shop prefix, while the other market fields here use rtapiCmsUrl. Both this and
	 * the marquee field take an id after the trailing slash.
	 */
	public static String marketInfoUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/market/getMarketInfo/";
	public static String marketMarqueeUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/market/getMarketMarquee/";
	public static String marketDataUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/market/getMarketData";
	/**
	 * The segment is spelled 'lable' and the path is '/c/lable/list'. It is distinct from
	 * labelListUrl's '/c/hxapp/label/list'.
	 */
	public static String lableListUrl = BaseUrlConstants.cmscApiUrl + "/c/lable/list";//问知家切换标签

	public static String decorationStatusSaveUrl = BaseUrlConstants.rtapiUrl + "/active/v1.0.0/decorationStatus/save";
	/**
	 * Save and getInfo share the '/decorationStatus' prefix on rtapiUrl.
	 */
	public static String decorationStatusInfoUrl = BaseUrlConstants.rtapiUrl + "/active/v1.0.0/decorationStatus/getInfo";

	public static String constructStatusUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/construct/status";
	/**
	 * The item key is appended after the trailing slash.
	 */
	public static String itemPromotionDetailUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/item/getItemAndPromotionDetail/";
	public static String constructLikeUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/construct/like";

	public static String superiorGoodsUrl = BaseUrlConstants.wapUrl + "/product/superiorGoods.html";
	/**
	 * One %s slot filled with the subject id.
	 */
	public static String detailedAccountUrl = BaseUrlConstants.wapUrl + "/product/detailedAccount.html?subjectId=%s";
	/**
	 * Three %s path slots on rtapiUrl, filled in order.
	 */
	public static String subjectActivityPageUrl = BaseUrlConstants.rtapiUrl + "/shop/v1.0.0/subjectSku/getSubjectActivityPage/%s/%s/%s";

	public static String caseDetailUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/case/detail";
	/**
	 * The three member pages differ only in the 'page' query value on appUrl.
	 */
	public static String memberMainUrl = BaseUrlConstants.appUrl + "/member.html?page=/main";
	public static String memberWelfareUrl = BaseUrlConstants.appUrl + "/member.html?page=/myWelfare";
	public static String memberTaskUrl = BaseUrlConstants.appUrl + "/member.html?page=/myTask";

	/**
	 * The shop id fills %s inside the '#' fragment.
	 */
	public static String shopDetailUrl = BaseUrlConstants.appUrl + "/shop.html#/shop/%s";
	public static String appIndexCouponUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.0.0/home/getAppIndexCouponInfo";
	/**
	 * Built on rtapiUrl's '/active' prefix, unlike the coupon info field above it on rtapiCmsUrl.
	 */
	public static String receiveCouponsUrl = BaseUrlConstants.rtapiUrl + "/active/v1.0.0/couponCommon/receiveCoupons";//一键领券

	public static String  sanmianOrderListUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/sanmian/orderList";
	/**
	 * The sanmian fields share '/c/hxapp/sanmian' on cmscApiUrl, as do sanmianBookingInfoUrl and
	 * sanmianUserCheckUrl further down.
	 */
	public static String  appraiseInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/sanmian/appraiseInfo";
	public static String  addAppraiseUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/sanmian/addAppraise";

	public static String newOrderListUrl = BaseUrlConstants.cmscApiUrl + "/c/order/v4.3.0/newList";//订单信息

	/**
	 * Shares the '/c/order/v4.3.0' prefix with the list, statistics, commentInfo and check fields.
	 */
	public static String newOrderInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/order/v4.3.0/newInfo";//订单信息

	public static String insuranceUrl = BaseUrlConstants.cmscApiUrl + "/c/insurance/v4.4.0/getInsurance";//签约保险公司
	public static String orderSignUrl = BaseUrlConstants.cmscApiUrl + "/c/order/sign";//设计师签名
	public static String ketangForumUrl = BaseUrlConstants.cmscApiUrl + "/c/activity/ketang/forumList";
	public static String countAndCollectionUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.1.0/countAndCollectionCount";

	public static String orderStatisticsUrl = BaseUrlConstants.cmscApiUrl + "/c/order/v4.3.0/statistics";
	public static String sanmianBookingInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/sanmian/bookingInfo";
	public static String sanmianUserCheckUrl = BaseUrlConstants.cmscApiUrl + "/c/hxapp/sanmian/userCheck";
	public static String footPointListUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.1.0/footPointList";
	/**
	 * The list and multi-delete footprint fields both use rtapiCmsUrl '/v4.1.0'.
	 */
	public static String mutiDelFootPointUrl = BaseUrlConstants.rtapiCmsUrl + "/v4.1.0/mutiDelFootPoint";

	/**
	 * One %s slot for the id. The type value is fixed after it.
	 */
	public static String buildingSitesUrl = BaseUrlConstants.jzwapUrl + "/mainapp/buildingSites.html?id=%s&type=myHome";
	/**
	 * The id fills %s inside the '#' fragment, as with sellerShowDetailsUrl.
	 */
	public static String commentDetailUrl = BaseUrlConstants.wapUrl + "/shop/#/commentDetail?id=%s";
	public static String sellerShowDetailsUrl = BaseUrlConstants.wapUrl + "/shop/#/sellerShowDetails?id=%s";

	//价格保险
	public static String queryBiz4000Url=BaseUrlConstants.ibsProxyUrl + "/query?bizId=4000";

	// 根据评分获取点评标签  商品详情评价标签
	public static String labelByScoreUrl = BaseUrlConstants.questionnaireUrl + "/label/getLabelListByScore";
	//商品
	public static String advertShopListUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/appV430/getAdvertShopList";
	/**
	 * Two %s path slots filled in order.
	 */
	public static String advertSellerShowUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/appV430/getAdvertSellerShowList/%s/%s";
	public static String putContentUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/ad/getPutContent";
	/**
	 * The label fields on questionnaireUrl: this one by type, labelByScoreUrl by score.
	 */
	public static String labelsByTypeUrl = BaseUrlConstants.questionnaireUrl + "/label/getLabelsByType";
	public static String commentInfoUrl = BaseUrlConstants.cmscApiUrl + "/c/order/v4.3.0/commentInfo";
	public static String orderCheckUrl = BaseUrlConstants.cmscApiUrl + "/c/order/v4.3.0/check";
	/**
	 * The id fills %s inside the '#' fragment.
	 */
	public static String vrShopListUrl = BaseUrlConstants.wapUrl + "/shop/#/VRShopList?id=%s";
		/**
		 * appUrl page whose order id fills %s inside the fragment path.
		 */
		public static String serviceOrderDetailUrl = BaseUrlConstants.appUrl + "/order.html#/serviceOrderDetail/%s";
	/**
	 * On iparkUrl like the parking order fields. It takes no slot.
	 */
	public static String parkingLotUrl =  BaseUrlConstants.iparkUrl + "/app/appParkingLot/getLotByMarket";
	/**
	 * Same text as listWillingObjTotalUrl. The two fields change independently.
	 */
	public static String listWillingObjTotal2Url = BaseUrlConstants.rtapiCmsUrl + "/v4.4.0/willing/listUserWillingObjTotal";

	/**
	 * The only field on starUrl.
	 */
	public static String starIndexUrl = BaseUrlConstants.starUrl + "/starIndex.html";
	public static String myPrizeUrl = BaseUrlConstants.appUrl + "/lottery.html?page=myPrize";


	/**
	 * Unlike the hxapp designer fields, this list uses the shorter '/c/designer' prefix on
	 * cmscApiUrl.
	 */
	public static String jzDesignerListUrl = BaseUrlConstants.cmscApiUrl + "/c/designer/list";//设计师列表（按筛选条件）
	public static String furnishingConsultListUrl = BaseUrlConstants.cmscApiUrl + "/c/consultant/furnishing/list";//家居顾问列表（按筛选条件；路径按 designer/list 推定）
	public static String houseConsultListUrl = BaseUrlConstants.cmscApiUrl + "/c/consultant/house/list";//买房顾问列表（路径按 designer/list 推定）
	/**
	 * The find fields share '/c/find' on cmscApiUrl and take no slot.
	 */
	public static String findFilterUrl = BaseUrlConstants.cmscApiUrl + "/c/find/categoryList";//发现：分类筛选
	public static String findChoicenessUrl = BaseUrlConstants.cmscApiUrl + "/c/find/recommendation";//发现：精选
	public static String findHotUrl = BaseUrlConstants.cmscApiUrl + "/c/find/hotList";//发现：热门
	public static String findSearchUrl = BaseUrlConstants.cmscApiUrl + "/c/find/search";//发现：搜索结果
	/**
	 * On rtapiCmsUrl under '/v1.0.0', unlike the cmscApiUrl fields around it.
	 */
	public static String majorsuitListUrl = BaseUrlConstants.rtapiCmsUrl + "/v1.0.0/majorsuit/list";//大牌套装列表（最热/最新）
	/**
	 * Uses searchUrl, the host of the product category and '/query' fields, not cmscApiUrl like
	 * the list fields around it.
	 */
	public static String shopGoodsListUrl = BaseUrlConstants.searchUrl + "/shop/goods";//店铺商品（含分类）
	public static String recommendDesignerUrl = BaseUrlConstants.cmscApiUrl + "/c/designer/recommend/";//推荐设计师，末尾拼设计师id
}
