/*
 * Working replacement for the data-binding runtime (androidx.databinding:databinding-runtime),
 * which no registry here serves. Written from its callers: new ObservableInt(),
 * new ObservableInt(value), get(), set(value), addOnPropertyChangedCallback(...).
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * An int holder that notifies its callbacks (property id 0) when the value changes.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /** Stores the value; callbacks run only when it differs from the one held. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
