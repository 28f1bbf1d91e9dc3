/*
 * Loads paged market comments for a list view. refresh always asks for page 1, and loadNextPage
 * asks for the page after the last one that loaded. requestComments puts paging values and a
 * market tag filter into the presenter's parameters and sends a GET. On success it replaces or
 * appends the list, depending on the page that was requested.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.MarketCommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

public class MarketCommentPresenter extends Presenter<IListMvpView> {
    /**
     * Last page that loaded successfully. It changes only in onSuccess, so a failed next-page
     * request leaves it as it was and a retry asks for the same page.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public MarketCommentPresenter(Context mContext, IListMvpView mvpView) {
        super(mContext, mvpView);
    }

    public void refresh(String codeMarket) {
        requestComments(1,codeMarket);
    }

    /**
     * The pageNo parameter shadows the field, so the callbacks see the page that was requested
     * rather than the field's value at reply time.
     */
    private void requestComments(final int pageNo,String codeMarket) {

        String url = HttpConstants.queryBiz4000Url;
        put("pageNo",pageNo);
        put("pageSize",pageSize);
        // Packs reviewStatus, labelFlag and the market code into one semicolon-separated tags
        // value.
        put("tags","reviewStatus:1;labelFlag:2;marketCode:" + codeMarket);
        new HttpJsonRequest<String>(mContext).setUrl(url).setResponseClass(MarketCommentBean.class).setParams(mParams).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData reponseData) {
                if (pageNo == 1) {
                    mvpView.loadError();
                } else {
                    mvpView.loadMoreError();
                }
            }

            @Override
            public void onSuccess(ResponseData reponseData) {
                if (checkSuccess(reponseData)) {
                    // The field is updated only here, after a checked success, so loadNextPage
                    // moves forward only past pages that actually arrived.
                    MarketCommentPresenter.this.pageNo = pageNo;
                    List<MarketCommentBean> tDatas = (List<MarketCommentBean>) reponseData.data;

                    int totalCount = 0;
                    if(tDatas!=null && !tDatas.isEmpty()){
                        // totalCount is read from the first wrapper item. With no items it stays
                        // 0, and no further loading is offered.
                        totalCount = tDatas.get(0).getTotalCount();
                    }

                    if (pageNo == 1) {
                        if(tDatas!=null && !tDatas.isEmpty()){
                            mvpView.setData(tDatas.get(0).getData());
                        }else{
                            mvpView.setData(new ArrayList());
                        }
                        //刷新
                    } else {
                        //加载
                        if(tDatas!=null && !tDatas.isEmpty()){
                            mvpView.addData(tDatas.get(0).getData());
                        }else{
                            mvpView.addData(new ArrayList());
                        }
                    }

                    //返回的数据大于当前页，则可以加载更多
                    mvpView.loadMoreComplete(totalCount > pageNo * pageSize);

                } else {
                    if (pageNo == 1) {
                        mvpView.loadError();
                    } else {
                        mvpView.loadMoreError();
                    }
                }

            }

        }).execute();

    }


    public void loadNextPage(String codeMarket) {
        requestComments(pageNo + 1,codeMarket);
    }
}
