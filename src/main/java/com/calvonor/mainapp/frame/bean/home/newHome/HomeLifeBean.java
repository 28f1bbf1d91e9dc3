package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 首页的"装修感想"模块通用
 */
public class HomeLifeBean extends BaseBean {

    /**
     * Module header text. The lifes list holds LiveHomeNewResultBean items, whose fields are
     * listed above it. Their type separates lifeType from liveType entries, and attachmentsList
     * carries the related pictures or videos.
     */
    public String title;
    public String subTitle;
    /**
     * wsCode (integer, optional): 加盟网点code ,
     * houseType (string, optional): 户型1/2/3室 ,
     * houseTypeStr (string, optional): 户型 1/2/3室字符串 ,
     * area (string, optional): 面积 ,
     * userId (string, optional): 用户id ,
     * proprietor (string, optional): 业主 ,
     * consultantId (string, optional): 业主的顾问id ,
     * designerId (string, optional): 设计师id ,
     * contents (string, optional): 感想内容 ,
     * sort (integer, optional): 排序 ,
     * type (string, optional): lifeType/liveType ,
     * designerName (string, optional): 设计师名字 ,
     * designerEnglishName (string, optional): 设计师英文名 ,
     * designerImage (string, optional): 设计师头像 ,
     * proprietorName (string, optional): 业主名字 ,
     * proprietorEnglishName (string, optional): 业主英文名 ,
     * proprietorImage (string, optional): 业主头像 ,
     * liveStar (string, optional): 直播明星 ,
     * isPopular (boolean, optional): 是否上热门 ,
     * attachmentsList (Array[ApiAppLiveAttachmentBo], optional): 装修感想相关图片/视频
     */
    public List<LiveHomeNewResultBean> lifes;
}
