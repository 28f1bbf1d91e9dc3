/*
 * Backs the main screen with bindable text, a visibility flag and an expansion flag, and sizes a
 * banner from the screen width. It sends two requests through a ContentInteraction that the
 * constructor takes from the Repository. syncPreferenceTag uploads preference tags kept in
 * Repository storage and clears them only after the upload succeeds. loadTriggerAdvert fetches
 * trigger resources and shows the first one as an advert dialog. In both requests every callback
 * except onSuccess does nothing.
 */
package com.calvonor.content.handler.vm.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.util.GlobalAdvertUtils;
import com.calvonor.content.handler.framework.BaseModel;
import com.calvonor.content.handler.framework.BaseViewModel;
import com.calvonor.content.repository.bean.TriggerResBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;

public class MainViewModel extends BaseViewModel<BaseModel> {
    public ContentInteraction contentInteraction;
    public final ObservableField<String> text = new ObservableField<>("");
    public ObservableBoolean visible = new ObservableBoolean();
    public ObservableBoolean expanded = new ObservableBoolean();
    public String source;



    public MainViewModel(@NonNull Application application) {
        super(application);
        // Looked up once per instance; both request methods share this interaction.
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    public void setExpanded(ObservableBoolean expanded) {
        this.expanded = expanded;
    }

    public int getBannerHeight() {
        // Width times 2/3, truncated toward zero: a 1080 px wide screen gives 720, and 1081 px
        // also gives 720 (from 720.67).
        return (int) (DeviceUtil.getScreenWidthPx() * 2f / 3f);
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public String getSource() {
        return source;
    }

    public void setVisible(ObservableBoolean visible) {
        this.visible = visible;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void syncPreferenceTag(Object target) {
        // This local source is the stored JSON text, not the source field. A missing or empty
        // value means nothing is pending, so no request is sent.
        String source = Repository.getString("preference_tag");
        if (TextUtils.isEmpty(source))
            return;
        // The stored text is parsed into a JsonObject and handed to initPreferenceTag as the
        // request data.
        JsonObject data = JsonUtil.fromJsonString(source, JsonObject.class);
        contentInteraction.initPreferenceTag(target,
                data, SimpleBean.class, new ICallback<SimpleBean>() {
                    @Override
                    public void onSuccess(SimpleBean data) {
                        // Only success clears the stored tags. The empty onError and onFailure
                        // leave them in storage, so the next call sends them again.
                        handlePreferenceResult(data);
                    }

                    @Override
                    public void onBegin(Object o) {
                    }

                    @Override
                    public void onError(SimpleBean bean) {
                    }

                    @Override
                    public void onFailure(SimpleBean bean) {
                    }

                    @Override
                    public void onProgress(int current, int total) {
                    }
                });
    }

    private void handlePreferenceResult(SimpleBean data) {
        // once synced, the locally stored preference tags are cleared
        Repository.putString("preference_tag", null);
    }

    /**
     * 请求触发资源，有结果时展示第一个广告
     */
    public void loadTriggerAdvert (Object target) {

        // target is passed to the interaction unchanged. Only onSuccess reacts, so an error or
        // failure shows nothing.
        contentInteraction.getTriggerResources(target,  TriggerResBean.class, new ICallback<List<TriggerResBean>>() {
            @Override
            public void onSuccess(List<TriggerResBean> data) {
                handleTriggerResult(data);
            }

            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onError(SimpleBean bean) {
            }

            @Override
            public void onFailure(SimpleBean bean) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
    }


    private void handleTriggerResult(List<TriggerResBean> data) {
        // A null or empty list shows no dialog. When several resources come back, only data.get(0)
        // is shown and the rest are ignored.
        if (data != null && data.size() > 0) {
            GlobalAdvertUtils.showAdvertDialog( data.get(0));
        }
    }

}
