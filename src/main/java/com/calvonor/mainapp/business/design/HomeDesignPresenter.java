/*
 * Requests the design home for the user's city code and the stored decoration stage. It then
 * flattens the answer into an ordered list of rows and hands them to the page one position at a
 * time. The page should set the stage with setDecoStage first; until then the request carries 0. A
 * successful answer ends with onLoadFinished and a failed request with onLoadFailed, while an
 * answer read as no content only turns the city flag off.
 */
package com.calvonor.mainapp.business.design;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.bean.HomeContentBean;
import com.calvonor.mainapp.frame.bean.design.bean.HomeDesignBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the design home of the chosen city for the user's decoration stage and hands the page its
 * rows, in order: the case section, the atlas section, the article section, the video section
 * title and then each video. An answer without content means the city is not served. The
 * activity banner ("activityBannerHxAppVo"), when the answer has one, is shown as well.
 */
public class HomeDesignPresenter {
    private final Context context;
    private final DesignDataView view;
    private int decoStage;

    public HomeDesignPresenter(Context context, DesignDataView view) {
        this.context = context;
        this.view = view;
    }

    public void setDecoStage(int decoStage) {
        this.decoStage = decoStage;
    }

    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityCode", UserManager.getCityCode());
        params.put("decoStage", decoStage);
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.decorateIndexUrl)
                .useGet()
                .setParams(params)
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        HomeContentBean content = ResponseReader.bean(data, HomeContentBean.class);
                        // An answer with no readable content is taken as a city without the
                        // service. The flag goes off, and no rows, banner or onLoadFinished
                        // follow.
                        if (content == null) {
                            view.refreshMessageIcon(false);
                            return;
                        }
                        view.refreshMessageIcon(true);
                        // Missing sections are skipped rather than kept as gaps, so positions
                        // shift. With no atlas section, for example, the article section lands at
                        // 1 and the video title at 2.
                        List<Object> rows = new ArrayList<>();
                        addRow(rows, content.getCaseVos());
                        addRow(rows, content.getAtlasVos());
                        addRow(rows, content.getArticleTitleVo());
                        // The video section adds two kinds of rows: its title first, then each
                        // video as its own row after the other sections.
                        if (content.getVideoListVos() != null) {
                            rows.add(content.getVideoListVos().getTitle());
                            rows.addAll(content.getVideoListVos().getVideoListVos());
                        }
                        for (int i = 0; i < rows.size(); i++) {
                            view.updateDesignItem(i, rows.get(i));
                        }
                        // The banner is read from the raw answer, apart from the content bean, and
                        // is shown only when present.
                        HomeDesignBean.ActivityBannerHxAppVoBean banner = readBanner(data);
                        if (banner != null) {
                            view.showAdvertisement(banner);
                        }
                        view.onLoadFinished();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        view.onLoadFailed(message);
                    }
                }).execute();
    }

    private static void addRow(List<Object> rows, Object section) {
        if (section != null) {
            rows.add(section);
        }
    }

    /**
     * Parses the raw answer text again as JSON and maps its activityBannerHxAppVo object to a
     * banner bean. An answer that fails to parse, is not a JSON object or has no such object gives
     * null.
     */
    private static HomeDesignBean.ActivityBannerHxAppVoBean readBanner(Object data) {
        try {
            JsonElement root = JsonParser.parseString(String.valueOf(data));
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                JsonElement banner = object.get("activityBannerHxAppVo");
                if (banner != null && banner.isJsonObject()) {
                    return ResponseReader.bean(banner.toString(), HomeDesignBean.ActivityBannerHxAppVoBean.class);
                }
            }
        } catch (RuntimeException e) {
            // not an object: no banner
        }
        return null;
    }
}
