/*
 * Runs the general search screen. The header picks one of three search types, and the body
 * switches between a history fragment and a result fragment, both added in initWidget. The
 * starting type comes from the search_type_key extra and defaults to furnishing. switchSearchType
 * updates the hint and label, shows the history fragment and reloads it for the new type. The type
 * popup is built on first use, and its rows send their clicks back to onClick. search puts a key
 * into the edit box and passes it with the current type to the result fragment, which is then
 * shown. Text changes and key presses go to SearchTextWatcher and SearchKeyListener, which both
 * receive this activity.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;

/**
 * 综合搜索界面
 */
public class SearchActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * The three values read from EXTRA_SEARCH_TYPE and passed to the fragments as the search type.
     */
    public static final String TYPE_FURNISHING = "furnishing";
    public static final String TYPE_DESIGNER = "designer";
    public static final String TYPE_HOUSE = "house";

    public static final String EXTRA_SEARCH_TYPE = "search_type_key";

    private RelativeLayout headerLayout;
    private LinearLayout searchTypeLayout;
    private TextView searchTypeText;
    EditText searchEditText;
    LinearLayout deleteTextLayout;
    private LinearLayout cancelLayout;
    private RelativeLayout furnishingItem;
    private RelativeLayout designerItem;
    private RelativeLayout houseItem;

    private PopupWindow typePopup;
    private SearchHistoryFragment historyFragment;
    private SearchResultFragment resultFragment;

    /**
     * Fully qualified name returned by getClassName.
     */
    protected String className = "com.calvonor.mainapp.business.publicbusiness.search.SearchActivity";

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_search_header;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        headerLayout = getRelativeLayout(R.id.rel_header);
        searchTypeLayout = getLinearLayout(R.id.lin_search_type);
        searchTypeText = getTextView(R.id.tv_search_type);
        searchEditText = getEditText(R.id.et_search);
        deleteTextLayout = getLinearLayout(R.id.lin_delete_text);
        cancelLayout = getLinearLayout(R.id.lin_search_cancel);

        // The clear-text button starts hidden.
        deleteTextLayout.setVisibility(View.GONE);
        // Both fragments are created here, and switchSearchType and search later swap between them
        // through showHideFragment.
        resultFragment = new SearchResultFragment();
        resultFragment.setFragmentIndex(0);
        resultFragment.setSelectIndex(0);
        addFragment(R.id.fragment_search_result, resultFragment, false, true);

        historyFragment = new SearchHistoryFragment();
        historyFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_search_history, historyFragment, true, false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        searchTypeLayout.setOnClickListener(this);
        deleteTextLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnKeyListener(new SearchKeyListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing or empty extra falls back to furnishing. An unrecognised value is still stored
        // and sent to the history fragment, but no hint or label is set for it.
        searchType = getIntent().getStringExtra(EXTRA_SEARCH_TYPE);
        if (TextUtils.isEmpty(searchType)) {
            searchType = TYPE_FURNISHING;
        }
        switchSearchType(searchType);
    }

    /**
     * Declared after initData, but the field initializer runs at construction, before any
     * lifecycle method reads it.
     */
    private String searchType = TYPE_FURNISHING;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_search_type:
                showTypePopup();
                break;
            case R.id.lin_search_cancel:
                close();
                break;
            case R.id.lin_delete_text:
                // Clearing the box also hides the clear button. The fragment on screen stays as it
                // is.
                searchEditText.setText("");
                deleteTextLayout.setVisibility(View.GONE);
                break;
            case R.id.rel_search_furnishing:
                switchSearchType(TYPE_FURNISHING);
                break;
            case R.id.rel_search_designer:
                switchSearchType(TYPE_DESIGNER);
                break;
            case R.id.rel_search_house:
                switchSearchType(TYPE_HOUSE);
                break;
        }
    }

    private void showTypePopup() {
        // Built once, on the first call. Later calls show the same popup again below the header.
        if (typePopup == null) {
            View view = mLayoutInflater.inflate(R.layout.view_search_pop_type, null);
            furnishingItem = (RelativeLayout) view.findViewById(R.id.rel_search_furnishing);
            designerItem = (RelativeLayout) view.findViewById(R.id.rel_search_designer);
            houseItem = (RelativeLayout) view.findViewById(R.id.rel_search_house);
            furnishingItem.setOnClickListener(this);
            designerItem.setOnClickListener(this);
            houseItem.setOnClickListener(this);
            typePopup = new PopupWindow(this);
            typePopup.setContentView(view);
            typePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Because the popup is both focusable and outside-touchable, a touch outside it
            // dismisses it.
            typePopup.setFocusable(true);
            typePopup.setOutsideTouchable(true);
            typePopup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        }
        typePopup.showAsDropDown(headerLayout);
    }

    private void switchSearchType(String type) {
        if (typePopup != null) {
            // Dismissing first closes the popup when one of its rows made this call. When initData
            // calls it, there is no popup yet.
            typePopup.dismiss();
        }
        if (type != null) {
            searchType = type;
            if (type.equals(TYPE_FURNISHING)) {
                searchEditText.setHint("搜索家居美图，专题，商品和导购");
                searchTypeText.setText("家居");
            } else if (type.equals(TYPE_DESIGNER)) {
                searchEditText.setHint("家装美图，美文，设计师");
                searchTypeText.setText("家装");
            } else if (type.equals(TYPE_HOUSE)) {
                searchEditText.setHint("小区，楼盘，学校，文章");
                searchTypeText.setText("房产");
            }
            if (historyFragment != null) {
                // Any type change returns to the history view and hides results from the previous
                // type.
                showHideFragment(historyFragment, true, false, resultFragment);
                historyFragment.refreshHistory(type);
            }
        }
    }

    public void search(String key) {
        // A null key leaves the box untouched but is still passed to the result fragment.
        // Otherwise the cursor goes after the last character, for example at 4 for a
        // four-character key.
        if (key != null) {
            searchEditText.setText(key);
            searchEditText.setSelection(key.length());
        }
        resultFragment.search(searchType, key);
        showHideFragment(resultFragment, true, false, historyFragment);
    }

}
