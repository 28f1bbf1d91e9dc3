/*
 * Submits a user's review of an order or other object and tells an ICommentOrderView whether it
 * was accepted. submitComment writes the text, score, fixed userSide and reviewFrom values, type
 * and id into the parameter map. It then adds the checked labels as a JSON object of code to level
 * and posts everything as a JSON body to reviewAddUrl. The response body is read as a JSON string,
 * and only a code of "200" counts as success. The lifecycle methods are empty.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.common.CommentLabelBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentOrderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentOrderPresenter extends Presenter<ICommentOrderView> {
    public CommentOrderPresenter(Context context, ICommentOrderView view) {
        super(context, view);
    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void submitComment(String type, String id, String content,
                              List<CommentLabelBean.CommentLabelItemBean> details, String score) {
        put("content", content);
        put("score", score);
        put("userSide", "C");
        put("reviewFrom", 2);
        put("type", type);
        put("id", id);

        // Each checked label adds its code with its level; if two checked labels share a code, the
        // later one in the list wins.
        Map map = new HashMap<>();
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                CommentLabelBean.CommentLabelItemBean bean = details.get(i);
                if (bean.isChecked()) {
                    map.put(bean.getCode(), bean.getLevel());
                }
            }
        }
        // The detail key is written only when at least one label is checked, so with a null or
        // fully unchecked list this call adds no detail.
        if (map.size() > 0) {
            put("detail", JsonUtil.toJson(map));
        }
        new HttpJsonRequest<>(mContext).setJsonBody(true).setParams(mParams)
                .setUrl(HttpConstants.reviewAddUrl).usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.showOrderError();
            }

            @Override
            public void onSuccess(ResponseData data) {
                try {
                    // The response data is expected to be the raw body string, which is parsed
                    // here to read its code field.
                    JSONObject object = new JSONObject((String) data.data);
                    object.optString("message");
                    if (object.optString("code").equals("200")) {
                        // A code of "200" counts as success and is reported through
                        // showOrderEmpty; any other code, or a body that fails to parse, goes to
                        // showOrderError.
                        mvpView.showOrderEmpty();
                    } else {
                        mvpView.showOrderError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.showOrderError();
                }
            }
        }).execute();
    }
}
