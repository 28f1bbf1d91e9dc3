/*
 * Keeps the inherited mine screen as it is, except that after the base widgets are set up the
 * rl_title layout is passed to the status bar helper for title padding.
 */
package com.calvonor.mainapp.business.jiazhuang.mine;

import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.MineFragmentNew;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;

public class JiaMineFragment extends MineFragmentNew {
    /**
     * 标题栏布局
     */
    RelativeLayout titleLayout2;

    @Override
    protected void initWidget() {
        super.initWidget();
        titleLayout2 = (RelativeLayout) findViewById(R.id.rl_title);
        StatusBarUtils.setTitleBarPadding(context, titleLayout2);
    }
}
