/*
 * Holds the fields of a single badge detail page: description, logo URL, Name and Date, all plain
 * strings with no change notification. Views therefore see only values set before they read them;
 * the class extends WithHeaderViewModel.
 */
package com.calvonor.content.handler.vm.userinsignia;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;

/**
 * describe: 徽章的详情页面
 */
public class UserInsigniaPreviewViewModel extends WithHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String description;
    public String logoUrl;
    /**
     * Name and Date start with capitals but are ordinary instance fields.
     */
    public String Name;
    public String Date;

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return Name;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        Name = name;
    }
}
