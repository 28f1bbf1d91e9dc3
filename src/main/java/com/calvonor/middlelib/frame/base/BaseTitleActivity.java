/*
 * Base Activity for screens with a title bar, adding a right icon button, typed findViewById
 * shortcuts and loading-dialog aliases to BaseActivity. It also remembers the status view it
 * showed so hideStatusView can take it away again.
 */
package com.calvonor.middlelib.frame.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 旧框架中带标题栏的页面基类：在 {@link BaseActivity} 的标题栏上加右侧图标按钮，
 * 以及查找控件、关闭加载框的简写。
 */
public abstract class BaseTitleActivity extends BaseActivity {

    /**
     * {@link #showStatusView(ViewGroup, View)} 当前显示的状态界面
     */
    private View mShownStatusView;

    /**
     * 标题栏右边的图标按钮
     */
    public void setRightIcon(int resId, View.OnClickListener listener) {
        setRightOnClickListener(resId, listener);
    }

    public TextView findTextView(int resId) {
        return (TextView) findViewById(resId);
    }

    public LinearLayout findLinearLayout(int resId) {
        return (LinearLayout) findViewById(resId);
    }

    /**
     * 关闭 {@link #showLoading()} 打开的加载框
     */
    public void dismissLoading() {
        hideLoadingState();
    }

    public void hideLoading() {
        hideLoadingState();
    }

    @Override
    public void showStatusView(ViewGroup viewGroup, View statusView) {
        super.showStatusView(viewGroup, statusView);
        // Kept alongside BaseActivity's own record, which is private there; this copy is what
        // hideStatusView removes.
        mShownStatusView = statusView;
    }

    /**
     * 移走 {@link #showStatusView(ViewGroup, View)} 显示的状态界面（空数据 / 失败），露出内容
     */
    public void hideStatusView() {
        // Removal happens only while the view still has a parent; the field is cleared either way,
        // so a second call does nothing.
        if (mShownStatusView != null && mShownStatusView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mShownStatusView.getParent()).removeView(mShownStatusView);
        }
        mShownStatusView = null;
    }

    /**
     * 页面的排序 / 筛选条件改变后调用；带排序栏的页面在这里刷新它的显示，标题栏本身没有要改的
     */
    protected void updateSortParams() {
    }
}
