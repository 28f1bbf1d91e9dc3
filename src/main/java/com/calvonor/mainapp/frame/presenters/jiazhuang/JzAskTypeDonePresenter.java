/*
 * Loads questions under a parent id filtered by tag ids and passes the raw response text to an
 * IKnowledgeAsk view. One HttpJsonRequest is built in the constructor and reused for every call,
 * so each call sets it up again before execute.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IKnowledgeAsk;

public class JzAskTypeDonePresenter extends Presenter<IKnowledgeAsk> {
    /**
     * Static, so one page number is shared by all instances; nothing in this class changes it from
     * 1.
     */
    public static int pageNo = 1; //页码
    public static int pageCounter = 1;
    public final HttpJsonRequest request;

    public JzAskTypeDonePresenter(Context context, IKnowledgeAsk mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }
    public void loadByIdAndTags(int parentId,String tagIds){
        getmParams().clear();
        put("id", parentId);
        put("tags", tagIds);
        // Params are cleared before id and tags are set, and pageNo is added last through put,
        // whose return value is what the request receives as its params.
        request.setUrl(HttpConstants.askingUpdateUrl).useGet().setShowLoading(true)
                .setParams(put("pageNo", pageNo)).setResponseClass(DesignerFilterStairBean.class).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                mvpView.onError("",response.message,null);
            }
            @Override
            public void onSuccess(ResponseData response) {
                if (response.success){
                    // With a raw response, null data means no matching items; otherwise the text
                    // goes unparsed to onResult.
                    if (response.data==null){//没有匹配的数据
                        mvpView.onEmpty();
                    }else {
                        mvpView.onResult((String)response.data,null,0);
                    }
                }else {
                    mvpView.onError("",response.message,null);
                }
            }
        }).execute();
    }
}
