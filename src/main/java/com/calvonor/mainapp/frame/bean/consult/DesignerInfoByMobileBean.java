/*
 * Wraps one designer's profile in a code and message envelope. The data map holds name, images,
 * score, the is-prefixed int fields, region codes, styles, budgets, openId, and lists of design
 * cases and answered questions. Each case and answer carries its designer's ID.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class DesignerInfoByMobileBean extends BaseBean {

    public String code;
    public String message;
    public DataMapBean dataMap;

    /**
     * Unlike the by-ID bean, designerBudgetStr and decorationBudget here are single strings, and
     * openId is added.
     */
    public static class DataMapBean {

        public int designerId;
        public String name;
        public String imgUrl;
        public String broundImgUrl;
        public int score;

        public int acceptCount;
        public int isMaterial;
        public int isSoftDecoration;
        public int isYlDesign;
        public String commonList;
        public String commonTagList;
        public String concept;
        public String designerCityCode;
        public String designerDistrictCode;
        public String designerProvinceCode;
        public List<String> styleList;
        public String designerBudgetStr;
        public String decorationBudget;
        public String englishName;
        public String openId;

        public int enabledBookingCnt;

        public List<CaseListBean> caseList;
        public List<AnswerListBean> answerList;

        /**
         * One design case: area, house type, title, cover image, image count and page views.
         */
        public static class CaseListBean {
            public String area;

            public String houseType;
            public String houseTypeStr;
            public String name;
            public String title;
            public String imgUrl;
            public int imgCount;
            public int pageView;

            public String designStyleStr;
            public String englishName;

            public int caseId;

            public int designerId;
        }

        /**
         * One answered question: answer text, question ID and title, the asker's name and image,
         * and like count.
         */
        public static class AnswerListBean {

            public String answerId;
            public String answerContent;
            public int askId;
            public String askTitle;
            public String userName;
            public String userImg;
            public int likeCnt;
            public int designerId;
        }
    }
}
