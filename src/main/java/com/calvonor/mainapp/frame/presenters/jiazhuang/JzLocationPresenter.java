/*
 * Sends POST requests for city data through HttpJsonRequest and reports each result to a
 * GeneralView. The view gets onSuccess with the data, onEmpty when the payload is null or an empty
 * list, and onError on failure or a rejected response. Every method and callback first asks the
 * Robust PatchProxy whether a patch handles the call, and returns early if one does. loadCityCode
 * and loadPage add their argument through put and send mParams, and loadLocations clears the
 * parameters before it adds its own. loadLocationList reuses the request field built in the
 * constructor, and loadLocation sends no parameters.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;

import java.util.List;

public class JzLocationPresenter extends Presenter<GeneralView> {

    /**
     * <p>
     * 按城市编码请求，结果为字符串
     *
     * @param cityCode 城市编码
     */
    public void loadCityCode(final String cityCode) {
        // If a Robust patch is registered for this method, PatchProxy runs it instead and
        // isSupported is true, so the original body is skipped. The same guard opens every method
        // and callback in this file.
        if (PatchProxy.proxy(new Object[]{cityCode}, this, changeQuickRedirect, false, 14339, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Stored through put so that setParams(mParams) below sends it under the key cityCode.
        put("cityCode", cityCode);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.cityIsOpenUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    // Each anonymous callback has its own static redirect field, so a patch can
                    // target the callback methods apart from the presenter's own methods.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14346, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The failure path passes only result.message to the view, not the code.
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14345, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Both the success flag and the code string "200" are required. For
                        // example, success true with code "500" goes to onError with the server
                        // message. The literal sits on the left, so a null code also falls to
                        // onError without an exception.
                        if (result.success && "200".equals(result.code)) {
                            // The response class is String, so data is cast to String. A null
                            // value becomes onEmpty rather than onSuccess(null).
                            String code = (String) result.data;
                            if (code != null) {
                                mvpView.onSuccess(code);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else {
                            mvpView.onError(result.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * <p>
     * 以 needDis 为 0 获取城市列表
     */
    public void loadDefaultPage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14340, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The default load is needDis 0, e.g. equivalent to calling loadPage(0).
        loadPage(0);
    }

    /**
     * <p>
     * 按 needDis 获取城市列表
     *
     * @param needDis 请求参数 needDis
     */
    public void loadPage(final int needDis) {
        if (PatchProxy.proxy(new Object[]{needDis}, this, changeQuickRedirect, false, 14341, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // needDis is put as an int, and mParams is sent with the request below.
        put("needDis", needDis);
        new HttpJsonRequest<LocationBean>(mContext)
                .setUrl(HttpConstants.hxCityListUrl)
                .setParams(mParams)
                .usePost()
                .setResponseClass(LocationBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14348, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14347, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (result.success && "200".equals(result.code)) {
                            // Although the response class is LocationBean, the data is read as a
                            // List, so the cast relies on the parsed data being a list of that
                            // class.
                            List list = (List) result.data;
                            // A null list and an empty list both give onEmpty, so onSuccess only
                            // ever receives a list with at least one element.
                            if (list != null && list.size() != 0) {
                                mvpView.onSuccess(list);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else {
                            mvpView.onError(result.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * <p>
     * 获取城市列表
     */
    public void loadLocations() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14344, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Clearing first drops keys put by earlier calls on this presenter, such as cityCode or
        // needDis. As a result, this request carries at most the onlyOnline key.
        getmParams().clear();
        // Only when BaseConstants.isPreview is set is onlyOnline=false added; otherwise the
        // parameter map stays empty.
        if (BaseConstants.isPreview) {
            put("onlyOnline", false);
        }
        new HttpJsonRequest<LocationBean>(mContext)
                .setUrl(HttpConstants.retailCitiesUrl)
                .setResponseClass(LocationBean.class)
                .setParams(getmParams())
                .usePost()
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14354, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14353, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (result.success && "200".equals(result.code)) {
                            List list = (List) result.data;
                            if (list != null && !list.isEmpty()) {
                                // The checked list is the same object as result.data, so the view
                                // receives the non-empty list.
                                mvpView.onSuccess(result.data);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else {
                            mvpView.onError(result.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * <p>
     * 获取城市列表
     */
    public void loadLocationList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14342, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // This uses the request field from the constructor instead of a new HttpJsonRequest. Each
        // call reconfigures the same object's URL, method, response class and callback before
        // execute, and no parameters are set on it here.
        request.setUrl(HttpConstants.designerCityListUrl)
                .usePost()
                .setResponseClass(LocationListBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14350, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14349, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Unlike the other loaders here, only result.success is checked, not the
                        // code "200". A null list or a size below 1 gives onEmpty.
                        if (result.success) {
                            List list = (List) result.data;
                            if (list == null || list.size() < 1) {
                                mvpView.onEmpty();
                            } else {
                                mvpView.onSuccess(list);
                            }
                        } else {
                            mvpView.onError(result.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * <p>
     * 获取城市列表
     */
    public void loadLocation() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14343, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // There is no setParams call, so nothing from the presenter's parameters is attached to
        // this request.
        new HttpJsonRequest<LocationBean>(mContext)
                .setUrl(HttpConstants.contentCityListUrl)
                .setResponseClass(LocationBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14352, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onError(result.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14351, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (result.success && "200".equals(result.code)) {
                            List list = (List) result.data;
                            if (list != null && !list.isEmpty()) {
                                mvpView.onSuccess(result.data);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else {
                            mvpView.onError(result.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * This is the Robust hook for the presenter's own methods and is passed to every
     * PatchProxy.proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int defaultPageNo = 1;
    public static int defaultPageSize = 1;
    /**
     * Created once in the constructor and shared by every loadLocationList call; being final, it
     * is never replaced.
     */
    public final HttpJsonRequest request;

    public JzLocationPresenter(Context context, GeneralView mvpView) {
        super(context, mvpView);

        // Built with the same context that the presenter receives.
        request = new HttpJsonRequest(context);
    }
}
