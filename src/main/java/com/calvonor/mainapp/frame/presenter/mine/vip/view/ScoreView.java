/*
 * Receives a score history request's outcome: the loaded entries, or an error's flag, code and
 * message.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.MyHistoryScoreBean;
import java.util.List;

/**
 * Pages of the user's score history.
 */
public interface ScoreView {

    void onHistoryLoaded(List<MyHistoryScoreBean> list);

    void onHistoryError(boolean success, String code, String message);
}
