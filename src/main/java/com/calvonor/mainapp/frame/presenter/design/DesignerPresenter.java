/*
 * Loads the two header parts of the find-designer page in parallel and reports each list with its
 * position as it arrives. The answered and failed counters, shared by both callbacks, settle the
 * final call once both parts have answered. That call is onLoadFailed with the last error message
 * when both failed, and onLoadComplete otherwise. A generation number, bumped by each loadData,
 * makes answers from an earlier call return without touching the counters or the view.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.finddesign.DesignerArtistBean;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCollectBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.design.view.FindDesignerView;

import java.util.List;

/**
 * The header of the find-designer page: the featured artists (position 0) and the designer
 * collections (position 1), asked for together. When both have answered the page gets
 * onLoadComplete, or onLoadFailed with the last message when both failed.
 */
public class DesignerPresenter {
    private static final int POSITION_ARTISTS = 0;
    private static final int POSITION_COLLECTIONS = 1;
    private static final int PARTS = 2;

    private final Context context;
    private final FindDesignerView view;
    private int answered;
    private int failed;
    private String lastMessage;
    private int generation;

    public DesignerPresenter(Context context, FindDesignerView view) {
        this.context = context;
        this.view = view;
    }

    public void loadData() {
        // Bumping the generation first means late answers from the previous round are ignored
        // instead of counting toward this one.
        generation++;
        answered = 0;
        failed = 0;
        lastMessage = null;
        load(HttpConstants.designerArtistUrl, POSITION_ARTISTS, DesignerArtistBean.class);
        load(HttpConstants.designerCollectionListUrl, POSITION_COLLECTIONS, JzHomeCollectBean.class);
    }

    private void load(String url, final int position, final Class<?> itemClass) {
        // Captured per request, so the callback can tell whether loadData ran again after it was
        // sent.
        final int gen = generation;
        new HttpJsonRequest<String>(context)
                .setUrl(url)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        if (gen != generation) return;
                        List<?> items = ResponseReader.list(data, itemClass);
                        view.onItemLoaded(position, items);
                        // An empty list still counts as a successful answer in done.
                        view.onListUpdated(items.isEmpty());
                        done(false, null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        if (gen != generation) return;
                        done(true, message);
                    }
                }).execute();
    }

    private void done(boolean failure, String message) {
        answered++;
        if (failure) {
            failed++;
            lastMessage = message;
        }
        // Waits for both parts: artists ok and collections failed gives answered 2 and failed 1,
        // so onLoadComplete follows.
        if (answered < PARTS) return;
        if (failed == PARTS) {
            // lastMessage holds the message of whichever failure arrived second.
            view.onLoadFailed(lastMessage);
        } else {
            view.onLoadComplete();
        }
    }
}
