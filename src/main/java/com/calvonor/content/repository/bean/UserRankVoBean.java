/*
 * Carries a rank level with its icon address and integer icon width and height, as public fields
 * that the getters and setters read and write directly, without checks. Ints start at 0 and
 * rankIcon at null.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class UserRankVoBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int rankLevel;
    public String rankIcon;
    public int iconW;
    public int iconH;

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public int getIconW() {
        return iconW;
    }

    public void setIconW(int iconW) {
        this.iconW = iconW;
    }

    public int getIconH() {
        return iconH;
    }

    public void setIconH(int iconH) {
        this.iconH = iconH;
    }
}
