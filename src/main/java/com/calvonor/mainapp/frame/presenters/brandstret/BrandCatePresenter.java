/*
 * Fetches the brand street category list with a GET request and reports the result to the attached
 * view: the category list on a successful response, the empty state on a failed request or an
 * unsuccessful response.
 */
package com.calvonor.mainapp.frame.presenters.brandstret;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.brandstret.view.IBrandCateView;

import java.util.List;

/**
 * 加载品牌街商品分类数据presenter
 */
public class BrandCatePresenter extends Presenter<IBrandCateView> {


    public BrandCatePresenter(Context context, IBrandCateView mvpView) {
        super(context, mvpView);
    }

    /**
     * 加载品牌分类数据
     */
    public void loadCategories() {
        String url = HttpConstants.brandCateUrl;
        HttpJsonRequest<List<BrandCateBean>> request = new HttpJsonRequest<>(mContext);
        // The response class is the element type BrandCateBean rather than a List, yet onSuccess
        // reads data as a List<BrandCateBean>, so the request must return a list of categories.
        request.setUrl(url).useGet().setResponseClass(BrandCateBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showEmpty();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                // A response that arrives but is flagged unsuccessful gets the same empty state as
                // a network failure, so the view cannot tell the two apart.
                if (responseData.success){
                    List<BrandCateBean> brandCates = (List<BrandCateBean>)responseData.data;
                    mvpView.showBrandCates(brandCates);
                }else{
                    mvpView.showEmpty();
                }
            }
        }).execute();
    }
}
