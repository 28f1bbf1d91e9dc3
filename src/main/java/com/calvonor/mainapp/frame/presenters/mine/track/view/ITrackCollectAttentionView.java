/*
 * Callbacks for a list of followed and favourited items. The view shows one page of
 * AttentionCollectBean entries, updates a single item by its id, flag and list position, and
 * refreshes the total count.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;

import java.util.List;

public interface ITrackCollectAttentionView {

    /**
     * 显示我关注、收藏 资讯列表
     */
     void showAttentionCollectList(List<AttentionCollectBean> attentionBeanList, int yuPage);

    /**
     * 取消关注收藏
     */
    void onTrackItemUpdated(String id, String flag,int position);

    /**
     * 更新关注收藏数量
     */
    void onTrackCountLoaded(int count);

}
