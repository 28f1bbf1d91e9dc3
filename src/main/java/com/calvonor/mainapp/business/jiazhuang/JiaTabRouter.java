package com.calvonor.mainapp.business.jiazhuang;

/**
 * Shared state of the home-decoration tabs: the page the discovery pager shows, and the phone
 * number of the last designer appointment made from them.
 */
public class JiaTabRouter {

    private static int currentTab;
    private static String appointPhone;

    private JiaTabRouter() {
    }

    /** Keeps the current tab in step with the pager. */
    public static void setCurrentTab(int position) {
        currentTab = position;
    }

    /** Records the phone number of an appointment that went through. */
    public static void onAppointSuccess(String phone) {
        appointPhone = phone;
    }
}
