package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class RecommendViewModel extends ListViewModel<ItemRecommendViewModel>{

    /**
     * Each type value must stay unique. The numbering skips 4, 11 to 19 and 22, so a new type
     * cannot simply take the next number.
     */
    public static final int TYPE_IMAGE = 0;//图片
    public static final int TYPE_VIDEO = 1;//视频
    public static final int TYPE_CASE = 2;//案例
    public static final int TYPE_TOPIC = 3;//专辑
    public static final int TYPE_ARTICLE = 5;//文章
    public static final int TYPE_ENCYCLOPEDIA = 6;//百科
    public static final int TYPE_CASE_IMG = 7;//案例(案例对比图)
    public static final int TYPE_USER_COMPILATION = 8;//用户主页相册
    public static final int TYPE_SPECIAL = 9;//首页专场_多个
    public static final int TYPE_SPECIAL_ONE = 10;//首页专场_一个
    public static final int TYPE_AD = 20;//广告
    public static final int TYPE_TOPIC_LIST = 21;//	专辑列表
    public static final int TYPE_COMPILATION = 23;//用户相册

    public boolean isBanner;

    /**
     * The page to ask for next. Feed pages are mixed with ads and other rows, so the page can't be
     * told from the list size; it advances only when a page came back with items.
     */
    public int customPageNo = 1;

    public void setCustomPageNo() {
        customPageNo = isRefresh() ? 2 : customPageNo + 1;
    }

    @Override
    public int getPageNO() {
        return isRefresh() ? 1 : customPageNo;
    }
}
