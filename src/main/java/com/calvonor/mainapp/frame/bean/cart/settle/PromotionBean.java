/*
 * Describes one promotion voucher with its type, order-center priority, sharing flag and per-SKU
 * breakdown. Equality and hashing depend on promotionId alone, so list removal, contains checks
 * and set membership match by that id, whatever the other fields hold.
 */
package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionBean  implements Serializable {
    public String promotionId;
    //商家id
    public String merchantId;
    //优惠类型
    public String promotionType;
    public int omsPromotion;
    //订单中心的促销优先级顺序
    public int omsPromotionPriority;

    public String promotion;
    public String promotionDesc;
    //是否可以和其它优惠共享
    public int isSharable;
    //促销券的主题
    public String promotionTheme;
    //促销券的编号
    public String orderPromotionId;
    public String voucherNo;

    public Boolean checked;

    public List<PromotionSkuBean> skuWithPromotions = new ArrayList<>();


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PromotionBean)) return false;
        PromotionBean entity = (PromotionBean) obj;
        // Null ids are equal to each other, so all promotions lacking an id are treated as the
        // same entry, consistent with the zero hash below.
        return promotionId == null ? entity.promotionId == null : promotionId.equals(entity.promotionId);
    }

    @Override
    public int hashCode() {
        return promotionId == null ? 0 : promotionId.hashCode();
    }

}
