/*
 * Loads a paged list of wish folders into an IListMvpView. refresh resets to page 1 and replaces
 * the list, while loadMore keeps the current page and appends. Both go through requestTagPage with
 * isInTag 1. loadWishList sends the same kind of request with isInTag 0, using whatever pageNo and
 * refreshing already hold. The response body is read as raw JSON: code must be "200", and dataMap
 * carries total and list. pageNo, refreshing and total are shared between calls and callbacks, and
 * pageNo only advances after a successful page that leaves more to load.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.wish.WishFolderBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据加载Prensenter
 */
public class WishFolderPresenter extends Presenter<IListMvpView> {
  /**
   * This is the page requested next. It starts at 1 and is advanced only in the success callbacks,
   * never by loadMore itself.
   */
  public int pageNo = 1;                              // 当前页码
  public int pageSize = 30;                             // 每页记录数目
  /**
   * Chooses setData or addData on success, and loadError or loadMoreError on failure. refresh and
   * loadMore set it before each request.
   */
  public boolean refreshing = true;                  //刷新
  /**
   * Holds the last total reported in dataMap. optInt gives 0 when the key is absent, which ends
   * paging.
   */
  public int total = 0;

  public WishFolderPresenter(Context context, IListMvpView mvpView) {
    super(context, mvpView);
  }

  public void loadMore() {
    // pageNo is left unchanged here because the previous successful page already moved it forward.
    this.refreshing = false;
    requestTagPage();
  }

  public void refresh() {
    this.refreshing = true;
    // Resetting to page 1 means the first page replaces whatever is shown.
    this.pageNo = 1;
    requestTagPage();
  }

  public void loadWishList() {
    // Cleared so that objTypeList or keys from other requests are not sent with this page.
    getmParams().clear();
    put("pageNo", pageNo);
    put("pageSize", pageSize);
    put("tagId", 0);
    put("isInTag", 0);

    final String URL = HttpConstants.listWillingTagUrl;

    new HttpJsonRequest<>(mContext).setShowLoading(true).usePost().setUrl(URL)
        .setParams(getmParams()).setCallback(new UserCallback() {
      @Override
      public void onFailure(ResponseData result) {
        // On transport failure, the indicator ends first, then the error for the current mode is
        // shown, then a toast with the server message.
        mvpView.refreshComplete();
        if (refreshing) {
          mvpView.loadError();
        } else {
          mvpView.loadMoreError();
        }
        ToastUtil.makeToast(mContext, result.message);
      }

      @Override
      public void onSuccess(ResponseData result) {
        try {
          JSONObject jsonObject = new JSONObject(result.data.toString());
          // A body code other than "200" is handled like a failure for the current mode, but
          // without a toast.
          if ("200".equals(jsonObject.optString("code"))) {
            JSONObject dataJsonObj = jsonObject.getJSONObject("dataMap");
            total = dataJsonObj.optInt("total");
            ArrayList<WishFolderBean> data = JsonUtil
                .fromJsonToList(dataJsonObj.getString("list"),
                    WishFolderBean.class);
            if (refreshing) {
              mvpView.setData(data);
            } else {
              mvpView.addData(data);
            }
            // Example: pageNo 2, pageSize 30 and total 75 give 60 < 75, so more is signalled and
            // pageNo becomes 3. With total 60, nothing more is signalled and pageNo stays 2.
            mvpView.loadMoreComplete(pageNo * pageSize < total);
            if (pageNo * pageSize < total) {
              pageNo++;
            }
          } else {
            if (refreshing) {
              mvpView.loadError();
            } else {
              mvpView.loadMoreError();
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
          if (refreshing) {
            mvpView.loadError();
          } else {
            mvpView.loadMoreError();
          }
        } finally {
          // finally ends the refresh indicator on every path of the success callback, including a
          // JSON parse error.
          mvpView.refreshComplete();
        }
      }

    }).execute();
  }

  public void requestByObjTypes(ArrayList<Integer> objTypeList) {
    getmParams().clear();
    // Only objTypeList is sent. Clearing the map drops the paging keys left from earlier requests.
    put("objTypeList", objTypeList);

    final String URL = HttpConstants.listWillingObjTotalUrl;
    new HttpJsonRequest<>(mContext).setShowLoading(true).usePost().setUrl(URL)
        .setParams(getmParams()).setCallback(new UserCallback() {
      @Override
      public void onSuccess(ResponseData result) {
      }

      @Override
      public void onFailure(ResponseData result) {
      }
    }).execute();
  }

  private void requestTagPage() {
    getmParams().clear();
    put("pageNo", pageNo);
    put("pageSize", pageSize);
    put("tagId", 0);
    // isInTag 1 is what sets this request apart from loadWishList, which sends 0 to the same
    // endpoint.
    put("isInTag", 1);

    final String URL = HttpConstants.listWillingTagUrl;
    new HttpJsonRequest<>(mContext).setShowLoading(true).usePost().setUrl(URL)
        .setParams(getmParams()).setCallback(new UserCallback() {
      @Override
      public void onFailure(ResponseData result) {
        mvpView.refreshComplete();
        if (refreshing) {
          mvpView.loadError();
        } else {
          mvpView.loadMoreError();
        }
        ToastUtil.makeToast(mContext, result.message);
      }

      @Override
      public void onSuccess(ResponseData result) {
        try {
          JSONObject jsonObject = new JSONObject(result.data.toString());
          if ("200".equals(jsonObject.optString("code"))) {
            JSONObject dataJsonObj = jsonObject.getJSONObject("dataMap");
            // The total from this response drives the more-pages check below for both refresh and
            // load-more.
            total = dataJsonObj.optInt("total");
            ArrayList<WishFolderBean> data = JsonUtil
                .fromJsonToList(dataJsonObj.getString("list"),
                    WishFolderBean.class);
            if (refreshing) {
              mvpView.setData(data);
            } else {
              mvpView.addData(data);
            }
            // The same pageNo * pageSize < total test both signals more pages and advances pageNo,
            // so the next loadMore requests exactly the following page.
            mvpView.loadMoreComplete(pageNo * pageSize < total);
            if (pageNo * pageSize < total) {
              pageNo++;
            }
          } else {
            if (refreshing) {
              mvpView.loadError();
            } else {
              mvpView.loadMoreError();
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
          if (refreshing) {
            mvpView.loadError();
          } else {
            mvpView.loadMoreError();
          }
        } finally {
          mvpView.refreshComplete();
        }
      }

    }).execute();
  }
}
