/*
 * Loads and submits service appraisals for an order over HTTP, sending results to an
 * IAppraiseInfoView. Both methods reuse one HttpJsonRequest and the inherited mParams map,
 * clearing it first. loadAppraiseInfo sends a GET with the order id and passes the parsed bean to
 * the view. submitAppraise builds a JSON POST body from the score, the optional demand text and
 * the selected label ids, then tells the view to clear its appraisal info. A response counts as
 * successful only when its success flag is set and its code is "200"; otherwise showError gets the
 * server's code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.threefree;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeServiceAppraiseInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.threefree.view.IAppraiseInfoView;

import java.util.ArrayList;
import java.util.List;

public class ThreeFreeOrderAppraisePresenter extends Presenter<IAppraiseInfoView> {
    /**
     * A single request object that both calls reconfigure (URL, params, method, response type)
     * before executing.
     */
    public HttpJsonRequest httpRequest;

    public ThreeFreeOrderAppraisePresenter(Context context, IAppraiseInfoView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * 加载评价信息
     */
    public void loadAppraiseInfo(String orderId) {
        // Drops keys left from an earlier request, so only orderId is sent.
        if (mParams != null) {
            mParams.clear();
        }
        put("orderId", orderId);

        httpRequest.setUrl(HttpConstants.appraiseInfoUrl)
                .setParams(mParams).useGet()
                .setResponseClass(ThreeFreeServiceAppraiseInfoBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // Failure data may be null; in that case nothing is shown.
                        if (null != data) {
                            mvpView.showError(data.code, data.message);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && "200".equals(data.code)) {
                            mvpView.showAppraiseInfo((ThreeFreeServiceAppraiseInfoBean) data.data);
                        } else {
                            mvpView.showError(data.code, data.message);
                        }
                    }
                }).execute();

    }

    /**
     * 提交评价
     */
    public void submitAppraise(String orderId, ThreeFreeServiceAppraiseInfoBean bean, int scrace) {
        if (mParams != null) {
            mParams.clear();
        }

        // Without a bean no request is made, though the params have already been cleared.
        if (bean == null) {
            return;
        }

        put("orderId", orderId);
        put("score", scrace);
        if (!TextUtils.isEmpty(bean.getUserDemand())) {
            put("userDemand", bean.getUserDemand());
        }

        // 标签按评分从高到低排列
        int index = 5 - scrace;
        if (bean.getLabelList() != null && index >= 0 && index < bean.getLabelList().size()) {
            // Only the labels marked selected are sent, as a list of their ids; if none are
            // selected, the key is left out.
            List<ThreeFreeServiceAppraiseInfoBean.LabelListBean.LabelBean> labelBean = bean.getLabelList().get(index).getSkill();
            if (labelBean != null && labelBean.size() > 0) {
                //收集专业技能的label
                List<Integer> skillLabelId = new ArrayList<>();
                for (int i = 0; i < labelBean.size(); i++) {
                    if (labelBean.get(i).isSelected()) {
                        skillLabelId.add(labelBean.get(i).getLabelId());
                    }
                }
                if (skillLabelId.size() > 0) {
                    put("skill", skillLabelId);
                }
            }
            //收集服务态度的label
            labelBean = bean.getLabelList().get(index).getAttitude();
            if (labelBean != null && labelBean.size() > 0) {
                List<Integer> attitudeLabelId = new ArrayList<>();
                for (int i = 0; i < labelBean.size(); i++) {
                    if (labelBean.get(i).isSelected()) {
                        attitudeLabelId.add(labelBean.get(i).getLabelId());
                    }
                }
                if (attitudeLabelId.size() > 0) {
                    put("attitude", attitudeLabelId);
                }
            }
        }
        // The params go out as a JSON body by POST; the response is read as a String, and only its
        // flag and code decide the outcome.
        httpRequest.setJsonBody(true)
                .setParams(mParams).usePost()
                .setUrl(HttpConstants.addAppraiseUrl)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && "200".equals(data.code)) {
                            // On success the view is told to clear its appraisal info.
                            mvpView.clearAppraiseInfo();
                        } else {
                            mvpView.showError(data.code, data.message);
                        }
                    }
                }).execute();
    }


}
