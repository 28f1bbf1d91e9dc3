/*
 * View callbacks for paged scene-beauty picture loading: loaded page data, load completion, and
 * failure with two message strings.
 */
package com.calvonor.mainapp.frame.presenters.picture.scenebeauty.view;

import com.calvonor.mainapp.frame.bean.photo.SceneBeautyListBean;

/**
 * 功能描述：场景美化 分页 view层
 */
public interface ISceneBeautyPicView {
    void onDataLoaded(SceneBeautyListBean picListBean);
    void onLoadComplete();
    void onFailure(String msg, String builderMsg);
}
