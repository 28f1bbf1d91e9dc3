/*
 * Asks the server to send chat messages for the app: a greeting reply with a follow-up question,
 * and a reminder after a like. Both methods POST through one shared NetworkRequest with a loading
 * indicator, then parse response.data as JSON. A "code" of "200" calls onSendMsgSuccess; other
 * codes, JSON errors and transport failures call onSendMsgFailure.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.presenter.IPresenter.IImSendMsgFromServer;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImSendMsgFromServerPresenter extends BasePresenter<IImSendMsgFromServer> {

    /**
     * Reused and reconfigured by both send methods.
     */
    private NetworkRequest request;

    public ImSendMsgFromServerPresenter(Context context, IImSendMsgFromServer imSendMsgFromServer) {
        super(context, imSendMsgFromServer);
        request = new NetworkRequest<>(context);
    }

    /**
     * shopId may be null when ChatPageRequestManager could not parse a numeric shop id;
     * questionChannel carries its greetingId.
     */
    public void sendGreetingReplyAndQuestion(String sender, String receiver, Integer shopId, int questionChannel) {
        Map<String, Object> params = new HashMap<>();
        params.put("sender", sender);
        params.put("receiver", receiver);
        params.put("shopId", shopId);
        params.put("questionChannel", questionChannel);
        request.setShowLoading(true).setParams(params).setUrl(ApiConstants.SEND_GREETING_REPLY_AND_QUESTION).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    // No response class is set, so the body is parsed here from response.data's
                    // string form.
                    JSONObject json = new JSONObject(response.data.toString());
                    String code = json.getString("code");
                    if ("200".equals(code)) {
                        mvpView.onSendMsgSuccess();
                    }else {
                        // The HttpResponse's code string, not the body's "code", becomes the
                        // failure text.
                        mvpView.onSendMsgFailure(response.code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onSendMsgFailure(e.getMessage());
                }

            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onSendMsgFailure(response.message);
            }
        }).execute();
    }

    /**
     * ChatPageRequestManager passes the logged-in im id as sender and the chat target's im id as
     * receiver.
     */
    public void sendUserLikeReminder(String sender,String receiver){
        Map<String, Object> params = new HashMap<>();
        params.put("sender", sender);
        params.put("receiver", receiver);
        request.setShowLoading(true).setParams(params).setUrl(ApiConstants.SEND_USER_LIKE_REMINDER).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject json = new JSONObject(response.data.toString());
                    String code = json.getString("code");
                    // A "200" code reaches onSendMsgSuccess.
                    if ("200".equals(code)) {
                        mvpView.onSendMsgSuccess();
                    }else {
                        mvpView.onSendMsgFailure(response.code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onSendMsgFailure(e.getMessage());
                }

            }

            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onSendMsgFailure(response.message);
            }
        }).execute();
    }

}
