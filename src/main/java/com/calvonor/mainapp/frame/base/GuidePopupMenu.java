package com.calvonor.mainapp.frame.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * 导购手册页右上角的更多菜单（分享、绑定导购），挂在点击的图标下。
 */
public class GuidePopupMenu extends PopupMenu {

    public GuidePopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
