package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.UserActivityBean;
import java.util.List;

/**
 * The member activities of the user's city.
 */
public interface UserActivityView {

    void onUserActivitySuccess(List<UserActivityBean> activities);

    void onUserActivityError(String code, String message);
}
