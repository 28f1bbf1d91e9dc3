/*
 * Holds the state of a booking made through a guide: a status, user and guide identities, market
 * name and address, creation and arrival times as longs, progress steps and a comment flag. It has
 * getters only and no setters, so values arrive through the public fields. Every getter returns
 * its field directly. ProgressesBean holds a single step as a status and a title.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class GuidBookingInfoBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bookingStatus : 0
     * progresses : [{"status":0,"title":"兑换中"},{"status":0,"title":"兑换成功"}]
     */

    public String marketAddress;
    /**
     * Integer status, 0 in the sample.
     */
    public int bookingStatus;
    public String userOpenId;
    public String guidImagUrl;
    public String guidName;
    public String marketName;
    public String guidOpenId;
    /**
     * Timestamps are held as raw longs, and nothing here formats them.
     */
    public long createTime;
    public String userMobile;
    public long arriveAtTime;
    public String userRealname;
    public String guideMobile;
    /**
     * In the sample there are two steps, both with status 0; the list stays null until filled.
     */
    public List<ProgressesBean> progresses;
    public int marketStatus;

    /**
     * The getter shares the field's name, which Java allows because methods and fields use
     * separate namespaces.
     */
    public boolean isComment() {
        return isComment;
    }

    public boolean isComment;

    public int getMarketStatus() {
        return marketStatus;
    }

    public String getMarketAddress() {
        return marketAddress;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public String getGuidImagUrl() {
        return guidImagUrl;
    }

    public String getGuidName() {
        return guidName;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getGuidOpenId() {
        return guidOpenId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public long getArriveAtTime() {
        return arriveAtTime;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public String getGuideMobile() {
        return guideMobile;
    }

    public List<ProgressesBean> getProgresses() {
        return progresses;
    }

    /**
     * One progress step, such as the sample status 0 with its title.
     */
    public static class ProgressesBean extends BaseBean {
        /**
         * status : 0
         * title : 兑换中
         */

        public static ChangeQuickRedirect changeQuickRedirect;
        public int status;
        public String title;

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
