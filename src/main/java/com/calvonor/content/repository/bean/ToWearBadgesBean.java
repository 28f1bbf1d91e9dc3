package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * The badges the user chooses to wear.
 */
public class ToWearBadgesBean extends BaseBean {
    public List<Integer> badgeIds;

    public void setBadgeIds(List<Integer> badgeIds) {
        this.badgeIds = badgeIds;
    }
}
