/*
 * Extends MutableLiveData so that each value set is handed on once: setValue raises a pending
 * flag, and the wrapped observer clears that flag before it passes the value on.
 */
package com.calvonor.content.livedata;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveDataBus<T> extends MutableLiveData<T> implements Serializable {
    public static final String LOG_TAG = "SingleLiveEvent";

    public final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Only the first wrapper to clear the flag delivers the value, so when several observers
        // are registered just one of them sees each value.
        if (hasActiveObservers()) {
            Log.w(LOG_TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver only when a new value is pending
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers at once. postValue also ends in this method on the main thread, so posted
        // values are flagged too.
        mPending.set(true);
        super.setValue(t);
    }

    @MainThread
    public void call() {
        // Sends null as a bare signal, so observers must accept a null value.
        setValue(null);
    }
}
