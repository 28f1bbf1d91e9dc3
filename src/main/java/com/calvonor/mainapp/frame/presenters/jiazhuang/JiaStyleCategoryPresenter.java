/*
 * Loads the style categories that have content for one tag, and passes the parsed
 * StyleCategoryBean or an error message to the view. The GET request goes out from the
 * constructor, and this class has no method that starts another load. The body is turned into the
 * bean without checking any status code inside it.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.soul.StyleCategoryBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

import org.json.JSONException;
import org.json.JSONObject;

public class JiaStyleCategoryPresenter extends Presenter<NormalView> {

    /**
     * Kept separately for building the request; the same context is also handed to the base class.
     */
    public Context context;

    public JiaStyleCategoryPresenter(Context context, String tag, NormalView mvpView) {
        super(context, mvpView);
        this.context = context;
        // Because loading starts here, the view passed in must accept callbacks as soon as the
        // presenter is created.
        loadStyleCategories(tag);

    }

    private void loadStyleCategories(String tag) {
        put("tag", tag);
        new HttpJsonRequest<>(context)
                .setUrl(HttpConstants.tagHaveContentUrl)
                .useGet()
                .setParams(mParams)
                .setRefresh(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.onError(response.message);

                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        try {
                            StyleCategoryBean bean;
                            // The body is parsed into a JSONObject and serialised again before
                            // bean mapping, so a body that is not a JSON object throws here and is
                            // reported through onError.
                            JSONObject js = new JSONObject(response.data.toString());
                            bean = JsonUtil.fromJson(js.toString(), StyleCategoryBean.class);
                            mvpView.onSuccess(bean);
                        } catch (JSONException e) {
                            // The exception is logged and reported to the view as an error.
                            e.printStackTrace();
                            // The view gets response.message, not the parse error's text.
                            mvpView.onError(response.message);
                        }

                    }
                }).execute();

    }
}
