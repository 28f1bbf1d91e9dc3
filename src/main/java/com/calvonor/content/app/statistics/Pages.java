/*
 * Registers page configuration for activities and fragments with PVManager. Two static tables pair
 * each screen class with two integer ids and a label, and constructing Pages hands both tables
 * over; init is the call that does this. The tables are public and not final, so an entry changed
 * before init is the one that gets registered. Some labels are empty strings.
 */
package com.calvonor.content.app.statistics;

import com.ralbetra.im.ChatActivity;
import com.mmall.jz.repository.framework.statistics.PVManager;
import com.calvonor.content.app.business.classify.HomeClassifyNewFragment;
import com.calvonor.content.app.business.compilations.CompilationListActivity;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.CaseImgDetailActivity;
import com.calvonor.content.app.business.content.CaseImgListActivity;
import com.calvonor.content.app.business.content.CaseListActivity;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.home.MarketDetailActivity;
import com.calvonor.content.app.business.home.MarketFragment;
import com.calvonor.content.app.business.home.MarketFragmentNew;
import com.calvonor.content.app.business.home.RecommendFragment;
import com.calvonor.content.app.business.launch.GuideChooseTagActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.app.business.login.RecommendUserActivity;
import com.calvonor.content.app.business.message.MessageFragment;
import com.calvonor.content.app.business.mine.AccountSafetyActivity;
import com.calvonor.content.app.business.mine.DraftsActivity;
import com.calvonor.content.app.business.mine.EditUserInfoActivity;
import com.calvonor.content.app.business.mine.MineFragment;
import com.calvonor.content.app.business.mine.PortraitFrameActivity;
import com.calvonor.content.app.business.mine.SettingActivity;
import com.calvonor.content.app.business.mine.SkinListActivity;
import com.calvonor.content.app.business.mine.TrackRecordActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.search.SearchClassifyFragment;
import com.calvonor.content.app.business.search.SearchFragment;
import com.calvonor.content.app.business.search.SearchResultFragment;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.userinsignia.UserInsigniaListDetailActivity;
import com.calvonor.content.app.business.userinsignia.UserInsigniaPreviewAcitivity;
import com.calvonor.content.app.business.userinsignia.UserInsigniaWearActivity;
import com.calvonor.content.app.business.userlevel.UserLevelDetailActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.mainapp.business.appointment.AppointmentActivity;
import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.launch.LaunchAdvActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponDesignerListActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.mine.order.fragment.AllOrderFragment;
import com.calvonor.mainapp.business.mine.sign.SignActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.WriteShopCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.maps.NavigatorMapsActivity;
import com.calvonor.multimediacore.EditorImagesActivity;
import com.calvonor.multimediacore.RecorderActivity;
import com.calvonor.multimediacore.TopicPublishingActivity;
import com.calvonor.multimediacore.topicpublishingselect.AddProductsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLinksActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLocationActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTipsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTipsNewActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTopicsActivity;

