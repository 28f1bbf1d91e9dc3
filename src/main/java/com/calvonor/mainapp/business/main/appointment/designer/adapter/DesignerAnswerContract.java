package com.calvonor.mainapp.business.main.appointment.designer.adapter;

import com.calvonor.mainapp.frame.bean.appointment.BookingAnswerUser;

/**
 * Between the questionnaire list and its screen: the rows report each answer the user picks or
 * drops, and the screen collects them for the submit.
 */
public final class DesignerAnswerContract {

    private DesignerAnswerContract() {
    }

    public interface View2 {
        void onAnswerSelected(BookingAnswerUser bean);

        void onAnswerRemoved(BookingAnswerUser bean);
    }
}
