/*
 * Callbacks for a follow action: a loading dialog, then per-position followed state.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

public interface IConstructLikeView {
    /** 显示点击关注后的dialog */
    public void showLoading();

    /** 设置关注后的UI状态 */
    public void setLoadState(boolean attent, int position);
}
