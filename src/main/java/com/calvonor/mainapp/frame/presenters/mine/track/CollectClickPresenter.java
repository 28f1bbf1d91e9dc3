/*
 * Passes a click on the collect control straight to the view's onCollectClick; it keeps no state
 * and sends no request.
 */
package com.calvonor.mainapp.frame.presenters.mine.track;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.presenters.mine.track.view.ICollectClickView;

public class CollectClickPresenter extends Presenter<ICollectClickView> {

    public CollectClickPresenter(Context context, ICollectClickView mvpView) {
        super(context, mvpView);
    }

    public void onCollectClick() {
        mvpView.onCollectClick();
    }

}
