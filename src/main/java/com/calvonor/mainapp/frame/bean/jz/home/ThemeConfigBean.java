/*
 * Bottom channel configuration: a list of entries, each with a sort number, a code, a title, two
 * image URLs, a link and a local choice flag. equals and hashCode in both classes compare by
 * content. List equality is order-sensitive, so two configs are equal only if they hold equal
 * entries in the same order.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class ThemeConfigBean extends BaseBean {


    public List<BottomChannelVosBean> bottomChannelVos;

    public List<BottomChannelVosBean> getBottomChannelVos() {
        return bottomChannelVos;
    }

    public void setBottomChannelVos(List<BottomChannelVosBean> bottomChannelVos) {
        this.bottomChannelVos = bottomChannelVos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a ThemeConfigBean, even
        // with the same list.
        if (o == null || ThemeConfigBean.class != o.getClass()) return false;

        ThemeConfigBean that = (ThemeConfigBean) o;

        // A null list equals only another null list; a null list and an empty list are unequal.
        return bottomChannelVos != null ? bottomChannelVos.equals(that.bottomChannelVos) : that.bottomChannelVos == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1, which matches the equals rule
        // that null and empty differ.
        return bottomChannelVos != null ? bottomChannelVos.hashCode() : 0;
    }

    public static class BottomChannelVosBean {

        public int sortNum;
        public int showCode;
        public String showTitle;
        public String defaultUrl;
        public String chooseUrl;
        public String href;
        /**
         * isChooseLocal is not part of equals or hashCode, so two entries that differ only in this
         * flag are equal. The six-argument constructor also leaves it false.
         */
        public boolean isChooseLocal;

        public BottomChannelVosBean() {
        }

        /**
         * Sets every field except isChooseLocal, which keeps its default of false.
         */
        public BottomChannelVosBean(int sortNum, int showCode, String showTitle, String defaultUrl, String chooseUrl, String href) {
            this.sortNum = sortNum;
            this.showCode = showCode;
            this.showTitle = showTitle;
            this.defaultUrl = defaultUrl;
            this.chooseUrl = chooseUrl;
            this.href = href;
        }

        public boolean isChooseLocal() {
            return isChooseLocal;
        }

        public void setChooseLocal(boolean chooseLocal) {
            isChooseLocal = chooseLocal;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public int getShowCode() {
            return showCode;
        }

        public void setShowCode(int showCode) {
            this.showCode = showCode;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public void setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
        }

        public String getChooseUrl() {
            return chooseUrl;
        }

        public void setChooseUrl(String chooseUrl) {
            this.chooseUrl = chooseUrl;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || BottomChannelVosBean.class != o.getClass()) return false;

            BottomChannelVosBean that = (BottomChannelVosBean) o;

            // The two ints are compared first, so entries that differ in order or code are
            // rejected before any string is compared.
            if (sortNum != that.sortNum) return false;
            if (showCode != that.showCode) return false;
            // Each string field uses the same rule: null equals only null, otherwise String.equals
            // decides.
            if (showTitle != null ? !showTitle.equals(that.showTitle) : that.showTitle != null)
                return false;
            if (defaultUrl != null ? !defaultUrl.equals(that.defaultUrl) : that.defaultUrl != null)
                return false;
            if (chooseUrl != null ? !chooseUrl.equals(that.chooseUrl) : that.chooseUrl != null)
                return false;
            return href != null ? href.equals(that.href) : that.href == null;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier mix over the same six fields equals checks. For
            // example, sortNum 1, showCode 2 and all strings null give 1, then 33, then 1023,
            // 31713, 983103 and 30476193. Larger values wrap around in int arithmetic without
            // error.
            int result = sortNum;
            result = 31 * result + showCode;
            result = 31 * result + (showTitle != null ? showTitle.hashCode() : 0);
            result = 31 * result + (defaultUrl != null ? defaultUrl.hashCode() : 0);
            result = 31 * result + (chooseUrl != null ? chooseUrl.hashCode() : 0);
            result = 31 * result + (href != null ? href.hashCode() : 0);
            return result;
        }
    }
}
