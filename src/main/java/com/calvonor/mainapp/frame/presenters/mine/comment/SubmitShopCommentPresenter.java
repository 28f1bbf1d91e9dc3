/*
 * Validates a written shop review, turns it into request parameters and posts it, reporting
 * progress and outcome to the ISubmitShopComment view. submitComment first clears the shared
 * parameters and requires a logged-in user. It then adds fields and checks content and media in
 * order, returning with a toast at the first failed check before any request is sent. The response
 * body is parsed as JSON and judged by its own code field.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;
import com.calvonor.mainapp.frame.bean.mine.comment.WriteShopCommentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ISubmitShopComment;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitShopCommentPresenter extends Presenter<ISubmitShopComment> {

    public HttpJsonRequest httpRequest;

    public SubmitShopCommentPresenter(Context mContext, ISubmitShopComment iRedStarView) {
        super(mContext, iRedStarView);
        httpRequest = new HttpJsonRequest(mContext);
    }

    public void submitComment(String shopId, WriteShopCommentBean writeCommentBean, String id) {
        getmParams().clear();

        // Without an open id the user is sent to LoginActivity and nothing is submitted, and a
        // dialog on an HxBaseActivity context is dismissed.
        if (TextUtils.isEmpty(LoginBlock.getOpenId())){
            ToastUtil.makeToast(mContext, "请先登录");
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            if (mContext instanceof HxBaseActivity){
                ((HxBaseActivity)mContext).dismissDialog();
            }
            return;
        }

        put("userId", LoginBlock.getOpenId());
        // Falls back to the stored mobile number when no nickname is set.
        if (!TextUtils.isEmpty(LoginBlock.getUserNickName())){
            put("nickName", LoginBlock.getUserNickName());
        }else {
            put("nickName", LoginBlock.getUserMobile());
        }
        put("objectId", shopId);
        put("objectType", "shop_review");
        put("score", String.valueOf(writeCommentBean.score));
        put("userObject", "C");

        List<ShopLabelBean> labels = writeCommentBean.labels;
        if (labels != null && !labels.isEmpty()){
            // Maps each selected label code to the overall score. With score 4 and labels A and B
            // selected, detail becomes a JSON object with A and B both set to 4. Unselected labels
            // and empty codes are skipped, and no detail is sent if none remain.
            HashMap<String, Integer> maps = new HashMap<>();
            for (ShopLabelBean label : labels){
                if (label != null && label.selected && !TextUtils.isEmpty(label.code)){
                    maps.put(label.code, writeCommentBean.score);
                }
            }
            if (!maps.isEmpty()){
                put("detail", JsonUtil.toJson(maps));
            }
        }
        // Content must be non-empty and at least 10 characters as counted by String.length().
        // Parameters already added are discarded by the clear at the next call.
        if (TextUtils.isEmpty(writeCommentBean.content)){
            ToastUtil.makeToast(mContext, "评论内容不能为空");
            return;
        }

        if (!TextUtils.isEmpty(writeCommentBean.content) && writeCommentBean.content.length() < 10){
            ToastUtil.makeToast(mContext, "评论内容不能少于10个字");
            return;
        }
        if (!TextUtils.isEmpty(writeCommentBean.content)){
            put("comment", writeCommentBean.content);
        }

        StringBuffer images = new StringBuffer();
        String videoUrl = null;
        int imageCount = 0;
        int videoCount = 0;
        List<MediaBean> medias = writeCommentBean.medias;
        if (medias != null && !medias.isEmpty()){
            // Type 1 entries count as images and type 3 as videos, and other types are ignored.
            // With several videos, only the last one's path is kept.
            for (int i = 0; i < medias.size(); i++) {
                if (medias.get(i).type == 1){
                    imageCount++;
                    images.append(medias.get(i).uploadPath + ",");
                }else if (medias.get(i).type == 3){
                    videoCount++;
                    videoUrl = medias.get(i).uploadPath;
                }

            }
        }

        if (imageCount == 0 && videoCount == 0){
            ToastUtil.makeToast(mContext, "请上传一个视频或一张图片");
            return;
        }

        // Each image path was appended with a trailing comma, so paths a and b give "a,b," and
        // removing the last comma yields "a,b".
        if (imageCount > 0 && images.length() > 0){
            images.deleteCharAt(images.lastIndexOf(","));
            put("picture",images.toString());
        }
        if (videoCount > 0 && !TextUtils.isEmpty(videoUrl)){
            put("videoUrl", videoUrl);
            put("videoCoverUrl", writeCommentBean.videoCoverUrl);
        }
        // A non-empty id adds the liked-object fields, with the current user as the liked user.
        if (!TextUtils.isEmpty(id)){
            put("likedObjectId", id);
            put("likedObjectType", "liked_guid");
            put("likedUserId", LoginBlock.getOpenId());
            put("likedUserObject", "C");
        }

        // Progress is shown only after all checks pass, and both callbacks dismiss it before
        // reporting.
        mvpView.showSubmitProgress();

        httpRequest.setParams(getmParams()).setUrl(HttpConstants.reviewAddUrl).usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.dismissSubmitProgress();
                mvpView.showSubmitError();
                ToastUtil.makeToast(mContext, "提交评论失败");
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                mvpView.dismissSubmitProgress();
                String message = null;
                try {
                    // The body is read as a JSON string, and only a code field of "200" counts as
                    // success. Any other code shows the error state plus the server message when
                    // one is present, and unparsable text gives the generic failure toast.
                    JSONObject response = new JSONObject((String) responseData.data);
                    message = response.optString("message");
                    if ("200".equals(response.optString("code"))){
                        mvpView.onSuccess(message);
                    }else {
                        mvpView.showSubmitError();
                        if (!TextUtils.isEmpty(message)){
                            ToastUtil.makeToast(mContext, message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.showSubmitError();
                    ToastUtil.makeToast(mContext, "提交评论失败");
                }
            }
        }).execute();
    }

}
