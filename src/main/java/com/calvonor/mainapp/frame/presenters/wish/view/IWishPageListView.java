/*
 * List view of WishContentBean items that is also told the total page count through showPage.
 */
package com.calvonor.mainapp.frame.presenters.wish.view;

import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;

public interface IWishPageListView extends IListMvpView<WishContentBean> {
    void showPage(int totalPage);
}
