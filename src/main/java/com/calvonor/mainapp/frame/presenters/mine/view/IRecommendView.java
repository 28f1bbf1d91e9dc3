/*
 * View callbacks for recommended goods: replacing the shown list, appending more goods, and
 * showing a state with a message and a visibility flag.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;

import java.util.List;

public interface IRecommendView {
	void showRecommendGoods(List<ShopGoodsBean> result);
	void appendRecommendGoods(List<ShopGoodsBean> result);
	void showRecommendState(String state, String msg, boolean isShow);
}
