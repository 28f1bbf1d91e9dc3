/*
 * Holds one badge entry for a selectable list of badges: plain fields for the logo, name,
 * prenIconUrl and badge id, plus an isSelect flag. As an XItemViewModel it can sit in a
 * ListViewModel, as it does in itemInsigniaWearViewModels of UserInsigniaWearViewModel.
 */
package com.calvonor.content.handler.vm.userinsignia;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * describe: 他的徽章子项
 */
public class ItemInsigniaWearViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String logoUrl;
    public String name;
    public String prenIconUrl;
    public String badgesId;
    /**
     * Starts false, so a new item stays unselected until setSelect(true) is called.
     */
    public boolean isSelect = false;


    public String getBadgesId() {
        return badgesId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrenIconUrl() {
        return prenIconUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setBadgesId(String badgesId) {
        this.badgesId = badgesId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrenIconUrl(String prenIconUrl) {
        this.prenIconUrl = prenIconUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
