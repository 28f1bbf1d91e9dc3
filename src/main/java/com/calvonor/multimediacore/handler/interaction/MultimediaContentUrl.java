/*
 * Holds relative request paths only, with the host coming from each interface's @Server value. The
 * three upload paths are used by MultimediaUploadImgInteraction against the file server, and the
 * others by MultimediaContentInteraction.
 */
package com.calvonor.multimediacore.handler.interaction;

/**
 * Function: 图文+短视频Url常量
 */

public interface MultimediaContentUrl {

    //图文+短视频
    String FILES_UPLOAD = "/file/public/batch/upload/c";//上传图片(批量)

    String FILE_UPLOAD = "/file/public/upload/c";//上传图片（单）

    String UPLOAD_PRIVATE_FILES = "/file/private/batch/upload/c";//私有空间批量上传接口

    String GET_INFO_CLASSIFY = "/c/content/category/getInfo";//获取信息分类

    String TAGS_LIST = "/c/content/index/list";//获取标签

    String SEARCH_LABEL = "/c/search/label";//获取搜索结果关联

    String SEARCH_AROUND = "/c/content/map/around"; //获取搜索结果的地址

    String SEARCH_KEYWORD = "/c/content/map/search";

    String SEARCH_USERS = "/c/search/user"; //获取搜索的链接

    String SEARCH_TOPIC = "/c/search/topic"; //获取搜索的话题

    String UPLOADADDRESSANDAUTH = "/c/content/videoUpload/getUploadAddressAndAuth"; //获取阿里上传地址

    String REFRESHUPLOADVIDEO = "/c/content/videoUpload/refreshUploadVideo"; //刷新ali上传凭证

    /**
     * Posted by reportVideoLog with a JSON body; the reply is read as a SimpleBean.
     */
    String REPORT_VIDEO_LOG = "/c/content/videoUpload/reportVideoLog";

    String PRODUCT_CATEGORY = "/c/content/feed/getFeedGoodCategoryList"; //获取商品分类列表

    String TB_GOODSLINK_CHECK = "/c/content/feed/goodsLinkCheck";//校验

    String MY_COMPILATION_FOLDER = "/c/content/folder/folderList";//我的合集

    /**
     * One path serves both adding and editing a collection, since addOrEditCompilation posts here
     * for either case.
     */
    String ADD_OR_EDIT_COMPILATION = "/c/content/folder/add";//新增合集

    String FEEDADD = "/c/content/feed/add";//新建动态

    String FEEDEDIT = "/c/content/feed/edit";//编辑动态

    String DYNAMIC_DETAIL = "/c/content/feed/detail";//动态详情

    String USER_RECORD_CONFIG = "/c/content/user/getUserRealConfig";//获取用户认证


}
