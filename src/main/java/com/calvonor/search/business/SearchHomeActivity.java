/*
 * Runs a search screen with two search types, "furnishing" and "designer", plus a history list and
 * a result list that share one container area and are swapped with showHideFragment. Setup relies
 * on the base class lifecycle hooks. initValue reads the type from the intent, initWidget finds
 * the views and creates both fragments, initData applies the type, and initListener wires the
 * input and the type buttons. Entering a keyword fills the result fragment and shows it, while
 * picking a type shows and refreshes the history. lastSwitchTime is shared by the page-view
 * reports, which time how long the visible list stayed on screen.
 */
package com.calvonor.search.business;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.utils.KeyboardUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.search.R;

import java.util.HashMap;

/**
 * 搜索首页类,用于搜索装修公司,美图，商品，专题(默认为“搜索美图”)
 */
@NBSInstrumented
public class SearchHomeActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {
    private RelativeLayout headerLayout;
    private RelativeLayout furnishingLayout;//搜索家居
    private RelativeLayout designerLayout;//搜索装修公司
    private ImageView furnishingIcon, designerIcon;
    private TextView furnishingText, designerText;
    //搜索框
    protected TextView backView;
    protected EditText searchEdit;
    private LinearLayout deleteTextLayout;//删除按钮
    //fragment
    protected SearchResultFragment resultFragment;//搜索结果
    protected SearchHistoryFragment historyFragment;//历史记录
    /**
     * Starts the interval for the list that is currently on screen. It is reset after every
     * page-view report, at widget setup and in onPostResume.
     */
    protected String searchType = "furnishing";//默认为搜索美图
    /**
     * Only the "furnishing" and "designer" values change the UI or add a SEARCH_TYPE to the
     * reports. initValue may set this to null, and initData falls back to "furnishing" in that
     * case.
     */
    protected boolean hideSearchType = false;//是否隐藏搜索框中的搜索类型语句

    private long lastSwitchTime = 0L;

    //记录搜索框获得焦点事件
    private void trackSearchOpen() {
        // Reports a keyword-input event under the activity's class name each time the search box
        // gains focus.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StatConstants.StatKeys.EVENT_ID, "110.100.10.22.20.060.00");
        map.put(StatConstants.StatKeys.MODULE, "search");
        map.put(StatConstants.StatKeys.PAGE, "page.home.search");
        map.put(StatConstants.StatKeys.ELEMENT_ACTION, "input.keyword");//元素操作类型
        map.put(StatConstants.StatKeys.CHANNEL, "search");
        ComponentRegistry.report(mContext.getClass().getName(), null, map);
    }

    //记录搜索历史页浏览
    private void trackHistoryPage() {
        // Reports only while the history fragment is shown. The duration is the time since the
        // last switch: a switch at 10,000 ms and a report at 13,500 ms gives ifi = 3,500.
        if (historyFragment != null && historyFragment.isVisible()) {
            long ifi = System.currentTimeMillis() - lastSwitchTime;
            HashMap<String, Object> pageMap = new HashMap<>();
            HashMap<String, Object> attrMap = new HashMap<>();
            // A null type skips the report. A type other than the two known ones still reports the
            // common keys, but without SEARCH_TYPE.
            if (searchType != null) {
                attrMap.put(StatConstants.StatKeys.EVENT_ID, "110.200.01.00.00.000.10");
                attrMap.put(StatConstants.StatKeys.MODULE, "search");
                attrMap.put(StatConstants.StatKeys.PAGE, "page.home.search");
                attrMap.put(StatConstants.StatKeys.CHANNEL, "search");
                if (searchType.equals("furnishing")) {
                    attrMap.put(StatConstants.StatKeys.SEARCH_TYPE, 1);//搜索类型
                } else if (searchType.equals("designer")) {
                    attrMap.put(StatConstants.StatKeys.SEARCH_TYPE, 2);
                }
                ComponentRegistry.reportPageView(historyFragment.getClass().getName(), pageMap, attrMap, ifi);
            }
        }
    }

