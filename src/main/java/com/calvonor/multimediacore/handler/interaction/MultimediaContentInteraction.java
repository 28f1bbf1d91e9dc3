/*
 * Declares the calls to the content service as annotated interface methods, and the repository
 * framework supplies their implementation (the presenter gets one through Repository.get). Each
 * request goes to the @Server base address with a path named from MultimediaContentUrl. Every
 * method takes a tag object first, then its inputs as a query map, a JSON body or one named query
 * string. After the inputs come the Class to parse the reply into and a callback for the result.
 * Each mapping's ResultType matches its callback: LIST_BEAN delivers a List of the given class,
 * BEAN one instance, and SIMPLE a SimpleBean.
 */
package com.calvonor.multimediacore.handler.interaction;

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
import com.calvonor.multimediacore.handler.bean.AddCompilationBean;
import com.calvonor.multimediacore.handler.bean.AliUploadAddressAndAuthBean;
import com.calvonor.multimediacore.handler.bean.ClassifyListBean;
import com.calvonor.multimediacore.handler.bean.CompilationBean;
import com.calvonor.multimediacore.handler.bean.DynamicDetailBean;
import com.calvonor.multimediacore.handler.bean.GoodsCheckBean;
import com.calvonor.multimediacore.handler.bean.PoiBean;
import com.calvonor.multimediacore.handler.bean.ProductCategoryBean;
import com.calvonor.multimediacore.handler.bean.SearchLocResultBean;
import com.calvonor.multimediacore.handler.bean.SelectLinksListBean;
import com.calvonor.multimediacore.handler.bean.SelectTipsListBean;
import com.calvonor.multimediacore.handler.bean.SelectTopicListBean;
import com.calvonor.multimediacore.handler.bean.TagBean;
import com.calvonor.multimediacore.handler.bean.UserRecordConfigBean;

import java.util.List;
import java.util.Map;

/**
 * Function: 图文+短视频相关接口
 */
@Server("https://content-api.example/c-api")
public interface MultimediaContentInteraction {
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.GET_INFO_CLASSIFY) //获取信息分类
    void getInfoClassify(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<ClassifyListBean> listBeanClass, @QueryCallBack ICallback<List<ClassifyListBean>> callback);

    //获取标签
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.TAGS_LIST) //获取标签
    void tagsList(@QueryTag Object tag, @QueryClass Class<TagBean> listBeanClass, @QueryCallBack ICallback<List<TagBean>> callback);
    //搜索 提示
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.SEARCH_LABEL) //获取搜索关联
    void searchTips(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<SelectTipsListBean> listBeanClass, @QueryCallBack ICallback<List<SelectTipsListBean>> callback);

    //搜索 地址
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.SEARCH_AROUND) //获取搜索地址
    void searchAroud(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<PoiBean> listBeanClass, @QueryCallBack ICallback<List<PoiBean>> callback);

    //搜索 链接
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.SEARCH_USERS) //获取搜索链接
    void searchUsers(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<SelectLinksListBean> listBeanClass, @QueryCallBack ICallback<SelectLinksListBean> callback);

    //搜索 话题
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.SEARCH_TOPIC) //获取搜索话题
    void searchTopics(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<SelectTopicListBean> listBeanClass, @QueryCallBack ICallback<SelectTopicListBean> callback);

    //获取上传ali oss信息
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.UPLOADADDRESSANDAUTH) //获取上传ali oss信息
    void getAliUploadAddressAndAuth(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<AliUploadAddressAndAuthBean> listBeanClass, @QueryCallBack ICallback<AliUploadAddressAndAuthBean> callback);
    //刷新上传凭证
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.REFRESHUPLOADVIDEO)
    void updateAliUploadAddressAndAuth(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<AliUploadAddressAndAuthBean> listBeanClass, @QueryCallBack ICallback<AliUploadAddressAndAuthBean> callback);

    //上报视频日志
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = MultimediaContentUrl.REPORT_VIDEO_LOG)
    void reportVideoLog(@QueryTag Object tag,@QueryJson JsonObject jsonObject, @QueryClass Class<SimpleBean> listBeanClass, @QueryCallBack ICallback<SimpleBean> callback);

    //获取商品分类列表
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.PRODUCT_CATEGORY) //获取商品分类
    void getProductCategoryList(@QueryTag Object tag, @QueryClass Class<ProductCategoryBean> productCategoryBean, @QueryCallBack ICallback<List<ProductCategoryBean>> callback);

    //校验淘宝商品链接
    @RequestMapping(method = RequestMethod.POST, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.TB_GOODSLINK_CHECK) //校验淘宝或天猫商品链接
    void goodsLinkCheck(@QueryTag Object tag, @QueryJson JsonElement jsonArray, @QueryClass Class<GoodsCheckBean> goodsCheckBeanClass, @QueryCallBack ICallback<List<GoodsCheckBean>> callback);

    //获取地址关键字搜索
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.SEARCH_KEYWORD)
    void locationSearch(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<SearchLocResultBean> listBeanClass, @QueryCallBack ICallback<SearchLocResultBean> callback);

    //获取我的合集列表
    @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = MultimediaContentUrl.MY_COMPILATION_FOLDER) //我的合集
    void getMyCompilationFolderList(@QueryTag Object tag, @QueryMap Map<String, String> map, @QueryClass Class<CompilationBean> compilationBeanClass, @QueryCallBack ICallback<List<CompilationBean>> callback);

    //新增或者编辑合集
    @RequestMapping(method = RequestMethod.POST, type = ResultType.BEAN, value = MultimediaContentUrl.ADD_OR_EDIT_COMPILATION) //新增或者编辑合集
    void addOrEditCompilation(@QueryTag Object tag, @QueryJson JsonObject jsonObject, @QueryClass Class<AddCompilationBean> addCompilationBeanClass, @QueryCallBack ICallback<AddCompilationBean> callback);

    //新建动态
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = MultimediaContentUrl.FEEDADD) //新建动态
    void addNewDynamic(@QueryTag Object tag, @QueryJson JsonObject jsonObject, @QueryClass Class<SimpleBean> simpleBeanClass, @QueryCallBack ICallback<SimpleBean> callback);

    //编辑动态
    @RequestMapping(method = RequestMethod.POST, type = ResultType.SIMPLE, value = MultimediaContentUrl.FEEDEDIT) //编辑动态
    void editOldDynamic(@QueryTag Object tag, @QueryJson JsonObject jsonObject, @QueryClass Class<SimpleBean> simpleBeanClass, @QueryCallBack ICallback<SimpleBean> callback);

    //动态详情
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.DYNAMIC_DETAIL) //动态详情
    void getDynamicDetails(@QueryTag Object tag, @QueryString("feedId") String feedId, @QueryClass Class<DynamicDetailBean> simpleBeanClass, @QueryCallBack ICallback<DynamicDetailBean> callback);

    //获取用户认证
    @RequestMapping(method = RequestMethod.GET, type = ResultType.BEAN, value = MultimediaContentUrl.USER_RECORD_CONFIG) //获取用户认证
    void getUserRecordConfig(@QueryTag Object tag, @QueryClass Class<UserRecordConfigBean> userRecordConfigBeanClass, @QueryCallBack ICallback<UserRecordConfigBean> callback);


}
