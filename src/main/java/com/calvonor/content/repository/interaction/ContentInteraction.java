/*
 * Declares the calls made to one content service as annotated interface methods with no bodies.
 * Each method names an HTTP method, a path and a ResultType, takes a tag object first and an
 * ICallback last, and returns void, so the parsed result reaches the caller only through that
 * callback. Inputs come in one of three shapes: a @QueryMap of parameters, a single @QueryString
 * value, or a Gson @QueryJson body. Every POST here sends a @QueryJson body, and every GET sends a
 * map, one string or nothing. The ResultType and the callback type agree throughout: LIST_BEAN
 * methods take an ICallback of a List, BEAN methods take a single object, and SIMPLE methods take
 * a SimpleBean.
 */
package com.calvonor.content.repository.interaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryString;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.CaseInfoBean;
import com.calvonor.content.repository.bean.CaseListBean;
import com.calvonor.content.repository.bean.CityListBean;
import com.calvonor.content.repository.bean.ClassifyTagBean;
import com.calvonor.content.repository.bean.CompanyInfoBean;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.DesignerInfoBean;
import com.calvonor.content.repository.bean.DynamicDetailBean;
import com.calvonor.content.repository.bean.DynamicListBean;
import com.calvonor.content.repository.bean.FolderDataListBean;
import com.calvonor.content.repository.bean.GetDataBean;
import com.calvonor.content.repository.bean.MarketRecommendBean;
import com.calvonor.content.repository.bean.MessageCntBean;
import com.calvonor.content.repository.bean.MsgStatusBean;
import com.calvonor.content.repository.bean.MyFollowListBean;
import com.calvonor.content.repository.bean.OrnamentBean;
import com.calvonor.content.repository.bean.OrnamentItemBean;
import com.calvonor.content.repository.bean.ResourceBean;
import com.calvonor.content.repository.bean.SearchBriefDetailBean;
import com.calvonor.content.repository.bean.SelectLinksListBean;
import com.calvonor.content.repository.bean.SelectTopicListBean;
import com.calvonor.multimediacore.handler.bean.TagBean;
import com.calvonor.content.repository.bean.TopicDetailsBean;
import com.calvonor.content.repository.bean.TopicDynamicListBean;
import com.calvonor.content.repository.bean.TrackListBean;
import com.calvonor.content.repository.bean.TriggerResBean;
import com.calvonor.content.repository.bean.UserBadgeDetailBean;
import com.calvonor.content.repository.bean.UserExpBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.UserLevelPageBean;
import com.calvonor.content.repository.bean.VideoListBean;
import com.calvonor.content.repository.bean.WishListBean;
import com.calvonor.content.repository.bean.compilation.CompilationInfoBean;
import com.calvonor.content.repository.bean.compilation.CompilationListBean;
import com.calvonor.content.repository.bean.home.HomeAttentionBean;
import com.calvonor.content.repository.bean.home.HomeAttentionResource;
import com.calvonor.content.repository.bean.home.HomeAttentionUser;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.HomeRecommendResource;
import com.calvonor.content.repository.bean.search.SearchContent;
import com.calvonor.content.repository.bean.search.SearchHotWords;
import com.calvonor.content.repository.bean.search.SearchImages;
import com.calvonor.content.repository.bean.search.SearchSuggestBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.multimediacore.handler.bean.ClassifyListBean;
import com.calvonor.multimediacore.handler.bean.CompilationBean;
import com.calvonor.multimediacore.handler.bean.HotCompilationBeanItem;

import java.util.List;
import java.util.Map;

/**
 * The paths below are given relative to this address, and all of them start with /c/. They split
 * into /c/content, /c/search and /c/collection branches.
 */
@Server("https://content-api.example/c-api")
public interface ContentInteraction {

