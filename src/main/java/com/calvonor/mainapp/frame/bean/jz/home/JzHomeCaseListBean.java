/*
 * Defines the RecordsBean row for a case list under a style category; the outer class declares no
 * fields and only encloses that type. Each row gives a case id, title, cover image, designer name
 * and avatar, and the style, house type and area as text.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 风格分类下的案例列表
 */
public class JzHomeCaseListBean extends BaseBean {

    /** 一个案例 */
    public static class RecordsBean extends BaseBean {
        private int caseId;
        private String title;
        private String imgUrl;
        private String name;
        private String designerImage;
        private String designStyleStr;
        private String houseTypeStr;
        /**
         * The area is a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String area;

        public int getCaseId() {
            return caseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getDesignerImage() {
            return designerImage;
        }

        public String getDesignStyleStr() {
            return designStyleStr;
        }

        public String getHouseTypeStr() {
            return houseTypeStr;
        }

        public String getArea() {
            return area;
        }
    }
}
