/*
 * Carries one entry of the functions list shown by UserlevelDeatilWithHeaderViewModel: a link URL,
 * an icon URL, Name, a functionId and the level as both an int and a string. The two level fields
 * are stored separately, and setting one leaves the other unchanged, so callers must keep them in
 * step.
 */
package com.calvonor.content.handler.vm.userlevel;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * Description: 子细节
 */
public class ItemUserlevelLevelFunctionViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String LinkUrl;
    /**
     * LevelInt and functionId default to 0, and the string fields to null, until their setters
     * run.
     */
    public int LevelInt;
    public String IconUrl;
    public String Name;
    public int functionId;
    public String LevelStr;

    public int getFunctionId() {
        return functionId;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public int getLevelInt() {
        return LevelInt;
    }

    public String getLevelStr() {
        return LevelStr;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public String getName() {
        return Name;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setLevelInt(int levelInt) {
        LevelInt = levelInt;
    }

    public void setLevelStr(String levelStr) {
        LevelStr = levelStr;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setName(String name) {
        Name = name;
    }

}
