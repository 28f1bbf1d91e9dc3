/*
 * Rules popup built on BasePopupWindow with the sign-rule layout. initView binds the close and
 * content text views, gives the content a minimum height of 45% of the screen height, and makes
 * the close text dismiss the popup through dismissPop.
 */
package com.calvonor.mainapp.business.mine.sign;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BasePopupWindow;

/**
 * Description:签到规则
 */
public class SignRulePop extends BasePopupWindow {
    public TextView closeView;
    public TextView contentView;

    /**
     * Static so the constructor can pass it to super, where instance fields are not yet usable.
     */
    public static int layoutId = R.layout.layout_sign_rule_pop;

    public SignRulePop(Activity activity) {
        super(activity, layoutId);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11205, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        closeView = (TextView) view.findViewById(R.id.tv_close);
        contentView = (TextView) view.findViewById(R.id.tv_content);

        // For example, a 2000 px tall screen gives a minimum content height of 900 px.
        contentView.setMinHeight((int) (DeviceUtil.getScreenHeight() * 0.45));

        closeView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11206, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // dismissPop is inherited from BasePopupWindow.
                dismissPop();
            }
        });
    }
}
