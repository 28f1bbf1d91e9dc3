/*
 * View callbacks for liked items: a list of CommonLikeCountBean rows when there are any, otherwise
 * the empty state.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.commonlike;

import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;

import java.util.List;

public interface ICommonLikeView {
    /**
     * 赞过
     * @param data
     */
    void showLikes(List<CommonLikeCountBean> data);
    /**
     * 赞过为空
     */
    void showLikeEmpty();
}
