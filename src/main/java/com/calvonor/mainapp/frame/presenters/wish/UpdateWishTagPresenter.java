/*
 * Sends a folder's id, its title and the ids of the chosen items to the tag-relation endpoint.
 * Items whose objType is 0 are left out of the id list. The outcome reaches the IWishVIew as
 * onSuccess or onError. After a success, a WishEvent of type 0 is posted on the default EventBus,
 * but only when the hosting Activity is finishing.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.app.Activity;
import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishVIew;
import com.calvonor.mainapp.frame.presenters.wish.view.WishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改文件夹收藏内容
 */
public class UpdateWishTagPresenter extends Presenter<IWishVIew> {

  public UpdateWishTagPresenter(Context context, IWishVIew mvpView) {
    super(context, mvpView);
  }

  /**
   * 请求接口添加/删除 收藏到文件夹
   */
  public void updateTag(long tagId, String tagName,
                        List<WishContentBean> list) {
    // A new list is built on each call, and a null or empty input list gives an empty idList that
    // is still sent.
    List<Integer> idList = new ArrayList<>();
    if ((list != null) && (list.size() > 0)) {
      for (int i = 0; i < list.size(); i++) {
        // Example: items with objType 1, 0 and 2 and ids 5, 6 and 7 give idList [5, 7].
        if (list.get(i).getObjType() != 0) {
          idList.add(list.get(i).getId());
        }
      }
    }

    // The other presenters here clear the parameter map before their puts, but nothing in this
    // method clears it.
    put("id", tagId);
    put("title", tagName);
    put("idList", idList);

    final String url = HttpConstants.updateTagRelateUrl;

    new HttpJsonRequest<>(mContext).setShowLoading(true).setUrl(url).usePost()
        .setParams(getmParams()).setResponseClass(String.class)
        .setCallback(new UserCallback() {
          @Override
          public void onFailure(ResponseData result) {
            mvpView.onError(result.code, result.message);
          }

          @Override
          public void onSuccess(ResponseData result) {
            // Success needs both the success flag and the code "200". Any other result toasts the
            // server message and also passes it to onError.
            if (result.success && "200".equals(result.code)) {
              mvpView.onSuccess();
              // The cast only works if the Context given to the constructor is an Activity. Any
              // other Context type throws ClassCastException here.
              if (((Activity) mContext).isFinishing()) {
                WishEvent wishEvent = new WishEvent();
                wishEvent.type = 0;
                EventBus.getDefault().post(wishEvent);
              }
            } else {
              ToastUtil.makeToast(mContext, result.message);
              mvpView.onError(result.code, result.message);
            }
          }

        }).execute();

  }

}
