/*
 * Working replacement for the data-binding runtime (androidx.databinding:databinding-runtime),
 * which no registry here serves. Written from its callers: new ObservableBoolean(),
 * new ObservableBoolean(value), get(), set(value).
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * A boolean holder that notifies its callbacks (property id 0) when the value changes.
 * Serializable because serializable view models (put into Intents) hold these fields.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value; callbacks run only when it differs from the one held. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
