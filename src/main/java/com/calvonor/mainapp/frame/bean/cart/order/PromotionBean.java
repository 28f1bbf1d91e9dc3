/*
 * Describes one promotion or coupon on an order: its id, type, names, priority, sharing flag, and
 * the SKUs taking part in an add-on purchase offer. Equality and hashing both use the single key
 * that uniqueId builds. Two promotions with the same id therefore match unless a coupon code sets
 * them apart.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionBean extends BaseBean {
    /**
     * 促销ID
     */
    public String promotionId;
    /**
     * 促销类型
     */
    public String promotionType;
    /**
     * 促销名称
     */
    public String promotion;
    /**
     * 促销描述
     */
    public String promotionDesc;
    /**
     * 优惠券券码
     */
    public String voucherNo;
    /**
     * 促銷优先级
     */
    public int omsPromotionPriority;
    /**
     * 是否店铺参与的单品促销 1-单品 0-店铺
     */
    public int omsPromotion;
    /**
     * 是否可共享 0 - 不可
     */
    public int isSharable;
    /**
     * 促销标题
     */
    public String promotionTheme;
    /**
     * 商品营销类型 1-加价购
     */
    public Integer displayType;
    /**
     * 加价购参与商品列表
     */
    public List<PromotionSkuBean> skuWithPromotions = new ArrayList<>();

    public String displayName;

    public String orderPromotionId;
    public boolean isSelected;
    public String merchantId;
    public boolean isEnable;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Two beans are equal when their uniqueId keys match, so two promotions with id P1 and coupon
     * V9, each with displayType set, are equal as P1V9.
     */
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13758, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        PromotionBean other = (PromotionBean) obj;
        // The other object's own displayType decides whether its voucher is appended.
        return uniqueId().equals(other.uniqueId());
    }

    /**
     * Hashes the same key that equals compares, so hash sets and maps stay consistent with equals.
     * A null key, from a null promotionId with no voucher appended, hashes to 0.
     */
    @Override
    public int hashCode() {
        String uniqueId = uniqueId();
        return uniqueId == null ? 0 : uniqueId.hashCode();
    }

    /**
     * Starts from promotionId and appends voucherNo only when displayType is non-null and the
     * voucher is non-empty. For id P1 and voucher V9 this gives P1V9 when displayType is set and
     * P1 when it is null.
     */
    private String uniqueId() {
        String uniqueId = this.promotionId;
        if (this.displayType != null && !TextUtils.isEmpty(this.voucherNo)) {
            uniqueId += this.voucherNo;
        }
        return uniqueId;
    }
}
