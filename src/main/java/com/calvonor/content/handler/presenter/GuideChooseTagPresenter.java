/*
 * Loads tag choices for a guide screen and submits the user's picks. getTags requests index
 * resources with empty params. A non-empty result is mapped into the view model, while an empty
 * result, failure or error falls back to refreshView, which builds native data instead. submitTags
 * parses the view model's checked-tag string into a JsonObject and sends it. On success it posts
 * the commit-success event and writes null under "preference_tag"; on failure or error it posts
 * request event 1000.
 */
package com.calvonor.content.handler.presenter;

import android.annotation.SuppressLint;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.DefaultSubmitCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.GuideChooseTagMapper;
import com.calvonor.content.handler.vm.launch.GuideChooseTagViewModel;
import com.calvonor.content.repository.bean.ResourceBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.List;

public class GuideChooseTagPresenter extends Presenter<GuideChooseTagViewModel> {
    public ContentInteraction interaction = Repository.getInteraction(ContentInteraction.class);
    public GuideChooseTagMapper mapper = new GuideChooseTagMapper();
    public static final String TAG = GuideChooseTagPresenter.class.getSimpleName();

    public void getTags(Object extra) {
        HashMap<String, String> params = new HashMap<>();
        interaction.getIndexResources(extra, params, ResourceBean.class, new DefaultCallback<List<ResourceBean>>(this) {
            // super.onFailure is skipped here, unlike onSuccess, and the lint warning for that is
            // suppressed; refreshView replaces it.
            @SuppressLint("MissingSuperCall")
            @Override
            public void onFailure(SimpleBean simpleBean) {
                refreshView();
            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onError(SimpleBean simpleBean) {
                refreshView();
            }

            @Override
            public void onSuccess(List<ResourceBean> data) {
                super.onSuccess(data);
                // The mapper branch does not call notifyChanged here, unlike refreshView.
                if (CollectionUtils.isNotEmpty(data)) {
                    mapper.mapperList(getViewModel(), data,
                            getViewModel().getPosition(), false);
                } else {
                    refreshView();
                }
                // Runs after either branch, so loading ends whether data arrived or native data
                // was used.
                hideLoading();
            }

            @Override
            public void onBegin(Object extra) {

            }
        });
    }

    public void submitTags() {
        // The checked-tag string is parsed as-is and the resulting object is sent unchanged as the
        // request body.
        JsonObject params = JsonUtil.fromJsonString(getViewModel().getCheckedTag(), JsonObject.class);
        interaction.initPreferenceTag(TAG, params, SimpleBean.class, new DefaultSubmitCallback<SimpleBean>(this) {
            @Override
            public void onSuccess(SimpleBean data) {
                super.onSuccess(data);
                // View model access in this callback is null-checked, unlike in getTags.
                if (getViewModel() != null) {
                    getViewModel().postRequestEvent(GuideChooseTagViewModel.REQUEST_EVENT_COMMIT_TAG_SUCCESS);
                }
                // Runs whether or not the view model was present.
                Repository.putString("preference_tag", null);
            }

            @Override
            public void onBegin(Object extra) {
                super.onBegin(extra);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                // The received bean is not forwarded: null goes to super, then event 1000 is
                // posted.
                super.onError(null);
                if (getViewModel() != null) {
                    getViewModel().postRequestEvent(1000);
                }
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(null);
                if (getViewModel() != null) {
                    getViewModel().postRequestEvent(1000);
                }
            }
        });
    }

    /**
     * Does nothing when there is no view model; otherwise it fills native data and notifies
     * observers.
     */
    private void refreshView() {
        if (getViewModel() != null) {
            getViewModel().createNativeData();
            getViewModel().notifyChanged();
        }
    }
}
