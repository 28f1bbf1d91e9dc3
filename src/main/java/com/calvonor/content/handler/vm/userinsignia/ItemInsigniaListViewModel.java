package com.calvonor.content.handler.vm.userinsignia;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * describe: 徽章列表子项。Item type 1 is a theme header (only headerThemeName), type 2 a badge (logo,
 * name, description, the date it was got, and visible set while it is not yet got).
 */
public class ItemInsigniaListViewModel extends XItemViewModel {

    public String headerThemeName;
    public String logoUrl;
    public String name;
    public String description;
    public String date;
    public boolean visible;

    public String getHeaderThemeName() {
        return headerThemeName;
    }

    public void setHeaderThemeName(String headerThemeName) {
        this.headerThemeName = headerThemeName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