public class Pages {
    /**
     * Activity screens from the content, main app, IM and multimedia packages, each given as a
     * class, two integer ids and a label.
     */
    public static PVManager.PageConfig[] activityPages = {
            new PVManager.PageConfig(OrderActivity.class, 4048, 4049, "我的订单"),
            new PVManager.PageConfig(OrderDetailActivity.class, 4046, 4047, "订单详情页"),
            new PVManager.PageConfig(CouponActivity.class, 1849, 3428, "我的优惠券"),
            new PVManager.PageConfig(CouponDesignerListActivity.class, 4924, 4925, ""),
            new PVManager.PageConfig(SignActivity.class, 5558, 5559, ""),
            new PVManager.PageConfig(NavigatorMapsActivity.class, 6497, 6498, "地图"),
            new PVManager.PageConfig(WriteShopCommentActivity.class, 6495, 6496, "店铺评价"),
            new PVManager.PageConfig(ChatActivity.class, 9051, 9052, "App_消息_IM"),
            new PVManager.PageConfig(GraphicDetailsActivity.class, 9092, 9093, "App_图文详情"),
            new PVManager.PageConfig(VideoListActivity.class, 9082, 9083, "App_视频详情"),
            new PVManager.PageConfig(CaseDetailsActivity.class, 9070, 9071, "App_案例详情"),
            new PVManager.PageConfig(TopicDetailsActivity.class, 9058, 9059, "App_话题详情页"),
            new PVManager.PageConfig(LoginActivity.class, 9110, 9111, "App_登录注册"),
            new PVManager.PageConfig(RecommendUserActivity.class, 9119, 9120, "App_首次登录引导"),
            new PVManager.PageConfig(AppointmentActivity.class, 8858, 8859, "内容APP_预约页"),
            new PVManager.PageConfig(UserDetailActivity.class, 8926, 8927, "内容APP_用户主页"),
            new PVManager.PageConfig(SettingActivity.class, 8861, 8862, "内容APP_我的主页_设置"),
            new PVManager.PageConfig(EditUserInfoActivity.class, 8865, 8866, "内容APP_我的主页_编辑资料"),
            new PVManager.PageConfig(TrackRecordActivity.class, 8867, 8868, "内容APP_我的主页_浏览记录"),
            new PVManager.PageConfig(TopicPublishingActivity.class, 8953, 8954, "App_图文视频发布页"),
            new PVManager.PageConfig(RecorderActivity.class, 8971, 8972, "App_视频_图片_选择_录制_拍摄界面"),
            new PVManager.PageConfig(SelectTopicsActivity.class, 8988, 8989, "App_发布参与话题选择界面"),
            new PVManager.PageConfig(SelectLinksActivity.class, 9001, 9002, "App_发布关联用户界面"),
            new PVManager.PageConfig(AccountSafetyActivity.class, 9480, 9481, "内容APP_我的主页_账号安全"),
            new PVManager.PageConfig(DraftsActivity.class, 9449, 9450, "内容APP_我的主页_草稿箱"),
            new PVManager.PageConfig(SelectLocationActivity.class, 9494, 9495, "内容APP_添加位置"),
            new PVManager.PageConfig(AddProductsActivity.class, 9485, 9486, "内容APP_添加商品链接"),
            new PVManager.PageConfig(MarketDetailActivity.class, 9542, 9543, "同城商场详情"),
            new PVManager.PageConfig(AddProductsActivity.class, 9485, 9486, "内容APP_添加商品链接"),
            new PVManager.PageConfig(SelectTipsActivity.class, 8993, 8994, "内容APP_发布添加标签"),
            new PVManager.PageConfig(SelectTipsNewActivity.class, 8993, 8994, "内容APP_发布添加标签"),
            new PVManager.PageConfig(SkinListActivity.class, 9477, 9478, "内容APP_我的主页_换皮肤"),
            new PVManager.PageConfig(AddProductsActivity.class, 9485, 9486, "内容APP_添加商品链接"),
            new PVManager.PageConfig(UserLevelDetailActivity.class, 9452, 9453, "内容APP_我的主页_我的等级"),
            new PVManager.PageConfig(UserInsigniaListDetailActivity.class, 9459, 9460, "内容APP_我的主页_我的勋章"),
            new PVManager.PageConfig(UserInsigniaPreviewAcitivity.class, 9463, 9464, "内容APP_我的主页_勋章详情"),
            new PVManager.PageConfig(UserInsigniaWearActivity.class, 9465, 9466, "内容APP_我的主页_佩戴勋章"),
            new PVManager.PageConfig(EditorImagesActivity.class, 9417, 9418, "内容APP_多图编辑"),
            new PVManager.PageConfig(PortraitFrameActivity.class, 9474, 9475, "内容APP_我的主页_换头像框"),
            new PVManager.PageConfig(LaunchAdvActivity.class, 5047, 9475, "开机广告"),
            new PVManager.PageConfig(GuideChooseTagActivity.class, 9114, 9115, "App_首次打开引导"),
            new PVManager.PageConfig(CaseListActivity.class, 1184, 1190, "案例列表"),
            new PVManager.PageConfig(CompilationListActivity.class, 10230, 10231, "App_合集主页"),
            new PVManager.PageConfig(CaseImgDetailActivity.class, 10244, 10245, "App_灵感图详情页"),
            new PVManager.PageConfig(CaseImgListActivity.class, 10239, 10240, "App_灵感图列表"),

    };

    /**
     * Fragment screens in the same form as activityPages, registered through a separate call.
     */
    public static PVManager.PageConfig[] fragmentPages = {
            new PVManager.PageConfig(AllOrderFragment.class, 176, 441, "订单列表页（我的订单）"),
            new PVManager.PageConfig(HomeClassifyNewFragment.class, 9015, 9016, "App_分类"),
            new PVManager.PageConfig(MessageFragment.class, 9021, 9022, "App_消息"),
            new PVManager.PageConfig(RecommendFragment.class, 8826, 8827, "App_首页_推荐"),
            new PVManager.PageConfig(MessageFragment.class, 8958, 8959, "App_首页_关注"),
            new PVManager.PageConfig(SearchFragment.class, 9007, 9008, "内容APP_搜索页"),
            new PVManager.PageConfig(SearchResultFragment.class, 9038, 9039, "内容APP_搜索结果页"),
            new PVManager.PageConfig(MineFragment.class, 8824, 8825, "内容APP_我的_主页"),
            new PVManager.PageConfig(MarketFragmentNew.class, 9540, 9541, "主APP同城首页"),
            new PVManager.PageConfig(MarketFragment.class, 10587, 10588, "主APP同城首页-试点同城"),
            new PVManager.PageConfig(SearchClassifyFragment.class, 9944, 9945, "内容APP_分类_二级标签")
    };

    /**
     * Registration is a side effect of construction; the instance itself holds no state.
     */
    public Pages() {
        // Activities are registered before fragments.
        PVManager.setActivityPages(activityPages);
        PVManager.setFragmentPages(fragmentPages);
    }

    /**
     * Creates and discards an instance only to run the constructor; calling it again passes the
     * same arrays to PVManager again.
     */
    public static void init() {
        new Pages();
    }
}
