/*
 * Fetches the style (type 13) and layout (type 137) filter options in one GET and hands each group
 * to the view. For each returned group that has options, it prepends a "不限" entry with objectId
 * "-1" carrying that group's typeId. It then calls showItems once for that group, so the view may
 * receive two separate lists and must tell them apart by typeId.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.finddesign.FilterTypeDataBean;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindJiaFilterBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.commonlike.ICommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * description :找设计 筛选列表
 */

public class JzFindDesignFilterDataPresenter  extends Presenter<ICommonListView<FilterTypeDataBean>> {

    /**
     * Built once in the constructor and reused by every loadFilterData call, together with the
     * presenter's shared mParams.
     */
    public HttpJsonRequest jsonRequest;

    public JzFindDesignFilterDataPresenter(Context context, ICommonListView<FilterTypeDataBean> mvpView) {
        super(context, mvpView);
        jsonRequest = new HttpJsonRequest(context);

    }

    public void loadFilterData() {
        // Both type ids go in a single request as one comma-separated value.
        put("typeIds","13,137");//13--风格,137--户型
        jsonRequest.setParams(mParams).setUrl(HttpConstants.dataGetManyUrl).useGet().setResponseClass(FindJiaFilterBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                mvpView.onError(response.message);
            }

            @Override
            public void onSuccess(ResponseData response) {
                if (response.success) {
                    List<FindJiaFilterBean> filterBeans = (List<FindJiaFilterBean>) response.data;
                    // A null or empty list reports onEmpty with an empty message.
                    if (filterBeans != null && filterBeans.size() > 0) {
                        for (FindJiaFilterBean bean : filterBeans) {
                            if (bean == null) {
                                continue;
                            }
                            List<FilterTypeDataBean> typeDataList = bean.getTypeData();
                            int typeId = bean.getTypeId();
                            // Groups that are null or have no options are skipped, so if every
                            // group is skipped the view receives no callback at all.
                            if (typeDataList == null || typeDataList.size() <= 0) {
                                continue;
                            }
                            FilterTypeDataBean allBean = null;
                            List<FilterTypeDataBean> temp = null;
                            // Only typeIds 13 and 137 are shown; any other group in the response
                            // is ignored.
                            switch (typeId){
                                case 13://风格
                                      allBean = new FilterTypeDataBean();
                                      allBean.setTypeId(13);
                                      allBean.setObjectVal("不限");
                                      allBean.setObjectId("-1");
                                      temp = new ArrayList<>();
                                      // Inserting at index 0 puts the "-1" entry ahead of the
                                      // server's options, which are copied after it, so the bean's
                                      // own list is left unchanged.
                                      temp.add(0,allBean);
                                      temp.addAll(typeDataList);
                                      mvpView.showItems(temp);
                                    break;
                                case  137://户型
                                      allBean = new FilterTypeDataBean();
                                      allBean.setTypeId(137);
                                      allBean.setObjectVal("不限");
                                      allBean.setObjectId("-1");
                                      temp = new ArrayList<>();
                                      temp.add(0,allBean);
                                      temp.addAll(typeDataList);
                                      mvpView.showItems(temp);
                                    break;
                            }

                        }
                        // Returns after the loop without any completion call; one showItems call
                        // per group is the only signal of success.
                        return;

                    } else {
                        mvpView.onEmpty("");
                    }
                } else {
                    // A response whose success flag is false goes to onError with the server
                    // message, the same as a failed request.
                    mvpView.onError(response.message);
                }
            }
        }).execute();
    }
}
