/*
 * Turns the IView callbacks into ViewAction events posted on a per-instance action bus, which
 * screens subscribe to through observeActions with a lifecycle owner. Each callback first asks the
 * Robust PatchProxy whether a replacement handles the call and, if so, returns without posting.
 * Only the action kind reaches observers; arguments such as messages, data or progress numbers are
 * not forwarded. The optional model is released after the AndroidViewModel itself is cleared.
 */
package com.calvonor.content.handler.framework;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.IView;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.livedata.ViewAction;

/**
 * Base view model.
 *
 * @param <M> the type parameter
 */
public abstract class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IView {

    /**
     * Robust hook read by every PatchProxy call in this class; while it is null the proxy reports
     * each call as unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /*Model*/
    public M model;
    //ui事件
    public SingleLiveDataBus<ViewAction> actionBus = new SingleLiveDataBus<>();


    /**
     * The data arguments are dropped; observers receive a bare refresh action.
     */
    @Override
    public void updateUI(Object... data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6731, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.refresh));

    }
    @Override
    public void showLoading(String des) {
        // The description text is not forwarded; only the action kind is posted.
        if (PatchProxy.proxy(new Object[]{des}, this, changeQuickRedirect, false, 6732, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.show));
    }

    /**
     * Hide loading.
     */
    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.hide));
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.empty));
    }
    @Override
    public void showData(SimpleBean serverData) {
        // The server data is not passed on; observers receive only the action kind.
        if (PatchProxy.proxy(new Object[]{serverData}, this, changeQuickRedirect, false, 6735, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.failure));
    }
    @Override
    public void showError(SimpleBean throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6736, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.error));
    }

    @Override
    public void onProgress(int percent, int maxSize) {
        // Percent and maximum are dropped, so observers learn that progress happened but not how
        // far it has got.
        if (PatchProxy.proxy(new Object[]{percent, maxSize}, this, changeQuickRedirect, false, 6737, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        actionBus.setValue(new ViewAction(ViewAction.Action.progress));
    }

    /**
     * Instantiates a new Base view model.
     *
     * @param application the application
     */
    public BaseViewModel(@NonNull Application application) {
        // Leaves model null, which is why onCleared checks it before calling the model hook.
        super(application);
    }

    /**
     * Instantiates a new Base view model.
     *
     * @param application the application
     * @param model       the model
     */
    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        // Stored as given, so passing null behaves like the single-argument constructor.
        this.model = model;
    }

    @Override
    public void onCleared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6738, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The framework clear runs first, then the model's hook; a null model is skipped.
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * Observe actions.
     *
     * @param owner    the owner
     * @param observer the observer
     */
    public void observeActions(LifecycleOwner owner, Observer<ViewAction> observer) {
        if (PatchProxy.proxy(new Object[]{owner, observer}, this, changeQuickRedirect, false, 6739, new Class[]{LifecycleOwner.class, Observer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the observer under the given owner on the same bus that every IView callback
        // above posts to.
        actionBus.observe(owner, observer);
    }


}
