/*
 * Adapts JzFindDesignFilterDataPresenter to a FilterTypeCallback. The ICommonListView built in the
 * constructor forwards items to onSuccess, an empty result to onFailure and an error to onError.
 * loadFilterTypes only starts that presenter's loadFilterData.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.design.finddesign.FilterTypeDataBean;
import com.calvonor.mainapp.frame.presenter.design.callback.FilterTypeCallback;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzFindDesignFilterDataPresenter;
import com.calvonor.mainapp.frame.presenters.jiazhuang.commonlike.ICommonListView;

import java.util.List;

/**
 * The designer style (type 13) and house type (type 137) filter values
 * (JzFindDesignFilterDataPresenter); each type arrives as its own onSuccess.
 */
public class FilterDataLoader {
    private final JzFindDesignFilterDataPresenter presenter;

    public FilterDataLoader(Context context, final FilterTypeCallback<FilterTypeDataBean> callback) {
        presenter = new JzFindDesignFilterDataPresenter(context, new ICommonListView<FilterTypeDataBean>() {
            @Override
            public void onError(String tip) {
                callback.onError(tip);
            }

            @Override
            public void onEmpty(String tip) {
                // An empty result is reported through onFailure with the presenter's tip, not as
                // an empty onSuccess.
                callback.onFailure(tip);
            }

            @Override
            public void showItems(List<FilterTypeDataBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    public void loadFilterTypes() {
        // Answers reach the callback only through the view adapter made in the constructor.
        presenter.loadFilterData();
    }
}