    //记录结果页浏览
    private void trackResultPage() {
        // Same timing rule as the history report, but only while the result fragment is shown.
        if (resultFragment != null && resultFragment.isVisible()) {
            long ifi = System.currentTimeMillis() - lastSwitchTime;
            HashMap<String, Object> pageMap = new HashMap<>();
            HashMap<String, Object> attrMap = new HashMap<>();
            if (searchType != null) {
                // The event, page and type keys depend on the type. For any other non-null type
                // attrMap stays empty, yet the page view is still reported.
                if (searchType.equals("furnishing")) {
                    attrMap.put(StatConstants.StatKeys.EVENT_ID, "110.100.10.00.00.000.10");
                    attrMap.put(StatConstants.StatKeys.MODULE, "search");
                    attrMap.put(StatConstants.StatKeys.PAGE, "page.home.search.result");
                    attrMap.put(StatConstants.StatKeys.SEARCH_TYPE, 1);//搜索类型
                } else if (searchType.equals("designer")) {
                    attrMap.put(StatConstants.StatKeys.EVENT_ID, "110.300.10.40.11.000.10");
                    attrMap.put(StatConstants.StatKeys.MODULE, "search");
                    attrMap.put(StatConstants.StatKeys.PAGE, "page.deco.search.result");
                    attrMap.put(StatConstants.StatKeys.SEARCH_TYPE, 2);
                }
                ComponentRegistry.reportPageView(resultFragment.getClass().getName(), pageMap, attrMap, ifi);
            }
        }
    }

    /** Reports time for whichever list is visible, then restarts the timer. */
    private void reportVisiblePageTime() {
        // Each tracker checks its own fragment's visibility, so only a shown list is reported. The
        // timer is reset after both calls so that the next interval starts now.
        trackResultPage();
        trackHistoryPage();
        lastSwitchTime = System.currentTimeMillis();
    }

