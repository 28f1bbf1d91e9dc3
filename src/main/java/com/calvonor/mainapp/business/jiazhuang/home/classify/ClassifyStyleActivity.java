/*
 * Shows a decoration-encyclopedia list hosted in a LibraryFragment and lets the user narrow it by
 * selected tag names. Launch extras seed the first selection, which is stored both as an id pair
 * and as a name keyed by level; the names drive the page title and the tag query. The filter
 * button and the dim overlay toggle a drop-down panel. Confirming either builds a query from the
 * selected names and asks the fragment to load by tags, or asks it to load everything when nothing
 * is selected. Clearing empties all selection state and resets the fragment.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.callback.FilterSelectCallback;
import com.calvonor.mainapp.business.jiazhuang.home.classify.adapter.ClassifyStyleAdapter;
import com.calvonor.mainapp.business.jiazhuang.soul.LibraryFragment;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.SubCategoryAdapter;
import com.calvonor.mainapp.frame.presenter.FilterPresenter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修百科页面的分类二级页面(风格)
 */
public class ClassifyStyleActivity extends BaseActivity2 implements View.OnClickListener, FilterSelectCallback {
    private static final int CATEGORY_ID = 52;
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_FILTER = 2;
    private static final int STYLE_ID = 13;
    private static final int SORT_ID = 2;
    LoadMoreRecyclerView loadMoreRecyclerView;  //列表

    ClassifyStyleAdapter adapter;
    /**
     * 筛选区域
     */
    View warpView; // 整页的半透明灰色，用于筛选的选项出现的时候使用。
    RelativeLayout styleLayout;
    LinearLayout filterLayout;
    public static final int MODE_ALL = 1;

    RecyclerView styleRecyclerView; // 风格选择内容项
    RecyclerView soulRecyclerView;  // 灵魂选择内容项

    //灵魂开始
    List<DesignerFilterStairBean.DataMapBean> dataMapBeans = new ArrayList<>();
    SubCategoryAdapter soulAdapter;
    //灵魂结束

    //样式开始
    private ImageButton filterButton;
    /**
     * Keyed by level. updateTitle reads only keys 0, 1 and 2, while buildQueryTags uses every
     * entry. A put replaces any earlier name on the same key, so each level holds one name.
     */
    private HashMap<Integer, String> selectedNames = new HashMap<>();  // 选中的名称，用于拼接标题和查询条件
    /**
     * Rebuilt from scratch by buildQueryTags before each tags request; the clear action empties
     * it.
     */
    private StringBuffer selectedTags = new StringBuffer();          // 按标签查询的参数
    /**
     * getSelectedIds returns this map itself, so any edit a caller makes through it changes this
     * activity's selection.
     */
    public HashMap<Integer, Integer> selectedIds = new HashMap<>();   // 用于记录被选中的tag的ID

    //样式结束

    private TextView clearSelectView, okView;   // 筛选区域的清空按钮和确定按钮。
    private int firstId;        // 从装修百科首页过来携带的ID（第一级）
    private int secondId;       // 从装修百科首页过来携带的ID（第二级）
    private LibraryFragment listFragment; // 装修百科的标签搜索列表页面
    private String type = "";  // 从装修百科首页过来携带的title

