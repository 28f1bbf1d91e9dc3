/*
 * Working replacement for the data-binding adapters library (androidx.databinding:
 * databinding-adapters), which no registry here serves. Written from what the generated bindings
 * call: setChecked, setListeners, and the nested OnCheckedChangeListener type one binding casts to.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters for a CompoundButton's checked state and its change listener.
 */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Sets the checked state unless the button already has it (no listener call for no change). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets a change listener that calls listener and then tells the two-way binding
     * (attrChange) that the checked state changed.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }

    /** A CompoundButton change listener under this class's name (one generated binding casts to it). */
    public interface OnCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
    }
}
