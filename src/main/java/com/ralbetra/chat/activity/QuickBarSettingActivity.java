/*
 * A settings screen for choosing which quick-bar entries appear, with at most five shown at once.
 * initView fills a grid with the entries currently shown and a list with all selectable entries.
 * Clicking a list row flips that entry's stored show/hide value in Hawk and moves
 * QuickBar2Adapter's checked counter up or down. The grid is then rebuilt from storage. Both views
 * are sized to their full content height by the two static helpers, which must run after the
 * adapter is set. Leaving the screen always reports RESULT_OK.
 */
package com.ralbetra.chat.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.adapter.QuickBar2Adapter;
import com.ralbetra.chat.adapter.QuickBarAdapter;
import com.ralbetra.chat.bean.CustomMessageBean;
import com.ralbetra.chat.bean.QuickBarItemBean;
import com.ralbetra.chat.util.HawkUtil;
import com.ralbetra.chat.util.ImUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快捷菜单设置页面
 */
@NBSInstrumented
public class QuickBarSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in initView. The click listener reads it again, so the grid and the list both read
     * and write the same stored state.
     */
    private String hawkQuickBarKey;
    private GridView gridView;
    private ListView listView;

    private QuickBarAdapter quickBarAdapter;
    private QuickBar2Adapter quickBar2Adapter;

    /**
     * Wraps the grid. It is hidden whenever no entry is currently shown.
     */
    private View layout_quickbar;

    @Override
    protected int initContentView() {
        return R.layout.activity_quick_bar_setting;
    }

    @Override
    protected void initView() {
        //登录用户的IM ID + "1" 作为快捷菜单状态的存储key
        hawkQuickBarKey = loginUserImId + "1";
        findViewById(R.id.btn_back).setOnClickListener(this);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.title_quick_bar));

        gridView = (GridView) findViewById(R.id.gridview);
        // Built from what is stored under the key, so it may be null or empty. Both cases are
        // handled just below.
        List<QuickBarItemBean> list = ImUtils.initQuickBar(QuickBarSettingActivity.this, hawkQuickBarKey);
        quickBarAdapter = new QuickBarAdapter(this, list);

        gridView.setAdapter(quickBarAdapter);
        // Must come after setAdapter, because the helper reads the adapter and returns early if it
        // is null.
        setGridViewHeightBasedOnChildren(gridView);
        layout_quickbar = findViewById(R.id.layout_quickbar);
        if (list != null && !list.isEmpty()) {
            layout_quickbar.setVisibility(View.VISIBLE);
        } else {
            layout_quickbar.setVisibility(View.GONE);
        }

        listView = (ListView) findViewById(R.id.listview);

        quickBar2Adapter = new QuickBar2Adapter(this, initData());

        listView.setAdapter(quickBar2Adapter);
        // Seeds the counter with the number of entries already shown, so the five-item cap counts
        // existing picks. A null list counts as 0.
        quickBar2Adapter.initCheckNums(list == null ? 0 : list.size());

        setListViewHeightBasedOnChildren(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read again on every click, so each toggle starts from the value saved by the
                // previous click.
                CustomMessageBean bean = Hawk.get(hawkQuickBarKey, null);
                int checkNums = quickBar2Adapter.getCheckedNums();
                // 最多同时选中5个快捷菜单
                switch (position) {
                    case 0:
                        if (bean.getBar_switchguider().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "switchguider", bean.getBar_switchguider().equals("show") ? "hide" : "show");
                        break;
                    case 1:
                        if (bean.getBar_guidebook().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "guidebook", bean.getBar_guidebook().equals("show") ? "hide" : "show");
                        break;
                    case 2:
                        if (bean.getBar_quotation().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "quotation", bean.getBar_quotation().equals("show") ? "hide" : "show");
                        break;
                    case 3:
                        if (bean.getBar_coupon().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "coupon", bean.getBar_coupon().equals("show") ? "hide" : "show");
                        break;
                    case 4:
                        if (bean.getBar_photo().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "photo", bean.getBar_photo().equals("show") ? "hide" : "show");
                        break;
                    case 5:
                        if (bean.getBar_recommend_goods().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "recommend_goods", bean.getBar_recommend_goods().equals("show") ? "hide" : "show");
                        break;
                    case 6:
                        if (bean.getBar_quick_reply().equals("show")) {
                            quickBar2Adapter.subcheckedNums();
                        } else if (checkNums >= 5) {
                            return;
                        } else {
                            quickBar2Adapter.plusCheckedNum();
                        }
                        HawkUtil.saveQuickbarState(hawkQuickBarKey, "quick_reply", bean.getBar_quick_reply().equals("show") ? "hide" : "show");
                        break;
                    // Any other position saves nothing but still falls through to the refresh
                    // below.
                    default:
                        break;

                }
                quickBar2Adapter.notifyDataSetChanged();
                // The grid is rebuilt from storage instead of by editing the old list, so it
                // always mirrors the value just saved.
                List<QuickBarItemBean> newList = ImUtils.initQuickBar(QuickBarSettingActivity.this, hawkQuickBarKey);
                quickBarAdapter.setData(newList);
                quickBarAdapter.notifyDataSetChanged();
                // The number of grid rows can change after a toggle, so the height is computed
                // again.
                setGridViewHeightBasedOnChildren(gridView);
                if (newList != null && !newList.isEmpty()) {
                    layout_quickbar.setVisibility(View.VISIBLE);
                } else {
                    layout_quickbar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 构造listview data
     */
    private List<QuickBarItemBean> initData() {
        // Builds one row per entry from ImUtils.RoleGuide's three parallel arrays, which are read
        // at the same index.
        String[] names;
        int[] iconRes;
        int[] types;

        names = ImUtils.RoleGuide.names;
        iconRes = ImUtils.RoleGuide.iconRes;
        types = ImUtils.RoleGuide.types;
        List<QuickBarItemBean> quickBarItems = new ArrayList<>();
        // The loop stops one short of names.length, so the last name is never listed. iconRes and
        // types need at least names.length - 1 entries. If names had 8 entries, rows 0 to 6 would
        // be built, matching the seven click cases.
        for (int i = 0; i < names.length - 1; i++) {
            QuickBarItemBean quickBarItem = new QuickBarItemBean();
            quickBarItem.setItemName(names[i]);
            quickBarItem.setItemResId(iconRes[i]);
            quickBarItem.setType(types[i]);
            quickBarItems.add(quickBarItem);
        }
        return quickBarItems;
    }

    /**
     * 根据所有子项的高度设置ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // Each row is measured with UNSPECIFIED specs so it reports its natural height. The
        // heights are then summed.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as the convert view makes the adapter inflate a fresh view for every
            // row on each call.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider for each gap between rows. For example, 3 rows of 100 px with a 2 px
        // divider give 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 动态改变GridView高度
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView) {

        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Reads the column count and spacing from the private fields of the view's runtime class.
        // getDeclaredField only searches fields declared on that exact class, so an instance of a
        // GridView subclass goes to the catch branch.
        Class gridClazz = gridView.getClass();
        Field mRequestedNumColumns;
        Field mRequestedHorizontalSpacing;
        int rows = 0;
        int columns = 0;
        int horizontalSpacing = 0;
        try {
            // 通过反射读取列数和水平间距
            mRequestedNumColumns = gridClazz.getDeclaredField("mRequestedNumColumns");
            mRequestedNumColumns.setAccessible(true);
            columns = (Integer) mRequestedNumColumns.get(gridView);

            mRequestedHorizontalSpacing = gridClazz.getDeclaredField("mRequestedHorizontalSpacing");
            mRequestedHorizontalSpacing.setAccessible(true);
            horizontalSpacing = (Integer) mRequestedHorizontalSpacing.get(gridView);

        } catch (Exception e) {
            e.printStackTrace();
            // If reflection fails, spacing falls back to 0 and columns to the grid's own count.
            horizontalSpacing = 0;
            // Clamped to at least 1 so that the division below always has a positive divisor on
            // this path.
            columns = Math.max(1, gridView.getNumColumns());
        }

        // Rounds count / columns up to whole rows. For example, 7 items in 3 columns give 7 % 3 =
        // 1, so 2 + 1 = 3 rows. 6 items give exactly 2.
        if (adapter.getCount() % columns > 0) {
            rows = adapter.getCount() / columns + 1;
        } else {
            rows = adapter.getCount() / columns;
        }


        int totalHeight = 0;
        // Only the first `rows` items are measured. The height of item i is used as the height of
        // row i.
        for (int i = 0; i < rows; i++) {//只计算每项高度*行数
            View listItem = adapter.getView(i, null, gridView);
            // A spec value of 0 is UNSPECIFIED with size 0, the same measuring mode the list
            // helper uses.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The horizontal spacing value is added once for each gap between rows. For example, 3
        // rows of 80 px with a spacing of 10 give 240 + 20 = 260.
        params.height = totalHeight + horizontalSpacing * (rows - 1);
        gridView.setLayoutParams(params);

    }

    @Override
    public void onClick(View v) {
        // The back button goes through onBackPressed, so it reports the same result as the system
        // back key.
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives RESULT_OK
        // and can reload the quick bar.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
