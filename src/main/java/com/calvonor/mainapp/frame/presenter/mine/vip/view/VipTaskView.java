/*
 * Receives the member task list once it is loaded, or an error's success flag, code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.VipTaskBean;
import java.util.List;

/**
 * The member tasks with their state.
 */
public interface VipTaskView {

    void onTasksLoaded(List<VipTaskBean> tasks);

    void onLoadError(boolean success, String code, String message);
}
