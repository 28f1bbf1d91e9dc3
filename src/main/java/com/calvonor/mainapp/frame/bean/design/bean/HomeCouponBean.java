/*
 * Holds the data for a home coupon block: one advertising resource with an image URL and a name,
 * plus a list of coupons, each a CouponBean. Every field is public and also has a getter and
 * setter that read or assign it directly, so both access paths see the same value. Nothing is
 * computed or checked here: references stay null and ints stay 0 until something sets them.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class HomeCouponBean extends BaseBean {
    /**
     * Null until assigned, so code that reads imgUrl or materName through it must check it for
     * null first.
     */
    public ResourceBean advertResource;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show here; the field may be null or empty.
     */
    public List<CouponBean> couponList;

    public ResourceBean getAdvertResource() {
        return advertResource;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setAdvertResource(ResourceBean advertResource) {
        this.advertResource = advertResource;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Nested holder for the advertising image and its name. It extends BaseBean like the outer
     * class and, like it, exposes its fields both directly and through accessors.
     */
    public static class ResourceBean extends BaseBean{

        /**
         * imgUrl :
         * materName :
         */

        public String imgUrl;
        public String materName;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMaterName() {
            return materName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMaterName(String materName) {
            this.materName = materName;
        }
    }

    /**
     * One coupon entry. Its int fields default to 0 when never set, so an unset value and a real 0
     * cannot be told apart from the object alone.
     */
    public static class CouponBean extends BaseBean{

        /**
         * conditions :
         * couponName :
         * couponType : 0
         * couponTypeName :
         * id : 0
         * issueStatus : 0
         * offerContent :
         */

        public String conditions;
        public String couponName;
        /**
         * A numeric type code kept next to the text couponTypeName. The two are set separately,
         * and nothing here keeps them in step.
         */
        public int couponType;
        public String couponTypeName;
        public int id;
        public int issueStatus;
        public String offerContent;

        public String getConditions() {
            return conditions;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public int getId() {
            return id;
        }

        public int getIssueStatus() {
            return issueStatus;
        }

        public String getOfferContent() {
            return offerContent;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssueStatus(int issueStatus) {
            this.issueStatus = issueStatus;
        }

        public void setOfferContent(String offerContent) {
            this.offerContent = offerContent;
        }
    }
}
