/*
 * Holds grouped category counts for a shop search: a total count plus a GroupBean whose
 * g_show_category_id list carries items of key, count and display name. The outer bean, the group
 * and each item expose their fields both directly and through plain getters and setters.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class ShopClassifyBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * group has no initializer, so both it and its inner list may be null when absent; check both
     * before reading items.
     */
    public GroupBean group;
    public int totalCount;

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    public static class GroupBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<ShopClssifyItemBean> g_show_category_id;

        public List<ShopClssifyItemBean> getG_show_category_id() {
            return g_show_category_id;
        }

        public void setG_show_category_id(List<ShopClssifyItemBean> g_show_category_id) {
            this.g_show_category_id = g_show_category_id;
        }
    }

    public static class ShopClssifyItemBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * key is a String here, whereas GoodsCategoryBean keeps its category id as an int, so
         * moving values between the two needs a conversion.
         */
        public String key;//数据
        public int count;//销量
        public String showName;//名称

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}