    private FilterPresenter filterPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_classify_style;
    }

    /**
     * 获取标题内容和其他的携带内容
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Intent intent = getIntent();
        // The "id" extra carries the display title, not a number. It becomes the fragment's type
        // argument and the first page title.
        type = intent.getStringExtra("id");
        // -1 marks a missing id. The launch selection is recorded, keyed by firstId, in both
        // selectedIds and selectedNames only when both extras exist.
        firstId = intent.getIntExtra("firstId", -1);
        secondId = intent.getIntExtra("secondId", -1);
        if (firstId != -1 && secondId != -1) {           // 当有第二级的ID的时候，将第二级的ID添加到selected的队列中
            selectedIds.put(firstId, secondId);
            addSelection(firstId, type);
        }
    }


    //构造按标签查询的参数
    public void buildQueryTags() {

        // Cleared first so repeated confirms don't pile up earlier tags. After the delete the
        // length check is always true, so the prefix is written on every call.
        selectedTags.delete(0, selectedTags.length()); // 清空
        if (selectedTags.length() == 0) {
            selectedTags.append("subType:101;tags:");
        }

        // Each name is followed by "and", including the last, in the map's iteration order. For
        // example, the single name 现代 gives subType:101;tags:现代and.
        for (Map.Entry<Integer, String> entry : selectedNames.entrySet()) {
            selectedTags.append(entry.getValue()).append("and");

        }
    }

    /**
     * 显示的界面的初始化
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The fragment gets the launch title as its type argument and owns the list. This activity
        // only drives it through reRequestData, resetFilter, loadAllData and loadByTags.
        listFragment = new LibraryFragment();// 中间列表
        listFragment.setFragmentIndex(0);
        Bundle bundle = new Bundle();       // 把进入这个页面获得的标题取出，传入到请求对应标签的Fragment中
        bundle.putString("type", type);
        listFragment.setArguments(bundle);

        addFragment(R.id.fl_layout, listFragment, false, true);

        setTitle(type);  // 设置标题

        clearSelectView = (TextView) findViewById(R.id.tv_clear_select);
        okView = (TextView) findViewById(R.id.tv_ok);
        // 筛选按钮+背景布局
        getRelativeLayout(R.id.rel_right).setVisibility(View.VISIBLE);
        filterButton = (ImageButton) findViewById(R.id.position_0);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setImageResource(R.mipmap.icon_siftings_gray2);

        warpView = findViewById(R.id.v_warper);  //半透明灰色
        warpView.setVisibility(View.GONE);

        // 筛选条件的布局
        styleLayout = getRelativeLayout(R.id.rl_style);     //风格
        filterLayout = getLinearLayout(R.id.rl_filter);    // 灵魂
        // Fixed at 65% of the screen height; for example, a 2000 px screen gives a 1300 px panel.
        // The int cast drops any fraction.
        filterLayout.getLayoutParams().height = (int) (DensityUtils.getScreenHeight() * 0.65);  //筛选条件的高度为屏幕高度的0.65

        styleRecyclerView = (RecyclerView) findViewById(R.id.style_recyclerView);
        soulRecyclerView = (RecyclerView) findViewById(R.id.soul_recylerview);
        soulRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));  // 产品筛选布局

    }

    /**
     *  设置监听事件
     */
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        warpView.setOnClickListener(this);// 设置整个背景，点击隐藏筛选区域内容
        // 清空
        clearSelectView.setOnClickListener(this);
        // 确定
        okView.setOnClickListener(this);
        // 筛选标志
        filterButton.setOnClickListener(this);

    }


    @Override
    public void onItemSelected(int position, String o) {

    }

    /**
     * 返回被选中的tag的ID
     */
    @Override
    public HashMap<Integer, Integer> getSelectedIds() {
        return selectedIds;
    }


    @Override
    public void addSelection(int firstId, String secondName) {
        selectedNames.put(firstId, secondName);
        updateTitle();
    }

    /**
     * Needs at least one of keys 0, 1 or 2 in selectedNames. Each present name gets a leading
     * slash, and deleteCharAt(0) then drops the first one: {0: A, 2: C} gives /A/C and then A/C.
     * With none of those keys the builder is empty and deleteCharAt throws
     * StringIndexOutOfBoundsException.
     */
    private void updateTitle() {
        StringBuilder titleTemp = new StringBuilder();
        String path1 = selectedNames.get(0);
        titleTemp.append(path1 == null ? "" : "/" + path1);
        String path2 = selectedNames.get(1);
        titleTemp.append(path2 == null ? "" : "/" + path2);
        String path3 = selectedNames.get(2);
        titleTemp.append(path3 == null ? "" : "/" + path3);
        titleTemp.deleteCharAt(0);
        setTitle(titleTemp.toString());  // 使用选中的title来设置页面的标题
    }

    // 风格选择没有用到
    @Override
    public HashMap<Integer, Integer> getSelectedTypes() {
        return null;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadFilterData();  // 加载筛选的数据
    }

    // 列表重新请求数据
    @Override
    public void reRequestData() {
        listFragment.reRequestData();
    }

    /**
     * 请求筛选数据
     */
    private void loadFilterData() {
        // Results go to a ClassifyFilterCallback built around this activity, not to this class
        // directly.
        filterPresenter = new FilterPresenter(this, new ClassifyFilterCallback(this));
        filterPresenter.requestData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The overlay is visible only while the panel is open, so tapping it or the filter
            // button reaches the same toggle and closes an open panel.
            case R.id.v_warper:  //点击半透明区域时
            case R.id.position_0:
                toggleFilterPanel();// 风格、灵魂筛选的显示和隐藏

                break;
            case R.id.tv_clear_select:  // 清空选择
                // All selection state is reset together so the title, query and adapters agree.
                // The title is set to a fixed label here because updateTitle needs at least one
                // name.
                selectedIds.clear();
                // soulAdapter is refreshed only once it has been created.
                if (soulAdapter != null) {
                    soulAdapter.notifyDataChanged();
                }
                selectedTags.delete(0, selectedTags.length());
                selectedNames.clear();
                listFragment.resetFilter();

                setTitle("全部");
                break;
            case R.id.tv_ok: // 确认选择
                // Closes the open panel and the overlay first, then sends the request.
                toggleFilterPanel();// 风格、灵魂筛选的显示和隐藏

                // No selected names means no tag query, so the fragment loads its unfiltered list
                // instead.
                if (selectedNames.size() == 0) {
                    listFragment.loadAllData();
                } else {
                    buildQueryTags();
                    listFragment.loadByTags(selectedTags.toString());
                }
                break;
        }
    }

    /**
     * 风格、灵魂筛选的显示和隐藏
     */
    private void toggleFilterPanel() {
        // The visibility of filterLayout stands for the open/closed state. Both panels are hidden
        // before filterLayout is animated in, so at most one of them shows.
        if (filterLayout.getVisibility() == View.GONE) { // 没有显示则显示风格、灵魂筛选
            hideFilterViews(); // 隐藏筛选的所有布局
            startDownAnimIn(filterLayout);
            warpView.setVisibility(View.VISIBLE);
        } else {
            hideFilterViews();
            warpView.setVisibility(View.GONE);
        }
    }

    /**
     * 下拉显示动画
     */
    public void startDownAnimIn(View layout) {
        // The view is made visible before the animation starts so the pop-in draws on a visible
        // view. The listener callbacks are empty.
        Animation showAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.single_pop_in);
        layout.setVisibility(View.VISIBLE);

        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layout.startAnimation(showAnim);
    }

    /**
     * 隐藏筛选的所有布局
     */
    public void hideFilterViews() {
        styleLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
    }

}
