/*
 * Text view with an error look set by swapping its hint and text colors. setError(true) applies
 * the error colors, and setError(false) returns to the colors saved before. The flag and both
 * error colors come from XML attributes in the constructor. A text watcher leaves the error state
 * when non-empty text is set while the flag is up. The saved colors are kept after setError(false)
 * and replaced each time the view enters the error state.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.widget_core.R;

public class FormTextView extends AppCompatTextView {

    /**
     * Read by each PatchProxy.proxy guard here; when a guard reports the call as supported, the
     * method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean error;//是否 显示错误

    public int errorHintColor;//错误状态下提示文字的颜色

    public int errorTextColor;//错误状态下文字的颜色

    public ColorStateList savedTextColors;//保存的文字颜色

    public ColorStateList savedHintColors;//保存的提示文字颜色

    public FormTextView(Context context) {
        this(context,null);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        // This passes the theme's default text view style attribute, as TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.w_FormTextView);
        error = typedArray.getBoolean(R.styleable.w_FormTextView_error,false);
        // -1 means no error text color was given, so setError(true) then keeps the current text
        // color.
        errorTextColor = typedArray.getColor(R.styleable.w_FormTextView_errorTextColor,-1);
        errorHintColor = typedArray.getColor(R.styleable.w_FormTextView_errorHintColor, ContextCompat.getColor(getContext(), R.color.widget_red_ff454a));
        // Recycled only after all three values are copied out.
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
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 8374, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Setting empty text keeps the current state. A non-empty change while in the
                // error state calls setError(false) and reapplies the saved colors.
                if (s.length() > 0 && error) {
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
     * setError(false) reapplies the snapshot but does not clear it, so repeating the call
     * reapplies the same colors. Before any setError(true) both saved fields are null and nothing
     * changes.
     */
    public void setError(boolean error) {
        if (PatchProxy.proxy(new Object[]{new Byte(error ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8373, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Read before the assignment so the snapshot test can tell entering the error state from
        // staying in it. True followed by true keeps the first snapshot.
        boolean wasError = this.error;
        this.error = error;
        if (this.error) {
            // The snapshot is taken when entering the error state, so it holds the colors
            // showing before the error colors were applied.
            if (!wasError || savedTextColors == null) {
                savedTextColors = getTextColors();
                savedHintColors = getHintTextColors();
            }
            setHintTextColor(errorHintColor);
            if (errorTextColor != -1) {
                setTextColor(errorTextColor);
            }
        } else {
            if (savedTextColors != null) {
                setTextColor(savedTextColors);
            }
            if (savedHintColors != null) {
                setHintTextColor(savedHintColors);
            }
        }
    }

    /**
     * Only stores the color; it is applied on the next setError(true), even if the flag is already
     * set.
     */
    public void setErrorHintColor(int errorHintColor) {
        this.errorHintColor = errorHintColor;
    }

    /**
     * Only stored; the next setError(true) uses it, and -1 leaves the text color untouched.
     */
    public void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }


}
