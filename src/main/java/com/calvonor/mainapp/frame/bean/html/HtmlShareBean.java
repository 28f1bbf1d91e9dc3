package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.io.Serializable;

/**
 * 可以分享Bean
 */
public class HtmlShareBean extends BaseBean {

    public String text; //	分享的描述
    public String image; //	分享的图片
    public String bigImage; //	分享的大图片
    public String title;//	分享的标题
    public String link; //	分享的链接URL
    public String objectId;// 分享对象的ID (如作品id、直播id)
    public String objectType;// 分享对象的类型,对应SyncModule中的各种类型字段
    public String pId;// 解密需要的参数
    public Class clazz;// 技能定制（我的定制）类型
    /**
     * Off by default. Set it to true to ask for this share to be counted.
     */
    public boolean record = false;// 上报后台分享数
    public MiniPage miniPage; // 小程序片断

    public static class MiniPage extends BaseBean {
        public String path; // 小程序页面路径
        public String name; // 小程序片断名称
    }

    
    //新定制的分享元素
    public int imgId;// 本地资源图片id  
    /**
     * Defaults to PlatForm.UNKNOWN (0). The codes 1 to 4 in the note must stay in step with the
     * PlatForm constants below.
     */
    public int platform = PlatForm.UNKNOWN;// 指定平台 0 自己指定 1微信 2朋友圈 3qq 4新浪
    public ShareStateName shareStateName; //分享后显示指定布尔 具体参照ShareStateName类
    
    /**
     * 分享平台
     */
    public static class PlatForm implements Serializable {
        /**
         * PlatForm holds only int constants; it is Serializable but has no state.
         */
        public static final int UNKNOWN = 0;
        public static final int WEIXIN = 1;
        public static final int WEIXIN_CIRCLE = 2;
        public static final int QQ = 3;
        public static final int SINA = 4;
    }
}
