/*
 * Holds a booking questionnaire as a list of options, each pairing its question fields with slots
 * for the user's answer: free text, a set of chosen indexes and two BookingAnswerUser objects. id,
 * bookingQuestionnaireId, optionContent and questionContent have getters only, while optionType
 * and the answer slots can also be set.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;
import java.util.Set;

public class DesignerQuestionBean extends BaseBean {

    private List<OptionListBean> optionList;

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public static class OptionListBean extends BaseBean {
        private int id;
        private int bookingQuestionnaireId;
        private int optionType;
        /**
         * 问题解释
         */
        private String optionContent;
        /**
         * 问题内容
         */
        private String questionContent;

        /**
         * selectData has no access modifier, so any class in this package can read or assign it
         * directly, bypassing getSelectData and setSelectData.
         */
        BookingAnswerUser selectData;

        private String content;

        /**
         * A Set keeps each index once, so selecting index 2 twice leaves a single entry; the Set
         * interface promises no order, so sort the indexes first if order matters.
         */
        private Set<Integer> selectIndex;

        private BookingAnswerUser answerUser;

        public BookingAnswerUser getAnswerUser() {
            return answerUser;
        }

        public void setAnswerUser(BookingAnswerUser answerUser) {
            this.answerUser = answerUser;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Set<Integer> getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(Set<Integer> selectIndex) {
            this.selectIndex = selectIndex;
        }

        public BookingAnswerUser getSelectData() {
            return selectData;
        }

        public void setSelectData(BookingAnswerUser selectData) {
            this.selectData = selectData;
        }

        public void setOptionType(int optionType) {
            this.optionType = optionType;
        }

        public int getId() {
            return id;
        }

        public int getBookingQuestionnaireId() {
            return bookingQuestionnaireId;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public int getOptionType() {
            return optionType;
        }

        public String getOptionContent() {
            return optionContent;
        }
    }
}
