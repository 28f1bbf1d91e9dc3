package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import java.util.List;

/**
 * Picks photos for an order review and hands their paths to the Action.
 */
public class PhotoPicker {

    public interface Action {
        void finish(List<String> photoPaths);
    }

    private final Context context;
    private final Action action;

    public PhotoPicker(Context context, Action action) {
        this.context = context;
        this.action = action;
    }
}
