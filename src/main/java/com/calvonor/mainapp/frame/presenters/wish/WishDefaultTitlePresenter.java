/*
 * Asks the create-folder endpoint for a default folder name and shows it in the IWishTitleView.
 * The request parameters come from the optional WishContentBean: its object type, its extend
 * default title as label when that is not empty, and its objKey only for type 1. A network
 * failure, a response without success, or an exception while reading the data each shows the fixed
 * fallback title instead.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishTitleView;

/**
 * 数据加载Prensenter
 */
public class WishDefaultTitlePresenter extends Presenter<IWishTitleView> {

  public WishDefaultTitlePresenter(Context context, IWishTitleView mvpView) {
    super(context, mvpView);
  }

  /**
   * 请求接口获取默认文件夹名称
   */
  public void loadTitle(WishContentBean bean) {

    // Without a bean, only objType 0 is sent, with no label and no objKey.
    if (bean == null) {
      put("objType", 0);
    } else {
      put("objType", bean.getObjType());
      if (!TextUtils.isEmpty(bean.getExtendDefaultTitle())) {
        put("label", bean.getExtendDefaultTitle());
      }
      // objKey is added only for objType 1. Other types are described by objType and the optional
      // label alone.
      if (bean.getObjType() == 1) {
        put("objKey", bean.getObjKey());
      }
    }

    new HttpJsonRequest<>(mContext).setShowLoading(true).setParams(getmParams())
        .setUrl(HttpConstants.createFolderUrl).usePost().setResponseClass(String.class)
        .setCallback(new UserCallback() {
          @Override
          public void onFailure(ResponseData result) {
            mvpView.showTitle("我的心愿单");
          }

          @Override
          public void onSuccess(ResponseData result) {
            if (result.success && "200".equals(result.code)) {
              try {
                // If data is null or is not a String, showTitle is not called, so the view keeps
                // whatever title it already had.
                if ((result.data != null) && (result.data instanceof String)) {
                  String name = (String) result.data;
                  mvpView.showTitle(name);
                }
              } catch (Exception e) {
                mvpView.showTitle("我的心愿单");
              }
            } else {
              mvpView.showTitle("我的心愿单");
            }
          }
        }).execute();
  }

}
