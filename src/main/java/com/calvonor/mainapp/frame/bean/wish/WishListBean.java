/*
 * Represents one wish list item with its folder, owner, linked object, price and status fields,
 * plus a checked flag for delete selection. Two instances are equal when their ids match, whatever
 * their other fields hold.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 想要模块列表内容bean类
 */
public class WishListBean extends BaseBean {
    /**
     * Static hook passed to PatchProxy.proxy in equals.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public int id;
    /**
     * 文件夹ID，objType = 4时不存在
     */
    public String groupId;
    public String groupTitle;
    /**
     * 用户openId
     */
    public String openId;
    /**
     * 关联id（商品为objKey）
     */
    public String objKey;
    /**
     * 关联内容名称
     */
    public String objTitle;
    /**
     * 风格名称
     */
    public String style;
    /**
     * 关联内容图片
     */
    public String objPic;
    /**
     * 关联商品价格
     */
    public String salePrice;
    /**
     * 比例：h/w
     */
    public double objRatio;
    /**
     * 关联对象类型
     * 1、商品，2、单品大图，3、图集，4、设计图，5、案例，6、文章
     */
    public int objType;
    /**
     * 商品关联状态
     * 1:上架；2:下架未删除；3:删除；
     * 8；审核中；9:审核失败；11:下架已删除
     */
    public int status;

    /**
     * 0：非商品指定模特图；
     * 1：指定模特图；
     */
    public int activityStatus;

    /**
     * 是否展示普通价格
     * 0：否；
     * 1. 正常价格-售价、显示为商品的售价；
     * 2. 竞价商品-销售价为空时，显示为商品的拍卖底价；
     * 3. 特价订货商品-销售价为空时，显示为商品的原售价；显示删除线
     */
    public int priceShowType;

    /**
     * 竞拍库存未删除导致下架
     */
    public String deleteStatus;

    /**
     * 普通商品价格、特价订货商品原价
     */
    public String skuPromotionPrice;

    /**
     * space has no accessor; it is read and written only through the public field.
     */
    public String space;

    /**
     * 是否仅展示图片 1 是
     */
    public int showOnly;

    /**
     * 选择删除时用来标记选中状态
     */
    public boolean checked;

    /**
     * Before comparing, PatchProxy is asked whether a patch handles this call; when the result is
     * supported, its Boolean value is returned as is. Otherwise equality depends only on id and on
     * the exact class, so a subclass instance never equals a WishListBean. For example, two beans
     * with id 7, one checked and one not, are equal.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,13835,new Class[]{Object.class},Boolean.TYPE);
        if (proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        if (this == o) return true;
        if (o == null || WishListBean.class != o.getClass()) return false;

        WishListBean listBean = (WishListBean) o;

        return id == listBean.id;
    }

    @Override
    public int hashCode() {
        return id ^ (id >>> 32);
    }
}
