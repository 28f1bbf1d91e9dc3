package com.calvonor.mainapp.frame.presenter.live.view;

import com.calvonor.mainapp.frame.bean.live.LiveGoodsBean;

import java.util.List;

/**
 * The goods shown in a live broadcast, or none.
 */
public interface LiveGoodsCallback {

    void onGoodsLoaded(List<LiveGoodsBean> datas);

    void onGoodsEmpty();
}
