package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;
import java.util.ArrayList;
import java.util.List;

/**
 * The member privileges (equities) of the user's level.
 */
public interface ScoreView2 {

    void onEquitySuccess(ArrayList<VipCenterEquityBean> equities);

    void onEquityError(boolean success, String code, String message);
}
