/*
 * Flat record for one entry of CouponBean.list. It has only public fields with no accessors, so
 * callers read and write them directly. Unset ints stay 0 and unset references stay null.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class CouponSubBean extends BaseBean {

        public int id;
        public int sourceType;
        public int promotionTicketId;
        public String promotionType;
        public int ownerType;
        public int crossUse;
        public String name;
        public String subTitle;
        /**
         * Start and end times are plain strings, so this type never parses them or checks their
         * order.
         */
        public String startT;
        public String endT;
        public int status;
        public String useScope;
        public String bindingUrl;
        public int ticketId;
        public int baseType;
        public String ownerName;
        public String code;
        public String promotionTicketRuleType;
        /**
         * Null until assigned rather than empty, so iterating needs a null check first.
         */
        public List<PromotionConditionResultsBean> promotionConditionResults;
        public int cupontypeId; //是否跨店 0表示优惠券不存在,2表示优惠券可跨店使用,3表示优惠券不可跨店使用
        public int ownerId;
        public boolean isOther;//别人的红包

}
