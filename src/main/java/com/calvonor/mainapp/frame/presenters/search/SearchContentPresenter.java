/*
 * Runs a paged content search and delivers each page to a classify-list view. search() clears the
 * inherited parameter map, sets the keyword and an optional type tag, and loads page 1. refresh()
 * resends that map with the current pageNo, which advances after each page that returns a non-null
 * item list. The preview flag is added inside requestData, so refreshes carry it too.
 */
package com.calvonor.mainapp.frame.presenters.search;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.search.SearchContentListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;

public class SearchContentPresenter extends Presenter<IClassifyList<SearchContentListBean.ContentBean>> {
    public HttpJsonRequest httpRequest;

    //默认pageNo为1
    public int pageNo = 1;
    //默认pageSize为10
    public int pageSize = 10;

    public SearchContentPresenter(Context context, IClassifyList mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * A searchType of -1 means no type filter; any other value is sent as a tags entry, e.g. 3
     * gives "type:3".
     */
    public void search(String keyword,int searchType) {
        //每次请求都应该将pageNo重置为1
        pageNo = 1;
        getmParams().clear();
        put("bizId", 2011);
        if (!TextUtils.isEmpty(keyword)){
            put("keyword", keyword);
        }
        if (searchType!=-1){
            put("tags","type:"+searchType);
        }
        requestData();
    }

    public void refresh(){
        requestData();
    }

    private void requestData(){
        put("pageNo", pageNo);
        put("pageSize", pageSize);
		if (BaseConstants.isPreview){
			put("preview", "1");
		}
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(SearchContentListBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                showError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && "200".equals(responseData.code)){
                    List<SearchContentListBean> datas = (List<SearchContentListBean>) responseData.data;
                    if (datas!=null && !datas.isEmpty()){
                        SearchContentListBean data = datas.get(0);
                        if (data!=null){
							List<SearchContentListBean.ContentBean> items = data.data;
							if (null != items) {
								// A full page is taken to mean more remain: 10 items with pageSize
								// 10 gives true, 7 gives false, so paging stops only once a page
								// comes back with fewer than pageSize items.
								boolean hasMore = items.size() == pageSize;
								if (pageNo == 1) {
									mvpView.appendClassifyItems(data.data, hasMore);
								} else {
									mvpView.showClassifyItems(data.data, hasMore);
								}
								// pageNo advances only when items was non-null, so a refresh after
								// a null list or a failure requests the same page again.
								pageNo++;
								return;
							}
                        }
                    }
                    if (pageNo==1){
                        mvpView.appendClassifyItems(null,false);
                    }else {
                        mvpView.showClassifyItems(null,false);
                    }
                }else {
                    showError(responseData.message);
                }
            }
        }).execute();
    }

    /**
     * A failure on page 1 shows the error state; on later pages the message goes to
     * showClassifyEmpty instead.
     */
    private void showError(String message){
        if (pageNo==1){
            mvpView.showClassifyError(message);
        }else {
            mvpView.showClassifyEmpty(message);
        }
    }
}
