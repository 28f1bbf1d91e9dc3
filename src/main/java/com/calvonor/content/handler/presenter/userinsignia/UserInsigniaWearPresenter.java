/*
 * Sends a request to wear one badge and closes the screen when the server answers with code 200.
 * wearBadges wraps the optional id in a list inside a ToWearBadgesBean and posts its JSON. The
 * callback hides loading in every outcome.
 */
package com.calvonor.content.handler.presenter.userinsignia;

import android.app.Activity;
import android.text.TextUtils;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel;
import com.calvonor.content.repository.bean.ToWearBadgesBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.List;

public class UserInsigniaWearPresenter extends Presenter<UserInsigniaWearViewModel> {


    public ContentInteraction contentInteraction;

    public UserInsigniaWearPresenter() {
        contentInteraction = Repository.get(ContentInteraction.class);
    }


    public void wearBadges(Object tag, String badgeId) {
        ToWearBadgesBean bean = new ToWearBadgesBean();
        List<Integer> integers = new ArrayList<>();
        // An empty or null id still sends the request, with an empty id list. A non-numeric id
        // makes parseInt throw NumberFormatException before anything is sent.
        if (!TextUtils.isEmpty(badgeId)) {
            Integer id = Integer.parseInt(badgeId);
            integers.add(id);
        }
        bean.setBadgeIds(integers);
        contentInteraction.toWearBadges(tag, bean.toJson(), SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onProgress(int total, int current) {

            }

            @Override
            public void onSuccess(SimpleBean result) {
                hideLoading();
                // The code is compared as the string "200", and finishing requires the attached
                // view to be an Activity. Any other answer only hides loading and leaves the
                // screen open.
                if ("200".equals(result.getCode()) && isViewAttached()) {
                    ((Activity) getView()).finish();
                }
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                hideLoading();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                hideLoading();
            }
        });
    }
}
