/*
 * Working replacement for the data-binding runtime (androidx.databinding:databinding-runtime),
 * which no registry here serves. Written from its callers: new ObservableField(), new
 * ObservableField(value), get(), set(value), addOnPropertyChangedCallback(...).
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * A value holder that notifies its callbacks (property id 0) whenever a different value is set.
 * Serializable because view models that are put into Intents as Serializable hold these fields.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores the value; callbacks run only when it is another object than the one held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
