package com.calvonor.mainapp.business.design;

/**
 * What the design home's stage helper tells its page: the user's decoration stage and the user's
 * extra info.
 */
public interface DesignPageView {

    /**
     * @param stage the user's decoration stage
     */
    void formatUnreadCount(int stage);

    void onExtraInfo(String nickName, String switchOn);
}
