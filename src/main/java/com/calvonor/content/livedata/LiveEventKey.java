/*
 * Collects the string keys that name events such as refreshes, location results, role and login
 * changes, and skin or portrait frame updates. Each constant's value is the key itself, so
 * changing a value changes the key that senders and listeners share, even if the constant name
 * stays the same.
 */
package com.calvonor.content.livedata;

public interface LiveEventKey {

    String REFRESH_HOME_LIKE = "event_refresh_home_like";
    String REFRESH_HOME_ATTENTION_USER_LIST = "event_refresh_home_attention_user_list";
    String REFRESH_MINE_DYNAMIC = "event_refresh_mine_dynamic";
    String REFRESH_HOME_BY_CHANGE_CITY = "event_refresh_home_by_change_city";
    String CLICK_CHANGE_MARKET = "event_click_change_market";
    String REFRESH_APPOINT = "event_refresh_appoint";
    String GET_JZ_LOCATION_LIST_ALL = "event_get_jz_location_list_all";
    String ROLE_CHANGED = "event_role_changed";
    String LOCATION_SUCCESS = "event_location_success";
    String REFRESH_SEARCH_RESULT = "event_refresh_search_result";
    String SHOW_GUIDE_VIEW = "event_show_guide_view";
    String UPDATE_SKIN = "event_update_skin";
    String UPDATE_PORTRAIT_FRAME = "event_update_portrait_frame";
    String MY_FOLLOWERS_COUNT = "event_my_followers_count";
    String MY_FANS_COUNT = "event_my_fans_count";
    String SHOW_HOME_AD = "event_show_home_ad";
    String BACKGROUND_TO_FOREGROUND = "event_background_to_foreground";
    String REFRESH_COMMENT_LIST = "event_refresh_comemnt_list";
    String LOGIN_STATUS_CHANGED = "event_login_status_changed";
}
