/*
 * Runs the consultant search screen. It is built like the general search screen but chooses among
 * three consultant types. In initData, the integer id extra selects the starting type: 0, 1 and 2
 * map to the furnishing, designer and house consultant types. Picking a type in the header popup
 * calls switchSearchType, which updates the hint and label and shows the history fragment reloaded
 * for that type. search fills the box and shows results from SearchConsultResultFragment for the
 * current type. Text changes and key presses go to ConsultTextWatcher and ConsultKeyListener,
 * which receive this activity.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
 * 顾问搜索界面
 */
public class SearchConsultActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Type strings handed to both fragments. Each one matches one popup row and one value of the
     * id extra.
     */
    public static final String CONSULT_FURNISHING = "furnishingConsult";
    public static final String CONSULT_DESIGNER = "designerConsult";
    public static final String CONSULT_HOUSE = "houseConsult";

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
    private SearchConsultHistoryFragment historyFragment;
    private SearchConsultResultFragment resultFragment;
    /**
     * Read from the id extra and used only by initData to choose the starting type.
     */
    private int consultType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_search_header;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // When the extra is absent the value is 0, the furnishing consultant type.
        consultType = getIntent().getIntExtra("id",0);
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

        // Hidden until there is text to clear.
        deleteTextLayout.setVisibility(View.GONE);
        resultFragment = new SearchConsultResultFragment();
        resultFragment.setFragmentIndex(0);
        resultFragment.setSelectIndex(0);
        addFragment(R.id.fragment_search_result, resultFragment, false, true);

        historyFragment = new SearchConsultHistoryFragment();
        historyFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_search_history, historyFragment, true, false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        searchTypeLayout.setOnClickListener(this);
        deleteTextLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        searchEditText.addTextChangedListener(new ConsultTextWatcher(this));
        searchEditText.setOnKeyListener(new ConsultKeyListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Mapping trace: id 1 selects the designer type. Any value other than 0, 1 or 2 matches no
        // case and keeps the field's furnishing default.
        switch (consultType) {
            case 0:
                searchType = CONSULT_FURNISHING;
                break;
            case 1:
                searchType = CONSULT_DESIGNER;
                break;
            case 2:
                searchType = CONSULT_HOUSE;
                break;
        }
        switchSearchType(searchType);
    }

    /**
     * Declared below initData, but its initializer runs at construction, so the default is already
     * set when initData's switch runs.
     */
    private String searchType = CONSULT_FURNISHING;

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
                // Clears the query and hides the clear button without changing the fragment on
                // screen.
                searchEditText.setText("");
                deleteTextLayout.setVisibility(View.GONE);
                break;
            case R.id.rel_search_furnishing:
                switchSearchType(CONSULT_FURNISHING);
                break;
            case R.id.rel_search_designer:
                switchSearchType(CONSULT_DESIGNER);
                break;
            case R.id.rel_search_house:
                switchSearchType(CONSULT_HOUSE);
                break;
        }
    }

    private void showTypePopup() {
        if (typePopup == null) {
            // Same popup setup as the general search screen, but inflated from the consultant type
            // layout. The row ids are the same, so onClick maps each row to a consultant type.
            View view = mLayoutInflater.inflate(R.layout.view_search_pop_consult_type, null);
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
            // Focusable and outside-touchable, so tapping outside the popup closes it.
            typePopup.setFocusable(true);
            typePopup.setOutsideTouchable(true);
            typePopup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        }
        typePopup.showAsDropDown(headerLayout);
    }

    private void switchSearchType(String type) {
        // Closes the popup after a row was tapped. When initData makes this call, the popup is
        // still null.
        if (typePopup != null) {
            typePopup.dismiss();
        }
        if (type != null) {
            searchType = type;
            if (type.equals(CONSULT_FURNISHING)) {
                searchEditText.setHint("搜索家居顾问");
                searchTypeText.setText("家居顾问");
            } else if (type.equals(CONSULT_DESIGNER)) {
                searchEditText.setHint("搜索设计师");
                searchTypeText.setText("设计师");
            } else if (type.equals(CONSULT_HOUSE)) {
                searchEditText.setHint("搜索房产顾问");
                searchTypeText.setText("买房顾问");
            }
            // A type change always brings the history fragment back, even if results were showing.
            if (historyFragment != null) {
                showHideFragment(historyFragment, true, false, resultFragment);
                historyFragment.refreshHistory(type);
            }
        }
    }

    public void search(String key) {
        // With a null key the box stays as it was, but the null is still passed to the result
        // fragment. A key of length n leaves the cursor at n.
        if (key != null) {
            searchEditText.setText(key);
            searchEditText.setSelection(key.length());
        }
        // The current searchType is sent with the key, so results follow the last type chosen.
        resultFragment.search(searchType, key);
        showHideFragment(resultFragment, true, false, historyFragment);
    }
}
