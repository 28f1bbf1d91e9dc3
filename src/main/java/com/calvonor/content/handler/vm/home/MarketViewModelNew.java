/*
 * A list of new-style market items, with view-type codes for image, video, case, album and
 * recommend-top rows.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class MarketViewModelNew extends ListViewModel<ItemMarketNewViewModel> {

    public static final int TYPE_IMAGE = 0;//图片
    public static final int TYPE_VIDEO = 1;//视频
    public static final int TYPE_CASE = 2;//案例
    public static final int TYPE_TOPIC = 3;//专辑
    public static final int TYPE_TOP = 4;//推荐顶部

}
