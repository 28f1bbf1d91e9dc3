/*
 * Base presenter for list screens that fixes the page size at 10; paging subclasses read it
 * through getPageSize to work out page numbers.
 */
package com.calvonor.library.frame.presenters;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.presenters.icall.IPListCallBack;

/**
 * Description: 列表数据提供
 */

public class IPlistPresenter<IP extends IPListCallBack> extends Presenter<IP> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instance constant, not static, so it is reached through an instance, normally via
     * getPageSize.
     */
    public final int PAGE_SIZE = 10;

    public IPlistPresenter(Context context, IP ipListCallBack) {
        super(context, ipListCallBack);
    }

    public int getPageSize(){
        return PAGE_SIZE;
    }
}