    /**
     * For a LIST_BEAN call the clazz argument names the element type, here HomeRecommendBean,
     * while the callback receives a List of that type. Callers should pass a class and a callback
     * for the same element type.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/byArticle")
    public void recommendByArticle(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<HomeRecommendBean> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    /**
     * getMessageFollowList further down also delivers a MyFollowListBean, but from
     * /c/content/message/followList instead of /c/content/user/followList. Any change to that
     * bean's fields therefore affects how both responses are read.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/followList")
    public void getFollowList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<MyFollowListBean> clazz, @QueryCallBack ICallback<MyFollowListBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/comment/list")
    public void getCommentList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CurrencyCommentBean> clazz, @QueryCallBack ICallback<CurrencyCommentBean> callback);


    /**
     * Goes with searchCollectionContentBrief further down. That method uses the brief path of the
     * same /c/search/collection/content branch and yields a List of ClassifyTagBean instead of one
     * SearchBriefDetailBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/collection/content/detail")
    public void getCollectionContentDetail(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SearchBriefDetailBean> clazz, @QueryCallBack ICallback<SearchBriefDetailBean> callback);


    /**
     * getCaseInfo near the end returns a single CaseInfoBean from /c/content/case/info.
     * searchCases on /c/search/case returns the different CaseListObjBean type, so case lists from
     * these two paths are not interchangeable.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/case/list")
    public void getCaseList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CaseListBean> clazz, @QueryCallBack ICallback<CaseListBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/feedImg")
    public void searchFeedImages(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SearchImages> clazz, @QueryCallBack ICallback<SearchImages> callback);


    /**
     * Uses the same path, /c/content/feed/folderDataList, as getFolderDataList further down. The
     * two differ only in the class passed and the callback type: CompilationListBean here and
     * FolderDataListBean there. The same endpoint is read into whichever type the caller picks.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/feed/folderDataList")
    public void getCompilationFolderDataList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CompilationListBean> clazz, @QueryCallBack ICallback<CompilationListBean> callback);

    /**
     * CaseDataBean, like CaseListObjBean in searchCases, comes from the com.calvonor.mainapp.frame
     * package rather than the content bean package. The neighbouring /c/content/data/getData path
     * is served by getDataList with GetDataBean elements.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/data/getMany")
    public void getCaseDataList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CaseDataBean> clazz, @QueryCallBack ICallback<List<CaseDataBean>> callback);


    /**
     * This GET search returns one SearchContent and takes its parameters in a query map.
     * searchContentV2 further down POSTs a JsonObject and returns a List of HomeRecommendBean, so
     * the two are not drop-in replacements for each other.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/content")
    public void searchContent(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SearchContent> clazz, @QueryCallBack ICallback<SearchContent> callback);


    /**
     * The class parameter is Class<?> while the callback is typed List<HomeAttentionBean>, so the
     * compiler does not check that the class passed matches the callback. The same gap exists in
     * getHomePageLabelRecommend, getHomeResource, getFollowingResource, getFollowingUserList,
     * recommendByGeo, getHomePageFeed and getCheckingFeedList.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/feed/followingPage")
    public void getFollowingFeedPage(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<List<HomeAttentionBean>> callback);



    /**
     * The lessList path is read into a DynamicListBean. getMoreFeedList at the end uses the
     * moreList path and a TopicDynamicListBean, so the two feed paths produce different types.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/feed/lessList")
    public void getLessFeedList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<DynamicListBean> clazz, @QueryCallBack ICallback<DynamicListBean> callback);


    /**
     * VideoListBean is also the element type returned by getOfflineVideoFeeds and searchVideos. A
     * field change in that bean affects all three calls.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/byVideo")
    public void recommendByVideo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<VideoListBean> clazz, @QueryCallBack ICallback<List<VideoListBean>> callback);


    /**
     * Adds a /label segment to the /c/content/recommend/feed/homePage path used by
     * getHomePageFeed. Both return a List of HomeRecommendBean through an unchecked Class<?>.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/feed/homePage/label")
    public void getHomePageLabelRecommend(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    /**
     * Only the v2 suggest path is declared. Callers receive a List of SearchSuggestBean through
     * the callback.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/search/suggest/v2")
    public void suggestSearch(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SearchSuggestBean> clazz, @QueryCallBack ICallback<List<SearchSuggestBean>> callback);


    /**
     * The only call whose body is a JsonArray, so the caller builds the whole array itself. It is
     * also the only POST in the /c/content/feed/ branch.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.LIST_BEAN, value = "/c/content/feed/getOfflineVideoFeeds")
    public void getOfflineVideoFeeds(@QueryTag Object tag, @QueryJson JsonArray json, @QueryClass Class<VideoListBean> clazz, @QueryCallBack ICallback<List<VideoListBean>> callback);

    /**
     * Declared with JsonElement, the widest Gson type, so either a JsonObject or a JsonArray
     * compiles here. Every other POST is narrowed to JsonObject, except getOfflineVideoFeeds,
     * which takes a JsonArray.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/initPreferenceTag/v2")
    public void initPreferenceTag(@QueryTag Object tag, @QueryJson JsonElement json, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);

    /**
     * Sends its switch values in a JsonObject body. Reading them back is the separate GET
     * getMessagePushSwitch, which returns a List of MsgStatusBean rather than a single object.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/message/setMessagePushSwitch")
    public void setMessagePushSwitch(@QueryTag Object tag, @QueryJson JsonObject json, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * Takes only tag, class and callback, so nothing identifying a user passes through this
     * method. getUserExp, getMessageCount and getOwnerBadgeDetail are declared the same way.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/level")
    public void getUserLevel(@QueryTag Object tag, @QueryClass Class<UserLevelPageBean> clazz, @QueryCallBack ICallback<UserLevelPageBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/comment/removeComment")
    public void removeComment(@QueryTag Object tag, @QueryString("commentId") String commentId, @QueryCallBack ICallback<SimpleBean> callback);



    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/topic/detail")
    public void getTopicDetail(@QueryTag Object tag, @QueryString("topicId") String topicId, @QueryClass Class<TopicDetailsBean> clazz, @QueryCallBack ICallback<TopicDetailsBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/wish/list")
    public void getWishList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<WishListBean> clazz, @QueryCallBack ICallback<WishListBean> callback);


    /**
     * Returns only a SimpleBean. toWearOrnament further down is a BEAN call that hands back an
     * OrnamentItemBean instead.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/toWearBadges")
    public void toWearBadges(@QueryTag Object tag, @QueryJson JsonObject json, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/exp")
    public void getUserExp(@QueryTag Object tag, @QueryClass Class<UserExpBean> clazz, @QueryCallBack ICallback<UserExpBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/feed/remove")
    public void removeFeed(@QueryTag Object tag, @QueryString("feedId") String feedId, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * UserInfoBean is also the element type of getActiveUsers, so its fields serve both this
     * single-object call and that list call.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/info")
    public void getUserInfo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<UserInfoBean> clazz, @QueryCallBack ICallback<UserInfoBean> callback);


    /**
     * Unlike toWearBadges, this POST is typed BEAN rather than SIMPLE, and its callback receives
     * an OrnamentItemBean.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.BEAN, value = "/c/content/user/toWearOrnament")
    public void toWearOrnament(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<OrnamentItemBean> clazz, @QueryCallBack ICallback<OrnamentItemBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/message/cnt/v1")
    public void getMessageCount(@QueryTag Object tag, @QueryClass Class<MessageCntBean> clazz, @QueryCallBack ICallback<MessageCntBean> callback);


    /**
     * The result arrives as a HomeRecommendResource while the class is Class<?>.
     * getFollowingResource follows the same pattern for HomeAttentionResource but sends no
     * parameters.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/resource/homePage")
    public void getHomeResource(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<HomeRecommendResource> callback);


    /**
     * A POST with a JsonObject body and a SIMPLE result, so the caller sees only what SimpleBean
     * carries.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/applyForLogOff")
    public void applyForLogOff(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/resource/followingPage")
    public void getFollowingResource(@QueryTag Object tag, @QueryClass Class<?> clazz, @QueryCallBack ICallback<HomeAttentionResource> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/company/info")
    public void getCompanyInfo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CompanyInfoBean> clazz, @QueryCallBack ICallback<CompanyInfoBean> callback);


    /**
     * followUser, collectUser and laud share one shape: a POST with a JsonObject body and a SIMPLE
     * result. None of them returns an updated object to the caller.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/follow")
    public void followUser(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/activeUser")
    public void getActiveUsers(@QueryTag Object tag, @QueryClass Class<UserInfoBean> clazz, @QueryCallBack ICallback<List<UserInfoBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/footprintPage")
    public void getFootprintPage(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<TrackListBean> clazz, @QueryCallBack ICallback<TrackListBean> callback);


    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/collect")
    public void collectUser(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * The /c/content/index/ branch also holds getTriggerResources, getAppConfig, tagsList and
     * getIndexResources. Of these five index calls, only getIndexResources takes parameters.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/index/city")
    public void getCityMarketRecommend(@QueryTag Object tag, @QueryClass Class<MarketRecommendBean> clazz, @QueryCallBack ICallback<MarketRecommendBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/case")
    public void searchCases(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CaseListObjBean> clazz, @QueryCallBack ICallback<CaseListObjBean> callback);


    /**
     * Though typed BEAN, this call's class and callback use String, so the callback receives a
     * String rather than a bean. notInterested does the same with Boolean.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.BEAN, value = "/c/content/comment/addComment")
    public void addComment(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<String> clazz, @QueryCallBack ICallback<String> callback);


    /**
     * Sends no parameters and uses Class<?>, so only the callback's generic type records that a
     * HomeAttentionUser is expected.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/following/userList")
    public void getFollowingUserList(@QueryTag Object tag, @QueryClass Class<?> clazz, @QueryCallBack ICallback<HomeAttentionUser> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/designer/info")
    public void getDesignerInfo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<DesignerInfoBean> clazz, @QueryCallBack ICallback<DesignerInfoBean> callback);


    /**
     * Reads one record by the feedId query value, the same name removeFeed sends. The result is a
     * single DynamicDetailBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/feed/detail")
    public void getDynamicDetails(@QueryTag Object tag, @QueryString("feedId") String feedId, @QueryClass Class<DynamicDetailBean> clazz, @QueryCallBack ICallback<DynamicDetailBean> callback);


    /**
     * ClassifyListBean, like CompilationBean, HotCompilationBeanItem and TagBean, comes from the
     * com.calvonor.multimediacore.handler.bean package rather than the content bean package.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/category/getInfo")
    public void getInfoClassify(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<ClassifyListBean> clazz, @QueryCallBack ICallback<List<ClassifyListBean>> callback);


    /**
     * getCollectFolderList further down also returns a List of CompilationBean from the
     * /c/content/folder/ branch. The same element type serves both lists.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/folder/folderList")
    public void getMyCompilationFolderList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CompilationBean> clazz, @QueryCallBack ICallback<List<CompilationBean>> callback);


    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/analysis/report")
    public void reportAnalysis(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * Takes no parameters and returns a List of TriggerResBean. It is one of the index calls that
     * getIndexResources differs from by taking a params map.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/index/triggerRes")
    public void getTriggerResources(@QueryTag Object tag, @QueryClass Class<TriggerResBean> clazz, @QueryCallBack ICallback<List<TriggerResBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/search/collection/content/brief")
    public void searchCollectionContentBrief(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<ClassifyTagBean> clazz, @QueryCallBack ICallback<List<ClassifyTagBean>> callback);


    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/activityForUser/dRegistration")
    public void registerActivityForUser(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * Like getUserLevel, sends nothing but the tag. getOwnerOrnamentDetail just below does take a
     * params map.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/ownerBadgeDetail")
    public void getOwnerBadgeDetail(@QueryTag Object tag, @QueryClass Class<UserBadgeDetailBean> clazz, @QueryCallBack ICallback<UserBadgeDetailBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/user/ownerOrnamentDetail")
    public void getOwnerOrnamentDetail(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<OrnamentBean> clazz, @QueryCallBack ICallback<OrnamentBean> callback);


    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = "/c/content/user/laud")
    public void laud(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * Reads back the switches written by setMessagePushSwitch, but as a List of MsgStatusBean
     * through a GET instead of a JsonObject POST.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/message/getMessagePushSwitch")
    public void getMessagePushSwitch(@QueryTag Object tag, @QueryClass Class<MsgStatusBean> clazz, @QueryCallBack ICallback<List<MsgStatusBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/data/getData")
    public void getDataList(@QueryTag Object tag, @QueryMap Map<String, Object> params, @QueryClass Class<GetDataBean> clazz, @QueryCallBack ICallback<List<GetDataBean>> callback);


    /**
     * A BEAN call read into Boolean, so the callback gets a plain true or false value rather than
     * a SimpleBean.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.BEAN, value = "/c/content/recommend/notInterested")
    public void notInterested(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<Boolean> clazz, @QueryCallBack ICallback<Boolean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/index/getConfig")
    public void getAppConfig(@QueryTag Object tag, @QueryClass Class<AppConfigBean> clazz, @QueryCallBack ICallback<AppConfigBean> callback);


    /**
     * recommendByArticle, recommendByCase and recommendByGeo all deliver a List of
     * HomeRecommendBean. Only recommendByGeo declares Class<?>, so it is the only one of the three
     * where the class goes unchecked.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/byCase")
    public void recommendByCase(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<HomeRecommendBean> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    /**
     * Sends its search terms as a JsonObject POST body rather than query parameters. Its result is
     * the same List of HomeRecommendBean that the recommend calls return.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.LIST_BEAN, value = "/c/search/content/v2")
    public void searchContentV2(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<HomeRecommendBean> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/city/list")
    public void getCityList(@QueryTag Object tag, @QueryClass Class<CityListBean> clazz, @QueryCallBack ICallback<List<CityListBean>> callback);


    /**
     * A GET with a SIMPLE result, like removeComment, removeFeed, reportStayTime, sortFolderData
     * and removeFolderData. The other SIMPLE calls are POSTs with JsonObject or JsonElement
     * bodies.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/user/toShare")
    public void shareUser(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * A POST search returning a List of VideoListBean. searchTopics and searchUsers further down
     * are GETs that each return a single list-holding bean instead.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.LIST_BEAN, value = "/c/search/video")
    public void searchVideos(@QueryTag Object tag, @QueryJson JsonObject params, @QueryClass Class<VideoListBean> clazz, @QueryCallBack ICallback<List<VideoListBean>> callback);


    /**
     * The only path under /c/collection. It takes no parameters and returns a List of
     * HotCompilationBeanItem.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/collection/hot")
    public void getHotCompilations(@QueryTag Object tag, @QueryClass Class<HotCompilationBeanItem> clazz, @QueryCallBack ICallback<List<HotCompilationBeanItem>> callback);


    /**
     * Uses the same path as getCompilationFolderDataList. The caller's choice of method decides
     * whether the response is read as a FolderDataListBean or a CompilationListBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/feed/folderDataList")
    public void getFolderDataList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<FolderDataListBean> clazz, @QueryCallBack ICallback<FolderDataListBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/message/followList")
    public void getMessageFollowList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<MyFollowListBean> clazz, @QueryCallBack ICallback<MyFollowListBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/search/hotWords")
    public void getSearchHotWords(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SearchHotWords> clazz, @QueryCallBack ICallback<List<SearchHotWords>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/byGeo")
    public void recommendByGeo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    /**
     * Shares the CompilationBean element type with getMyCompilationFolderList. The two differ only
     * in the last path segment under /c/content/folder/.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/folder/collectFolderList")
    public void getCollectFolderList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CompilationBean> clazz, @QueryCallBack ICallback<List<CompilationBean>> callback);


    /**
     * A GET with a params map and a SIMPLE result. reportAnalysis above sends its data as a
     * JsonObject POST instead.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/user/ctStay")
    public void reportStayTime(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * The base homepage feed, with an unchecked Class<?> and a List of HomeRecommendBean.
     * getHomePageLabelRecommend extends this path with /label.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/feed/homePage")
    public void getHomePageFeed(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<List<HomeRecommendBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/topic")
    public void searchTopics(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SelectTopicListBean> clazz, @QueryCallBack ICallback<SelectTopicListBean> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/search/user")
    public void searchUsers(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SelectLinksListBean> clazz, @QueryCallBack ICallback<SelectLinksListBean> callback);


    /**
     * Returns the same List of HomeAttentionBean as getFollowingFeedPage, from a sibling path
     * under /c/content/recommend/feed/.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/recommend/feed/checkingList")
    public void getCheckingFeedList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<?> clazz, @QueryCallBack ICallback<List<HomeAttentionBean>> callback);


    /**
     * Sends no parameters and returns TagBean elements from the multimediacore bean package.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/index/list")
    public void tagsList(@QueryTag Object tag, @QueryClass Class<TagBean> clazz, @QueryCallBack ICallback<List<TagBean>> callback);


    /**
     * sortFolderData and removeFolderData are both GETs under /c/content/folder/ that take a
     * params map and return SIMPLE. getFolderDetail, between them, reads a folder as a
     * CompilationInfoBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/folder/sortData")
    public void sortFolderData(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);



    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/folder/folderDetail")
    public void getFolderDetail(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CompilationInfoBean> clazz, @QueryCallBack ICallback<CompilationInfoBean> callback);


    /**
     * The only /c/content/index/ call that takes a params map. It returns a List of ResourceBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/content/index/getRes")
    public void getIndexResources(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<ResourceBean> clazz, @QueryCallBack ICallback<List<ResourceBean>> callback);


    @RequestMapping(method = RequestMethod.GET, type = ResultType.SIMPLE, value = "/c/content/folder/removeData")
    public void removeFolderData(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<SimpleBean> clazz, @QueryCallBack ICallback<SimpleBean> callback);


    /**
     * Returns one CaseInfoBean. getCaseList returns a CaseListBean from the sibling
     * /c/content/case/list path.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/case/info")
    public void getCaseInfo(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<CaseInfoBean> clazz, @QueryCallBack ICallback<CaseInfoBean> callback);


    /**
     * The moreList counterpart of getLessFeedList, read into a TopicDynamicListBean instead of a
     * DynamicListBean.
     */
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = "/c/content/feed/moreList")
    public void getMoreFeedList(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryClass Class<TopicDynamicListBean> clazz, @QueryCallBack ICallback<TopicDynamicListBean> callback);


}
