/*
 * Pages through brand shops, 10 at a time, through HotBrandQuery. loadByCity and loadBrands each
 * build a tags filter and restart at page 1, and loadMore asks for the next page with the last
 * filter built. The callback shows, appends or reports an empty list, and rolls pageNo back when a
 * later page fails.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.presenter.view.market.BrandListView;

import java.util.List;

/**
 * Pages (10 rows) through brand shops: those of a city (recommended brands), or those of a
 * brand category narrowed by a label (hot brands).
 */
public class BrandListPresenter extends Presenter<BrandListView> {
    public int pageNo = 1;
    public int pageSize = 10;
    private String tags;

    public BrandListPresenter(Context context, BrandListView view) {
        super(context, view);
    }

    public void loadByCity(String cityCode) {
        // An empty or null city code sends no filter; "021" gives "cityId:021".
        tags = TextUtils.isEmpty(cityCode) ? null : "cityId:" + cityCode;
        pageNo = 1;
        request(pageNo);
    }

    public void loadBrands(String categoryId, String labelId) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(categoryId)) builder.append("brandCategoryId:").append(categoryId);
        if (!TextUtils.isEmpty(labelId)) {
            // The parts are joined with ";", e.g. "5" and "12" give
            // "brandCategoryId:5;labelId:12". With neither set, tags is "" rather than null as in
            // loadByCity.
            if (builder.length() > 0) builder.append(";");
            builder.append("labelId:").append(labelId);
        }
        tags = builder.toString();
        pageNo = 1;
        request(pageNo);
    }

    public void loadMore() {
        pageNo++;
        request(pageNo);
    }

    private void request(final int requested) {
        HotBrandQuery.request(mContext, tags, null, requested, pageSize, new HotBrandQuery.Listener() {
            @Override
            public void onPage(List<HotBrandBean.HotBrandItemBean> items, boolean hasMore) {
                if (requested == 1) {
                    // An empty first page and a failed first page both end in showEmpty, with no
                    // message for the empty case.
                    if (items.isEmpty()) {
                        mvpView.showEmpty(null);
                    } else {
                        mvpView.showBrands(items, hasMore);
                    }
                } else {
                    mvpView.appendBrands(items, hasMore);
                }
            }

            @Override
            public void onFailed(String message) {
                if (requested > 1 && pageNo == requested) pageNo = requested - 1;
                if (requested == 1) {
                    mvpView.showEmpty(message);
                } else {
                    mvpView.onLoadMoreFailed(message);
                }
            }
        });
    }
}
