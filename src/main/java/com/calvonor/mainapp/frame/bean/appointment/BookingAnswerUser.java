package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Objects;

/**
 * 用户在设计师预约问卷里选中的一个答案: the booking, the question and the chosen option. Two
 * answers are the same when they pick the same option of the same question.
 */
public class BookingAnswerUser extends BaseBean {
    public String bookNumber;
    public int questionnaireId;
    public int optionId;
    public String content;

    public BookingAnswerUser(String bookNumber, int questionnaireId, int optionId, String content) {
        this.bookNumber = bookNumber;
        this.questionnaireId = questionnaireId;
        this.optionId = optionId;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BookingAnswerUser && ((BookingAnswerUser) other).questionnaireId == questionnaireId
                && ((BookingAnswerUser) other).optionId == optionId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionnaireId, optionId);
    }
}
