/*
 * Receives each parsed page of offline gifts, or a failure, from OffLineGiftPresenter.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip.view;

import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;
import java.util.List;

/**
 * Pages of the user's offline gifts.
 */
public interface OffLineGiftView {

    void onGiftsLoaded(List<WelfareOfflineBean> list);

    void onGiftsError(boolean success, String code, String message);
}
