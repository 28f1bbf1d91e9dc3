/*
 * Carries one wish object (a picture or other content with key, title, image path, ratio and type)
 * together with folder fields: the default folder title and the count of resources in it. The
 * TYPE_ constants name the type codes 1 to 8 for comparison with objType, but nothing in the class
 * checks objType against them. Accessors read and overwrite the fields directly, and unset numbers
 * read 0.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 关联想要bean
 */
public class WishObjBean extends BaseBean {
    /**
     * 商品
     */
    public static final int TYPE_GOODS = 1;
    /**
     * 单品大图
     */
    public static final int TYPE_SINGLE_PIC = 2;
    /**
     * 图集
     */
    public static final int TYPE_ATLAS = 3;
    /**
     * 设计图
     */
    public static final int TYPE_DESIGN = 4;
    /**
     * 案例
     */
    public static final int TYPE_CASE = 5;
    /**
     * 文章
     */
    public static final int TYPE_ARTICLE = 6;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 7;
    /**
     * 百科
     */
    public static final int TYPE_ENCYCLOPEDIA = 8;

    /**
     * Static hook used by the Robust PatchProxy library; no method in this class consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 0 when unset; equals is not overridden here, so id plays no part in comparing
     * instances within this class.
     */
    public int id;
    //图片Key
    public String objKey;
    //图片Title
    public String objTitle;
    //图片路径
    public String objPic;
    //图片比例：长/宽（系统计算）
    public float objRatio;
    //图片类型
    public int objType;
    //文件夹名
    public String extendDefaultTitle;
    /**
     * A plain string with an accessor pair, null until set.
     */
    public String openId;
    //文件夹内资源总数量
    public int count;

    public int getCount() {
        return count;
    }

    public String getExtendDefaultTitle() {
        return extendDefaultTitle;
    }

    public int getId() {
        return id;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getObjPic() {
        return objPic;
    }

    /**
     * objRatio is a float here, whereas WishContentBean keeps the same value as a double, so
     * copying from there needs an explicit cast.
     */
    public float getObjRatio() {
        return objRatio;
    }

    public String getObjTitle() {
        return objTitle;
    }

    public int getObjType() {
        return objType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtendDefaultTitle(String extendDefaultTitle) {
        this.extendDefaultTitle = extendDefaultTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public void setObjPic(String objPic) {
        this.objPic = objPic;
    }

    public void setObjRatio(float objRatio) {
        this.objRatio = objRatio;
    }

    public void setObjTitle(String objTitle) {
        this.objTitle = objTitle;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
