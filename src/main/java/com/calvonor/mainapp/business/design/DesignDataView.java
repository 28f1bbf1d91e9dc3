package com.calvonor.mainapp.business.design;

import com.calvonor.mainapp.frame.bean.design.bean.HomeDesignBean;

/**
 * What the design home's presenter tells its page: the rows of the list, the activity banner,
 * whether the city is served, and the end or failure of a load.
 */
public interface DesignDataView {

    void showAdvertisement(HomeDesignBean.ActivityBannerHxAppVoBean banner);

    /**
     * @param cityOpen true when the design service is open in the chosen city
     */
    void refreshMessageIcon(boolean cityOpen);

    void updateDesignItem(int position, Object object);

    void onLoadFinished();

    void onRefreshStateChanged(boolean pullToRefresh);

    void showLoadError(String msg);

    void onLoadFailed(String msg);
}
