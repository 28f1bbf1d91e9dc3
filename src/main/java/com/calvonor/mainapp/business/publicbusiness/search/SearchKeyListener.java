/*
 * Reacts to the enter key's down event in the search box of the activity that built it, reading
 * and trimming that activity's searchEditText. Each constructor sets only one of the two activity
 * fields, and every branch chooses by which one is non-null. The static hideKeyboard is also used
 * by ConsultKeyListener.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * The search box's enter key: hides the keyboard and searches the typed key (an empty box only
 * asks for a key). On SearchActivity the key goes to search(key); on SearchMoreActivity it
 * replaces the current key and the list's first page is searched again.
 */
class SearchKeyListener implements View.OnKeyListener {

    private SearchActivity searchActivity;
    private SearchMoreActivity moreActivity;

    SearchKeyListener(SearchActivity activity) {
        this.searchActivity = activity;
    }

    SearchKeyListener(SearchMoreActivity activity) {
        this.moreActivity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // The toast and the keyboard call need a Context, so whichever activity is set serves as
        // it.
        Activity activity = searchActivity != null ? searchActivity : moreActivity;
        String key = (searchActivity != null ? searchActivity.searchEditText : moreActivity.searchEditText)
                .getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast(activity, "请输入搜索内容");
            return true;
        }
        hideKeyboard(activity, v);
        if (searchActivity != null) {
            searchActivity.search(key);
        } else {
            // The new key is stored before the adapter check, so it is kept even when no list
            // exists yet to search again.
            moreActivity.searchKey = key;
            // With no adapter yet there is no list to refill, so nothing is searched now.
            if (moreActivity.adapter == null) {
                return true;
            }
            moreActivity.showDialog();
            // The goods_brand type goes to goodsBrandPresenter and every other type to
            // searchPresenter, the same split LoadMoreListener uses for later pages.
            if ("goods_brand".equals(moreActivity.searchType)) {
                moreActivity.goodsBrandPresenter.search(moreActivity.searchTypeCode, key);
            } else {
                moreActivity.searchPresenter.search(moreActivity.searchTypeCode, key);
            }
        }
        return true;
    }

    static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and the keyboard is then left as it is; flag 0 asks
        // for no extra hiding conditions.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
