/*
 * Extends the base activity with a title bar found by id in the layout that getHeaderLayoutId
 * returns, and routes title, back-button, header, divider and right-side menu calls to that bar.
 * The bar is looked up once in initWidget and kept in titleBar; the back button's listener is
 * wired in initListener to close the activity. Most setters return early while titleBar is null;
 * only getTitleBar and setTitle(String) repeat the lookup. Exceptions from the bar are caught and
 * printed, so these calls return normally.
 */
package com.calvonor.library.frame.base;

import android.os.Bundle;
import android.view.View;

import com.calvonor.library.R;
import com.calvonor.library.frame.view.titlebar.TitleBar;

public class HxV2BaseActivity extends HxBaseActivity {
    public TitleBar titleBar;
    @Override
    public int getHeaderLayoutId() {
        return R.layout.base_common_activity_layout_v2;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Runs after super.initWidget, so the lookup happens after whatever the parent's setup
        // does; later calls rely on this cached reference.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // If initWidget found no bar, no back listener is set, and a later lookup through
        // getTitleBar does not add one.
        try {
            if (titleBar != null)
                titleBar.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HxV2BaseActivity.this.close();
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取TitleBar
     */
    public TitleBar getTitleBar(){
        // Repeats the lookup when titleBar is still unset, so a caller can reach the bar before
        // initWidget has stored it; the result is cached for the other methods.
        if(titleBar == null){
            titleBar = (TitleBar) findViewById(R.id.title_bar);
        }
        return titleBar;
    }

    /**
     * 设置TitleBar标题
     */
    @Override
    public void setTitle(String titleStr) {
        try {
            // Unlike most setters here, this one looks the bar up instead of returning; if the
            // lookup yields null, the setTitle call throws and the catch only prints it.
            if (null == titleBar) {
                titleBar = (TitleBar) findViewById(R.id.title_bar);
                titleBar.setTitle(titleStr);
            } else {
                titleBar.setTitle(titleStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置title右侧点击事件
     */
    @Override
    public void resetRightOnClickListener() {
        try {
            if (titleBar == null) return;
            // Drops every action on the right, including those added through
            // setRightOnClickListener, addRightTextMenu and addRightImageMenu.
            titleBar.removeAllActions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加右侧点击触发行为
     */
    public void setRightOnClickListener(TitleBar.ActionList actionList){
        try {
            if(titleBar==null) return;
            titleBar.addActions(actionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置返回键状态
     */
    @Override
    public void showOrHideBackButton(int backBtn) {
        if (titleBar == null) return;
        // Only the value 0 shows the back button; 1 or any other value hides it.
        titleBar.setLeftVisible(backBtn == 0);
    }

    /**
     * 显示隐藏头部
     */
    @Override
    public void shwoOrHideHeader(int isShowHeader) {
        if (titleBar == null) return;
        try {
            // The int goes to the bar unchanged, so callers pass a visibility constant such as the
            // View.VISIBLE used by setTitle(int); any exception is dropped without printing.
            titleBar.setVisibility(isShowHeader);
        } catch (Exception e) {
        }
    }

    /**
     * 添加右侧文字触发响应事件
     */
    public View addRightTextMenu(String text, View.OnClickListener clickListener){
        try {
            if(titleBar==null) return null;
            TitleBar.TextAction textAction = new TitleBar.TextAction(text);
            View view = titleBar.addAction(textAction);
            // The click listener goes on the view that addAction returns, and that view is handed
            // back so the caller can change it later.
            view.setOnClickListener(clickListener);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加右侧图片响应事件
     */
    public View addRightImageMenu(int resId, View.OnClickListener clickListener){
        try {
            if(titleBar==null) return null;
            TitleBar.ImageAction imageAction = new TitleBar.ImageAction(resId);
            View view = titleBar.addAction(imageAction);
            view.setOnClickListener(clickListener);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置头部底下分割线是否可见
     */
    public void setDividerVisible(boolean isVisible){
        if(titleBar == null) return;
        try {
            titleBar.setDividerVisible(isVisible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题
     * @param resId ：对应的Id
     */
    @Override
    public void setTitle(int resId) {
        if(titleBar == null) return;
        try {
            titleBar.setTitle(getResString(resId));
            // Unlike setTitle(String), this also makes the bar visible, undoing an earlier hide
            // through shwoOrHideHeader.
            titleBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题颜色
     * @param colorResId : 对应的资源ID
     */
    @Override
    public void setTitleColor(int colorResId) {
        if(titleBar == null) return;
        try {
            // colorResId is a color resource id and is turned into a color value first; passing a
            // color value directly would fail the lookup, and the catch would print the error.
            titleBar.setMainTitleColor(getResources().getColor(colorResId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加action
     */
    public View addAction(TitleBar.Action action){
        if(titleBar == null) return null;
        return titleBar.addAction(action);
    }

}
