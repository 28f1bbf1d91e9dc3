package com.mmall.jz.xf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * A one-line search box with a clear button: the keyboard's search key (or enter) reports to the
 * OnSearchClickListener.
 */
public class SearchEditView extends ClearEditText {
    public OnSearchClickListener onSearchClickListener;

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }

    public SearchEditView(Context context) {
        this(context, null);
    }

    public SearchEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && onSearchClickListener != null) {
                    onSearchClickListener.onSearchClick(SearchEditView.this);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }
}