    //记录搜索页-搜索类型
    private void trackTypeSelect(String typeName) {
        // A null name sends nothing.
        if (typeName != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StatConstants.StatKeys.EVENT_ID, "110.100.10.20.50.010.00");
            map.put(StatConstants.StatKeys.MODULE, "search");
            map.put(StatConstants.StatKeys.PAGE, "page.home.search");
            map.put(StatConstants.StatKeys.CHANNEL, "search");
            map.put(StatConstants.StatKeys.ELEMENT_ACTION, "type.select");//元素操作类型
            map.put(StatConstants.StatKeys.ELEMENT_INDEX, "search");

            map.put(StatConstants.StatKeys.ELEMENT_CONTENT, typeName);//元素内容
            ComponentRegistry.report(mContext.getClass().getName(), null, map);
        }
    }

    /**
     * Runs the query for the current searchType on the result fragment, which initWidget creates,
     * so this must not be called before initWidget. Overridden in subclasses to handle the keyword
     * differently.
     */
    public void search(String searchKey) {
        if (searchKey != null && !searchKey.equals("")) {
            searchEdit.setText(searchKey);
            // Places the caret after the last character of the keyword.
            searchEdit.setSelection(searchKey.length());
            resultFragment.search(searchType, searchKey);
            // Order matters here. The visible list's time is reported and the timer reset before the
            // results replace the history. Otherwise that time would be lost or counted toward the
            // results.
            reportVisiblePageTime();
            showHideFragment(resultFragment, true, false, historyFragment);
        } else {
            ToastUtils.show(this, "请输入关键字");
        }
    }

    /**
     * A null type does nothing. Any non-null type is stored, but only the two known values restyle
     * the buttons, change the hint and send a type-select report. This method uses views found in
     * initWidget, so it must run after initWidget.
     */
    protected void switchSearchType(String type) {
        if (type != null) {
            searchType = type;
            if (type.equals("furnishing")) {
                furnishingIcon.setImageResource(R.mipmap.icon_search_checked_furnishing);
                designerIcon.setImageResource(R.mipmap.icon_search_type_designer);
                furnishingText.setTextColor(getResources().getColor(R.color.defaultTagsTextColor));
                designerText.setTextColor(getResources().getColor(R.color.gray_444444));
                searchEdit.setHint("搜索家居美图，专题，商品和导购");
                trackTypeSelect("家居");
            } else if (type.equals("designer")) {
                if (hideSearchType) {
                    // The row is only ever hidden here, and nothing in this class shows it again.
                    findViewById(R.id.search_type_view).setVisibility(View.GONE);
                }
                furnishingIcon.setImageResource(R.mipmap.icon_search_type_furnishing);
                designerIcon.setImageResource(R.mipmap.icon_search_checked_designer);
                furnishingText.setTextColor(getResources().getColor(R.color.gray_444444));
                designerText.setTextColor(getResources().getColor(R.color.defaultTagsTextColor));
                searchEdit.setHint("搜索家装精彩内容");
                searchEdit.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                trackTypeSelect("家装");
            }
            // Any type switch brings the history list back in place of results, reports the time
            // of the list that was visible and reloads the history for the new type.
            if (historyFragment != null) {
                reportVisiblePageTime();
                showHideFragment(historyFragment, true, false, resultFragment);
                historyFragment.refresh(type);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_search_home_header;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Covers a missing "search_type_key" extra, for which getStringExtra returns null.
        if (TextUtils.isEmpty(searchType)) {
            searchType = "furnishing";
        }
        switchSearchType(searchType);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        // All three targets go to onClick, which dispatches by view id.
        deleteTextLayout.setOnClickListener(this);
        furnishingLayout.setOnClickListener(this);
        designerLayout.setOnClickListener(this);
        //返回
        backView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts on the initial press and consumes it. Every other touch action returns
                // false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    close();
                    return true;
                }
                return false;
            }
        });
        //搜索框
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible exactly while the box holds at least one character.
                if (editable.toString().length() > 0) {
                    deleteTextLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteTextLayout.setVisibility(View.GONE);
                }
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so one press runs a single search.
                // The keyboard is hidden first, and the box's current text is then searched.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(SearchHomeActivity.this);
                    String searchKey = searchEdit.getText().toString();
                    search(searchKey);
                    return true;
                }
                return false;
            }
        });
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus is ignored. Each new focus sends another report.
                if (hasFocus) {
                    trackSearchOpen();
                }
            }
        });

    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        // Both extras are re-read on every call. A missing type becomes null here, and initData
        // then defaults it.
        if (getIntent() != null) {
            hideSearchType = getIntent().getBooleanExtra("is_hide_search_type", false);
            searchType = getIntent().getStringExtra("search_type_key");
        }
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        //头部搜索框
        headerLayout = getRelativeLayout(R.id.rel_header);
        backView = getTextView(R.id.tv_back);
        searchEdit = getEditText(R.id.et_search);
        deleteTextLayout = getLinearLayout(R.id.lin_delete_text);
        // Stays hidden until text is typed, in step with afterTextChanged.
        deleteTextLayout.setVisibility(View.GONE);

        //设置搜索分类
        furnishingLayout = (RelativeLayout) findViewById(R.id.rel_search_furnishing);//搜索家居
        designerLayout = (RelativeLayout) findViewById(R.id.rel_search_designer);//搜索装修公司
        furnishingIcon = (ImageView) findViewById(R.id.iv_furnishing);//搜索家居
        furnishingText = (TextView) findViewById(R.id.tv_furnishing);//搜索家居
        designerIcon = (ImageView) findViewById(R.id.iv_designer);//搜索装修公司
        designerText = (TextView) findViewById(R.id.tv_designer);//搜索装修公司

        //fragment
        resultFragment = new SearchResultFragment();
        // Both fragments are created fresh here and attached to separate containers. The result
        // fragment starts with index 0 and selection 0.
        resultFragment.setFragmentIndex(0);
        resultFragment.setSelectIndex(0);
        addFragment(R.id.fragment_search_result, resultFragment, false, true);

        historyFragment = new SearchHistoryFragment();
        historyFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_search_history, historyFragment, true, false);

        // Starts the first timed interval for the history list shown below.
        lastSwitchTime = System.currentTimeMillis();
        //显示历史记录，隐藏搜索结果
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                showHideFragment(historyFragment, true, false, resultFragment);
            }
        });

        searchEdit.requestFocus();
        searchEdit.setFocusable(true);
        // Opens the keyboard 500 ms after focus is requested. onDestroy clears this callback if
        // the screen goes away first.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(searchEdit, 0);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // Every click is wrapped by the tracing engine's enter and exit calls, including clicks on
        // unknown ids.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.lin_delete_text) {//删除已输入文字
            // Clearing the text also triggers afterTextChanged, which hides the button too.
            searchEdit.setText("");
            deleteTextLayout.setVisibility(View.GONE);
        }  else if (id == R.id.rel_search_furnishing) {//搜索家居
            switchSearchType("furnishing");
        } else if (id == R.id.rel_search_designer) {//搜索装修公司
            switchSearchType("designer");
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops all pending posts, such as the delayed keyboard call and the fragment toggle, so
        // none of them run after the activity is destroyed.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports time for whichever list is visible. The timer restarts again on resume, so time
        // spent away from the screen is not counted.
        reportVisiblePageTime();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
        // Restarts the timer once the screen is visible again, so onPause's next report measures
        // only the time spent on screen.
        lastSwitchTime = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
