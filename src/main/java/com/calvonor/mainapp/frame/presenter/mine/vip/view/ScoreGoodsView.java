/*
 * Every method has an empty default, so a screen overrides only the replies it shows.
 * ScorePresenter and ScoreGoodsPresenter call into it.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import java.util.List;

/**
 * Answers about the user's score and the score goods list. Screens override the answers they show.
 */
public interface ScoreGoodsView {

    default void onScoreLoaded(MyScoreBean bean) {
    }

    default void onScoreError(boolean success, String code, String message) {
    }

    /**
     * A failed ScorePresenter.loadScore calls onScoreError first and then this method.
     */
    default void onRequestFailed(boolean success, String code, String message) {
    }

    default void showMyScore(MyScoreBean bean) {
    }

    /**
     * Called when ScorePresenter.refresh fails and when a ScoreGoodsPresenter page fails.
     */
    default void showError(boolean success, String code, String message) {
    }

    default void onGoodsLoaded(List<ScoreGoodsBean> goods) {
    }

    default void onGoodsEmpty() {
    }

    default void onScoreGoodsSuccess(List<ScoreGoodsBean> goods) {
    }

    default void onScoreGoodsError(boolean success, String code, String message) {
    }
}
