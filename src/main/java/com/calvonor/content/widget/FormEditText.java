/*
 * Text field that can switch to an error look by swapping its hint and text colors, and drops that
 * look once non-empty text is typed. The constructor reads the starting flag and both error colors
 * from XML attributes, then installs a watcher that calls setError(false) after each edit.
 * setError(true) stores a snapshot of the colors in use before replacing them. setError(false)
 * puts that snapshot back and clears it, so the two calls pair up around the saved-color fields.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.widget_core.R;

public class FormEditText extends AppCompatEditText {

    /**
     * Read by each PatchProxy.proxy guard in this class; when a guard reports the call as
     * supported, the method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean error;//是否 显示错误

    public int errorHintColor;//错误状态下提示文字的颜色

    public int errorTextColor;//错误状态下文字的颜色

    /**
     * Holds a value only between a setError(true) and the next setError(false); savedHintColors is
     * set and cleared together with it.
     */
    public ColorStateList savedTextColors;//保存的文字颜色

    public ColorStateList savedHintColors;//保存的提示文字颜色

    public FormEditText(Context context) {
        this(context, null);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.w_FormEditText);
        error = typedArray.getBoolean(R.styleable.w_FormEditText_error, false);
        // -1 marks that no error text color was given, and setError(true) then leaves the text
        // color as it is.
        errorTextColor = typedArray.getColor(R.styleable.w_FormEditText_errorTextColor, -1);
        errorHintColor = typedArray.getColor(R.styleable.w_FormEditText_errorHintColor, ContextCompat.getColor(getContext(), R.color.widget_red_ff454a));
        // The attribute array must be recycled once its values are copied into the fields.
        typedArray.recycle();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 8372, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the field to empty keeps the current state. Every non-empty edit calls
                // setError(false), which restores any saved colors.
                if (s.length() > 0) {
                    //取消错误状态
                    setError(false);
                }
            }
        });
    }

    public boolean isError() {
        return error;
    }

    public int getErrorHintColor() {
        return errorHintColor;
    }

    public int getErrorTextColor() {
        return errorTextColor;
    }

    /**
     * Two calls with true in a row followed by false bring back the colors from before the first
     * call, not the error colors, because the second call finds a snapshot already held.
     */
    public void setError(boolean error) {
        if (PatchProxy.proxy(new Object[]{new Byte(error ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8371, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.error = error;
        if (this.error) {
            // The snapshot is taken only when none is held, so it keeps the colors that were
            // showing before the error state was applied.
            if (savedTextColors == null) {
                savedTextColors = getTextColors();
                savedHintColors = getHintTextColors();
            }
            setHintTextColor(errorHintColor);
            if (errorTextColor != -1) {
                setTextColor(errorTextColor);
            }
        } else {
            // These are null unless setError(true) has run since the last restore, so the
            // current colors stay in place.
            if (savedTextColors != null) {
                setTextColor(savedTextColors);
            }
            if (savedHintColors != null) {
                setHintTextColor(savedHintColors);
            }
            // Dropping the snapshot lets the next setError(true) capture the colors in use at that
            // time.
            savedTextColors = null;
            savedHintColors = null;
        }
    }

    /**
     * Only stores the color; it shows on the next setError(true).
     */
    public void setErrorHintColor(int errorHintColor) {
        this.errorHintColor = errorHintColor;
    }

    /**
     * Like setErrorHintColor, nothing is redrawn until setError(true) runs again; passing -1 makes
     * that call keep the current text color.
     */
    public void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }
}
