/*
 * Handles key presses in SearchConsultActivity's search box and acts only on the enter key's down
 * event. A non-blank trimmed key hides the keyboard through SearchKeyListener.hideKeyboard and
 * goes to the activity's search. A blank key only shows a toast.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * The consult search box's enter key: hides the keyboard and searches the typed key.
 */
class ConsultKeyListener implements View.OnKeyListener {

    private final SearchConsultActivity activity;

    ConsultKeyListener(SearchConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys and the key-up event return false so the box handles them itself, and one
        // press runs one search.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String key = activity.searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast(activity, "请输入搜索内容");
            // A blank key still consumes the enter press, so the box does not act on it.
            return true;
        }
        SearchKeyListener.hideKeyboard(activity, v);
        activity.search(key);
        return true;
    }
}
