/*
 * Hosts three consultant tabs (home furnishing, designer and house buying) in a ViewPager under a
 * tab strip, plus a drop-down filter popup opened from the header's filter button. currentTab is
 * updated in onPageSelected and decides three things: which adapter fills the popup list, which
 * fragment receives filter and reset calls, and which tab id the search screen gets. The
 * furnishing tab keeps its choices in FilterGridAdapter. The designer tab keeps them here, in
 * selectedItems and filterParams, which are filled by FilterTypeAdapter clicks inside
 * FilterStairAdapter rows.
 */
package com.calvonor.mainapp.business.main.consult;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.consult.adapter.FilterGridAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.SearchConsultActivity;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.presenter.consult.DesignerFilterPresenter;
import com.calvonor.mainapp.frame.presenter.consult.StairFilterPresenter;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.mmall.jz.xf.widget.NoScrollGridview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsultActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final int REQUEST_SEARCH = 102;
    private static final int SPAN_COUNT = 4;
    public static final int REQUEST_FILTER = 101;

    // 筛选类型
    public static final int TYPE_HOME = 0;
    /**
     * Each TYPE_* value equals a tab position and the index of that tab in the fragments and
     * tabTitles lists built in initValue.
     */
    public static final int TYPE_DESIGNER = 1;
    public static final int TYPE_HOUSE = 2;
    /**
     * The SORT_* values are reused in FilterTypeAdapter.onItemClick as designer filter row indexes
     * 0 to 3, each mapped to a request key.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_NEWEST = 1;
    public static final int SORT_HOT = 2;
    public static final int SORT_PRICE = 3;

    public static final int PAGE_SIZE = 13;

    public static final int MAX_ITEMS = 7;
    public static final int MAX_LENGTH = 80;
    public static final int MIN_COUNT = 3;
    //当前首页处于那个Tab页
    public int currentTab = 0;

    private RelativeLayout backLayout;
    private RelativeLayout centerLayout;
    private TextView titleText;
    private ImageButton filterButton;
    private ImageButton secondaryButton;
    // 家居筛选
    FilterGridAdapter filterGridAdapter;
    //设计师筛选
    FilterStairAdapter stairAdapter;
    private FilterTypeAdapter typeFilterAdapter;

    private APSTSViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private AdvancedPagerSlidingTabStrip tabStrip;

    private TextView resetText;
    private TextView sureText;

    //筛选面板
    private LayoutInflater inflater;
    private PopupWindow filterPopup;
    private ListView filterList;

    //筛选参数
    private HashMap<String, Object> filterParams = new HashMap<>();
    /**
     * Holds the designer filter rows that FilterStairAdapter shows; each row has a heading and a
     * list of options. The list starts with capacity 4.
     */
    ArrayList<DesignerFilterStairBean.DataMapBean> filterStairs = new ArrayList<>(4);

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Stores the designer tab's choices: the key is a row index and the value is the checked
     * option position. It is read when rows are rebound, to restore their checks.
     */
    private HashMap<Integer, Integer> selectedItems = new HashMap<>();
    /**
     * Collects the option grids handed out by FilterStairAdapter.getView so that reset can clear
     * their checks. Every bind appends, so the same grid can appear more than once, and the reset
     * loop just clears it again.
     */
    private ArrayList<NoScrollGridview> gridViews = new ArrayList<>();

    private StairFilterPresenter stairPresenter;
    private DesignerFilterPresenter designerPresenter;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_consult_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_consult_layout;
    }

    /**
     * Stores one designer filter value and returns the shared map. A later pick in the same row
     * overwrites the earlier value, because it uses the same key.
     */
    private HashMap<String, Object> putParam(String key, Object value) {
        filterParams.put(key, value);
        return filterParams;
    }


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // This call creates resetText and sureText, which initListener needs before it can attach
        // click handlers.
        initFilterPopup();
        tabTitles.add("家居顾问");
        tabTitles.add("设计师");
        tabTitles.add("买房顾问");

        try {
            // The fragment order must match TYPE_HOME, TYPE_DESIGNER and TYPE_HOUSE, because
            // applyFilter and the reset branch cast fragments.get(currentTab) to a specific
            // fragment class. Each fragment also gets its own position as its index and 0 as its
            // select index.
            FurnishingFragment furnishingFragment = new FurnishingFragment();
            furnishingFragment.setFragmentIndex(0);
            furnishingFragment.setSelectIndex(0);
            fragments.add(furnishingFragment);

            DesignerFragment designerFragment = new DesignerFragment();
            designerFragment.setFragmentIndex(1);
            designerFragment.setSelectIndex(0);
            fragments.add(designerFragment);

            ConsultFragment consultFragment = new ConsultFragment();
            consultFragment.setFragmentIndex(2);
            consultFragment.setSelectIndex(0);
            fragments.add(consultFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFilterPopup() {
        inflater = LayoutInflater.from(this);

        View contentView = inflater.inflate(R.layout.popup_designer_filter, null);
        // 选项列表
        filterList = (ListView) contentView.findViewById(R.id.selection_list);
        // 按钮
        resetText = (TextView) contentView.findViewById(R.id.filter_reset);
        sureText = (TextView) contentView.findViewById(R.id.filter_sure);

        // 初始化Adapters
        stairAdapter = new FilterStairAdapter();
        // The popup list starts with the furnishing adapter because currentTab starts at
        // TYPE_HOME. onPageSelected swaps the adapter later.
        filterGridAdapter = new FilterGridAdapter(null, this);
        filterList.setAdapter(filterGridAdapter);

        // The popup spans the full screen width and 70% of the screen height. On a 1080x1920
        // screen that is 1080 by 1344 pixels, after the int cast.
        filterPopup = new PopupWindow(contentView,
                DensityUtils.getScreenWidth(), (int) (DensityUtils.getScreenHeight() * 0.7));
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setFocusable(true);
        filterPopup.setAnimationStyle(R.style.pop_anim_style);
    }

    private void applyFilter() {
        // The furnishing tab sends FilterGridAdapter's own selected params, and the designer tab
        // sends filterParams. The house tab sends nothing. Both calls pass 0 as the second
        // argument.
        switch (currentTab) {
            case TYPE_HOME:
                FurnishingFragment furnishingFragment = (FurnishingFragment) fragments.get(currentTab);
                furnishingFragment.filter(filterGridAdapter.getSelectedParams(), 0);
                break;
            case TYPE_DESIGNER:
                DesignerFragment designerFragment = (DesignerFragment) fragments.get(currentTab);
                designerFragment.filter(filterParams, 0);
                break;
            case TYPE_HOUSE:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Two filter requests are started, one after the other. Their results go to the callback
        // objects, not to this activity's methods.
        stairPresenter = new StairFilterPresenter(this, new HouseFilterCallback(this));
        stairPresenter.loadFilterData();

        designerPresenter = new DesignerFilterPresenter(this, new DesignerFilterCallback(this));
        designerPresenter.loadFilterData();

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        backLayout = getBackButton();
        titleText = (TextView) findViewById(R.id.tv_title1);
        RelativeLayout rightLayout = getRelativeLayout(R.id.rel_right);
        centerLayout = getRelativeLayout(R.id.rel_center);

        rightLayout.setVisibility(View.VISIBLE);
        filterButton = (ImageButton) findViewById(R.id.position_1);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setImageResource(R.mipmap.icon_siftings_gray2);

        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_consult);
        // With three pages, a limit of 3 keeps every tab's fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);//缓存三页
        // The adapter is built from the lists filled in initValue, so each tab position maps to
        // the fragment and title at the same index.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                this, fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
    }

    //重新请求数据
    @Override
    public void reRequestData() {
        ((BaseFragment) pagerAdapter.getFragment(currentTab)).reRequestData();
    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        resetText.setOnClickListener(this);
        sureText.setOnClickListener(this);
        // Page changes are observed through the tab strip rather than through the pager directly.
        tabStrip.setOnPageChangeListener(this);

        backLayout.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
        filterButton.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the selected tab for the filter, reset and search handlers. On the house tab the
        // filter button and the search area are hidden, and the plain title is shown instead.
        currentTab = position;

        filterButton.setVisibility(position == TYPE_HOUSE ? View.GONE : View.VISIBLE);
        titleText.setVisibility(position == TYPE_HOUSE ? View.VISIBLE : View.GONE);
        centerLayout.setVisibility(position == TYPE_HOUSE ? View.GONE : View.VISIBLE);

        // The popup list shows the furnishing grid adapter or the designer row adapter. On the
        // house tab the previous adapter is left in place, and the filter button for that tab
        // shows a toast instead of opening the popup.
        switch (position) {
            case TYPE_HOME:
                filterList.setAdapter(filterGridAdapter);
                break;
            case TYPE_DESIGNER:
                filterList.setAdapter(stairAdapter);
                break;
            case TYPE_HOUSE:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first; otherwise it finishes the activity. False is returned
        // for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!filterPopup.isShowing()) finish();
            else filterPopup.dismiss();

        }
        return false;
    }

    private void toggleFilterPopup() {
        // Opens the popup under the header view, or closes it if it is already showing.
        if (filterPopup.isShowing()) filterPopup.dismiss();
        else filterPopup.showAsDropDown(getHeaderView());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.rel_center:
                // The search screen receives the current tab position under the "id" extra.
                Intent toSearch = new Intent(this, SearchConsultActivity.class);
                toSearch.putExtra("id", currentTab);
                startActivity(toSearch);

                break;
            case R.id.position_1:
                // The furnishing and designer tabs share the popup toggle. The house tab shows a
                // toast instead.
                switch (currentTab) {
                    case TYPE_HOME:
                    case TYPE_DESIGNER:
                        this.toggleFilterPopup();
                        break;
                    case TYPE_HOUSE:
                        ToastUtils.show(this, "暂无筛选数据");
                        break;
                }
                break;
            case R.id.filter_reset:
                switch (currentTab) {
                    case TYPE_HOME:
                        //FilterGridAdapter
                        for (NoScrollGridview gridView : filterGridAdapter.getGridViews()) {
                            // Each grid's checks are cleared and a layout is requested so it
                            // redraws unselected. Null entries are skipped.
                            if (gridView != null) {
                                gridView.clearChoices();
                                gridView.requestLayout();
                            }
                        }
                        // Both furnishing maps are cleared before the fragment is told to reset
                        // its own filter.
                        filterGridAdapter.getSelectedParams().clear();
                        filterGridAdapter.getSelectedItems().clear();
                        ((FurnishingFragment) fragments.get(currentTab)).resetFilter();
                        break;
                    case TYPE_DESIGNER:
                        //FilterStairAdapter
                        for (NoScrollGridview gridView : gridViews) {
                            if (gridView != null) {
                                gridView.clearChoices();
                                gridView.requestLayout();
                            }
                        }
                        // The designer choices live in this activity, so its own maps are cleared
                        // here. The popup stays open after a reset; only the sure button closes
                        // it.
                        filterParams.clear();
                        selectedItems.clear();
                        ((DesignerFragment) fragments.get(currentTab)).resetFilter();
                        break;
                }

                break;
            case R.id.filter_sure:
                // The filter is applied first and the popup closed afterwards, so the fragment
                // receives the selections present at the moment of tapping.
                applyFilter();
                filterPopup.dismiss();
                break;
        }
    }

    /**
     * 设计师的筛选
     */
    class FilterStairAdapter extends BaseAdapter {

        /**
         * The constructor is private; the one instance is created in initFilterPopup.
         */
        private FilterStairAdapter() {
        }

        @Override
        public int getCount() {
            // The row count follows the size of filterStairs.
            return filterStairs.size();
        }

        @Override
        public Object getItem(int position) {
            return filterStairs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterStairHolder viewHolder;
            // Standard view-holder reuse: a new row is inflated and tagged only when no recycled
            // view is passed in.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.popup_designer_filter_item, null);
                viewHolder = new FilterStairHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (FilterStairHolder) convertView.getTag();
            }
            DesignerFilterStairBean.DataMapBean stair = filterStairs.get(position);

            //单位
            viewHolder.titleText.setText(currentTab == TYPE_DESIGNER && position == 2 ?
                    stair.typeValue + "元/㎡" :
                    stair.typeValue);
            // A fresh option adapter is made on every bind, keyed by the row position. The same
            // adapter also serves as the grid's click listener.
            FilterTypeAdapter iconAdapter = new FilterTypeAdapter(position, stair.typeData);
            viewHolder.gridView.setAdapter(iconAdapter);
            viewHolder.gridView.setOnItemClickListener(iconAdapter);

            // Restores this row's checked option from selectedItems. Otherwise it clears the
            // checks, so a recycled grid does not keep another row's choice.
            if (selectedItems.containsKey(position))
                viewHolder.gridView.setItemChecked(selectedItems.get(position), true);
            else viewHolder.gridView.clearChoices();

            gridViews.add(viewHolder.gridView);

            return convertView;
        }

        public class FilterStairHolder {
            public View view;
            public ImageView iconView;
            public TextView titleText;
            public NoScrollGridview gridView;

            public FilterStairHolder(View view) {
                this.view = view;
                this.titleText = (TextView) view.findViewById(R.id.attr_list_name);
                this.iconView = (ImageView) view.findViewById(R.id.attr_list_img);
                this.gridView = (NoScrollGridview) view.findViewById(R.id.attr_list_grid);
            }
        }
    }

    private class FilterTypeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        /**
         * type holds the parent row position passed by FilterStairAdapter, despite its TYPE_HOME
         * default.
         */
        private int type = TYPE_HOME;
        private List<DesignerFilterStairBean.DataMapBean.TypeDataBean> items = new ArrayList<>();

        public FilterTypeAdapter(int type, List<DesignerFilterStairBean.DataMapBean.TypeDataBean> items) {
            this.type = type;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterTypeHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_designer_filter_tab, null);
                viewHolder = new FilterTypeHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (FilterTypeHolder) convertView.getTag();
            }
            // Row 2 displays objectVal1; every other row displays objectVal.
            if (type == 2) {
                viewHolder.labelText.setText(items.get(position).objectVal1);
            } else {
                viewHolder.labelText.setText(items.get(position).objectVal);
            }
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Maps the row index to a request key: rows 0 to 4 give orderBy, knowledgeStyle,
            // designerBudget, serviceContent and workingHours. Example: tapping the third option
            // in row 2 stores selectedItems {2=2} and designerBudget set to that option's objectId
            // as an Integer.
            String key = null;
            switch (type) {
                case SORT_DEFAULT:
                    key = "orderBy";
                    break;
                case SORT_NEWEST:
                    key = "knowledgeStyle";
                    break;
                case SORT_HOT:
                    key = "designerBudget";
                    break;
                case SORT_PRICE:
                    key = "serviceContent";
                    break;
                case 4:
                    key = "workingHours";
                    break;
            }
            // Only the latest pick per row is kept. A row index above 4 matches no case and leaves
            // key null, so HashMap stores that value under the null key.
            selectedItems.put(type, position);
            putParam(key, Integer.valueOf(items.get(position).objectId));
        }

        public class FilterTypeHolder {
            public View rootView;
            public TextView labelText;

            public FilterTypeHolder(View view) {
                this.rootView = view;
                this.labelText = (TextView) view.findViewById(R.id.tv_filter_tab);
            }
        }
    }

}
