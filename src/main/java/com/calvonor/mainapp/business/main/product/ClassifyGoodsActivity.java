/*
 * Shows a searchable, filterable product list that can be viewed as a one-column list or a
 * two-column grid. The query lives in a ClassifyTypeBean passed in the intent. The search box, the
 * sort panel and the two-level category panel write its keyword, sort and category fields, and
 * each product load sends that object to a CategoryPresenter. Two CategoryListPresenter instances
 * fill the parent and child category lists, and each list is kept with a leading "全部" entry of id
 * -1. The listeners use classifyData and the presenters, which are set up in initData, so initData
 * must have run before any of them fires.
 */
package com.calvonor.mainapp.business.main.product;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.publicdata.app.bean.ClassifyTypeBean;
import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.ui.adapter.CategoryAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductGridAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductListAdapter;
import com.ralbetra.publicdata.app.ui.adapter.SortAdapter;
import com.ralbetra.publicdata.search.presenter.callback.CategoryCallback;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.presenter.CategoryListPresenter;
import com.calvonor.mainapp.frame.presenter.CategoryPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ClassifyGoodsActivity extends BaseActivity implements LoadMoreView<ProductBean> {
    TextView confirmText;
    EditText searchEdit;
    RelativeLayout contentLayout;
    PullToRefreshFrameLayout pullToRefresh;
    LinearLayout deleteLayout;
    /**
     * Query sent with every product load. It is read from the intent in initData and then changed
     * in place by the filter and search listeners.
     */
    ClassifyTypeBean classifyData;
    private StatusView emptyView;// 无数据视图
    private StatusView failView;// 加载失败视图
    LoadMoreRecyclerView listRecycler;
    LoadMoreRecyclerView gridRecycler;
    CategoryPresenter productPresenter;
    CategoryListPresenter categoryPresenter;
    CategoryListPresenter childCategoryPresenter;
    RelativeLayout backLayout;
    View maskView;
    LinearLayout sortLayout;
    LinearLayout categoryLayout;
    TextView sortText;
    TextView categoryText;
    ImageView sortArrow;
    ImageView categoryArrow;
    RelativeLayout sortPanel;
    ListView sortList;
    RelativeLayout categoryPanel;
    ListView leftList;
    ListView rightList;
    LinearLayout categoryContent;
    /**
     * Row selected in leftList, as an index into categories, where row 0 is the "全部" entry.
     * selectedChildIndex is the matching row in the child list, where row 0 is again its "全部"
     * entry.
     */
    int selectedCategoryIndex;
    int selectedChildIndex;
    ImageView modeImage;
    TextView resetText;
    /**
     * The two display modes. currentMode holds one of them and the mode button flips it:
     * listRecycler is shown for listMode and gridRecycler for gridMode.
     */
    int listMode = 1;
    int gridMode = 2;
    int currentMode = listMode;// 展示形式
    SortAdapter sortAdapter;
    CategoryAdapter categoryAdapter;
    CategoryAdapter childCategoryAdapter;
    ProductListAdapter productListAdapter;
    ProductGridAdapter productGridAdapter;
    /**
     * These lists are handed to the adapters in initWidget, so the code changes them in place and
     * then notifies the adapter instead of replacing them.
     */
    List<String> sortOptions = new ArrayList<String>();
    List<ProductSubCategoryBean> categories = new ArrayList<>();
    List<ProductSubCategoryBean> childCategories = new ArrayList<>();
    List<ProductBean> products = new ArrayList<ProductBean>();
    /**
     * Set when the category header starts a category reload, so the category callbacks open the
     * panel once the list arrives.
     */
    boolean showCategoryAfterLoad = false;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_classify_goods_list;
    }

    /**
     * Binds the views and adapters and sets the fixed sort options. The sort adapter starts on row
     * 0 and the parent category adapter on -1, so no parent row is marked until the user picks
     * one.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pullToRefresh = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        searchEdit = getEditText(R.id.ed_search);
        contentLayout = getRelativeLayout(R.id.rl_content);
        deleteLayout = getLinearLayout(R.id.lin_delete_text);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        listRecycler = (LoadMoreRecyclerView) findViewById(R.id.listRecyclerView);
        gridRecycler = (LoadMoreRecyclerView) findViewById(R.id.girdRecyclerView);
        sortLayout = getLinearLayout(R.id.lin_sort);
        categoryLayout = getLinearLayout(R.id.lin_category);
        sortText = getTextView(R.id.tv_sort);
        categoryText = getTextView(R.id.tv_category);
        sortArrow = getImageView(R.id.img_arrow1);
        categoryArrow = getImageView(R.id.img_arrow2);
        resetText = getTextView(R.id.tv_reset);
        confirmText = getTextView(R.id.tv_confirm);
        maskView = findViewById(R.id.v_warper);
        // Alpha 136 of 255 gives a black overlay of about 53% opacity, which is shown behind an
        // open panel.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setVisibility(View.GONE);
        sortPanel = getRelativeLayout(R.id.rl_sort);
        sortList = getListView(R.id.lv_sort);
        categoryPanel = getRelativeLayout(R.id.rl_category);
        categoryContent = getLinearLayout(R.id.lin_content_category);
        leftList = getListView(R.id.lv_left);
        rightList = getListView(R.id.lv_right);
        // Integer division happens first. On a 1920-pixel-high screen, 1920 / 5 = 384, and times 2
        // gives a 768-pixel category area, two fifths of the screen.
        categoryContent.getLayoutParams().height = ScreenConstants.screenHeight / 5 * 2;
        modeImage = getImageView(R.id.img_mode);
        // The row order here sets the sort codes chosen in the sortList click handler, so adding
        // or moving a row needs the matching change there.
        sortOptions.add("智能排序");
        sortOptions.add("最新上架");
        sortOptions.add("价格由低到高");
        sortOptions.add("价格由高到低");
        sortAdapter = new SortAdapter(mContext, sortOptions);
        categoryAdapter = new CategoryAdapter(mContext, categories);
        childCategoryAdapter = new CategoryAdapter(mContext, childCategories);
        childCategoryAdapter.setSubCategory(true);
        productListAdapter = new ProductListAdapter(mContext, products);
        // Both product adapters are built over the same products list, and setData and addData
        // fill both, so switching mode shows the same items without another request.
        productGridAdapter = new ProductGridAdapter(mContext, products);
        productListAdapter.setItemType(1);
        productGridAdapter.setItemType(1);
        listRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        listRecycler.setAdapter(productListAdapter);
        // Grid mode shows two products per row. It starts hidden because currentMode begins as
        // listMode.
        gridRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        gridRecycler.setAdapter(productGridAdapter);
        gridRecycler.setVisibility(View.GONE);
        leftList.setAdapter(categoryAdapter);
        rightList.setAdapter(childCategoryAdapter);
        categoryAdapter.setSelectedPosition(-1);
        sortAdapter.setSelectedPosition(0);
        sortList.setAdapter(sortAdapter);
        leftList.setAdapter(categoryAdapter);
        rightList.setAdapter(childCategoryAdapter);
        // Clears the box and the query keyword without reloading. The empty keyword goes out with
        // the next sort, confirm, pull-to-refresh or load-more request.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                classifyData.keyWord=searchEdit.getText().toString();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (s.length() > 0) {
                    deleteLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the empty-state view on first use and reuses it afterwards, then shows it over
     * contentLayout through showNoDataNoti.
     */
    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有内容，敬请期待吧！");
        }
        showNoDataNoti(contentLayout, emptyView);
    }

    /**
     * @Title showFailView
     * @Description 显示网络加载异常默认提示
     */
    private void showFailView() {
        // Created once, so the retry handler set here stays with the reused view.
        if (failView == null) {
            failView = new StatusView(this, true);
            failView.setImageStatusResource(R.mipmap.not_content);
            failView.setStatusDecText(getString(R.string.loading_fail));
            failView.setStatusClickText(getString(R.string.refersh));
            failView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    // Retry reloads only when a network is available. Otherwise it shows a toast
                    // and leaves the fail view in place.
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        loadData();
                    }

                }
            });
        }
        showNoDataNoti(contentLayout, failView);
    }

    /**
     * Wires the filter bar, panels, search box, pull-to-refresh, paging, mode switch and back
     * button. Each panel opens through startDownAnimIn and is closed by hidePanels plus hiding the
     * mask. resetFilterIndicators runs first, so only the panel being opened ends up with the blue
     * label and arrow.
     */
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterIndicators();
                // A tap while the sort panel is open closes it. A tap while it is closed hides the
                // category panel and opens the sort panel.
                if (sortPanel.getVisibility() == View.GONE) {
                    hidePanels();
                    startDownAnimIn(sortPanel);
                    sortText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                    sortArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                } else {
                    sortPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
            }
        });
        categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterIndicators();
                if (categoryPanel.getVisibility() == View.GONE) {
                    // A list of one or fewer entries holds at most the "全部" entry, as after a
                    // failed or unfinished load. In that case the categories are requested again,
                    // and the flag lets the callback open the panel when they arrive.
                    if (categories.size() <= 1) {
                        showDialog();
                        categoryPresenter.loadCategories();
                        showCategoryAfterLoad = true;
                    } else {
                        showCategoryAfterLoad = false;
                        if (categoryPanel.getVisibility() == View.GONE) {
                            hidePanels();
                            startDownAnimIn(categoryPanel);
                            categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                            categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                        } else {
                            categoryPanel.setVisibility(View.GONE);
                            maskView.setVisibility(View.GONE);
                        }
                    }

                } else {
                    categoryPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the dimmed area closes any open panel without changing the query.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maskView.setVisibility(View.GONE);
                hidePanels();
                resetFilterIndicators();
            }
        });
        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetFilterIndicators();
                hidePanels();
                maskView.setVisibility(View.GONE);

                // Maps row to sort code: row 0 gives -1, and rows 1 to 3 give 1 to 3. For example,
                // tapping row 2 sets sort 2, shows "价格由低到高" as the label and reloads the products.
                if (position == 0) {
                    classifyData.sort = -1;
                } else if (position == 1) {
                    classifyData.sort = 1;
                } else if (position == 2) {
                    classifyData.sort = 2;
                } else if (position == 3) {
                    classifyData.sort = 3;
                }
                sortText.setText(sortOptions.get(position).toString());
                sortAdapter.setSelectedPosition(position);
                showDialog();
                loadData();

            }
        });
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a parent resets the child selection to its "全部" row and clears
                // showCategGoryId to -1. Until a child is picked, only categoryId narrows the
                // query.
                selectedChildIndex = 0;
                rightList.setSelection(0);
                categoryAdapter.setSelectedPosition(position);
                selectedCategoryIndex = position;
                classifyData.categoryId = categories.get(selectedCategoryIndex).getCategoryId();
                classifyData.showCategGoryId = -1;
                // A child list of one entry holds only the "全部" entry, meaning this parent's
                // children have not been fetched yet, so they are requested now. Row 0 is skipped
                // because its only child is that entry. Once a fetch stores a longer list in the
                // parent, later taps use the stored list without a request.
                if (categories.get(selectedCategoryIndex).getChildCategorys().size() <= 1 && selectedCategoryIndex != 0) {
                    childCategories.clear();
                    childCategoryAdapter.notifyDataSetChanged();
                    selectedChildIndex = 0;
                    childCategoryAdapter.setSelectedPosition(selectedChildIndex);
                    showDialog();
                    childCategoryPresenter.loadChildCategories(categories.get(selectedCategoryIndex).getCategoryId());
                } else {
                    childCategories.clear();
                    childCategories.addAll(categories.get(selectedCategoryIndex).getChildCategorys());
                    childCategoryAdapter.setSelectedPosition(0);
                    childCategoryAdapter.notifyDataSetChanged();
                }

                // Scrolls the child list back to its top so the newly shown children start at row
                // 0.
                rightList.requestFocusFromTouch();
                rightList.setSelection(0);

            }
        });
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The child id comes from the child list stored in the selected parent, whose
                // entries childCategories mirrors.
                selectedChildIndex = position;
                childCategoryAdapter.setSelectedPosition(selectedChildIndex);
                classifyData.showCategGoryId = categories.get(selectedCategoryIndex).getChildCategorys().get(selectedChildIndex).getCategoryId();
            }
        });
        // Returns both lists to their "全部" rows, sets both ids to -1 and restores the default
        // label. The products are requested again only when confirm is tapped.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategoryIndex = 0;
                selectedChildIndex = 0;
                classifyData.categoryId = -1;
                classifyData.showCategGoryId = -1;
                leftList.setSelectionFromTop(0, 0);
                rightList.setSelectionFromTop(0, 0);
                categoryAdapter.setSelectedPosition(selectedCategoryIndex);
                childCategoryAdapter.setSelectedPosition(selectedChildIndex);
                leftList.requestFocusFromTouch();
                leftList.setSelection(0);
                rightList.requestFocusFromTouch();
                rightList.setSelection(0);
                // Row 0 is the "全部" parent, so this refills the child list with its single "全部"
                // entry.
                List<ProductSubCategoryBean> list = categories.get(selectedCategoryIndex).getChildCategorys();
                childCategories.clear();
                childCategories.addAll(list);
                childCategoryAdapter.notifyDataSetChanged();
                categoryText.setText("商品分类");
            }
        });
        // Applies the panel choices: it clears categoryIds, copies the search text into the
        // keyword and reloads. It then sets the category label from the selected rows.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classifyData.categoryIds.clear();
                resetFilterIndicators();
                hidePanels();
                maskView.setVisibility(View.GONE);
                classifyData.keyWord = searchEdit.getText().toString();
                showDialog();
                loadData();
                resetFilterIndicators();
                hidePanels();
                maskView.setVisibility(View.GONE);
                updateCategoryText();

            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so one press triggers one load. An empty box
                // shows a toast instead. Either way that key-up is consumed, while other key
                // events pass on.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    if (searchEdit.getText().length() == 0) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                    } else {
                        resetFilterIndicators();
                        hidePanels();
                        maskView.setVisibility(View.GONE);
                        classifyData.keyWord = searchEdit.getText().toString();
                        showDialog();
                        loadData();
                        // Hides the keyboard after the search has been sent.
                        KeyboardUtil.hideKeyboard(mContext);
                    }


                    return true;
                }
                return false;
            }
        });
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the visible recycler is at its top. In grid
                // mode listRecycler is GONE, so gridRecycler is checked; in list mode it is the
                // reverse.
                if (listRecycler.getVisibility() == View.GONE) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, gridRecycler, header);
                } else if (gridRecycler.getVisibility() == View.GONE) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, listRecycler, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reloads with the current query, and onLoadComplete ends the refresh
                // indicator.
                loadData();
            }
        });
        // Both recyclers page through loadMore, so whichever one is visible can request more with
        // the same query.
        listRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        gridRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        listRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        gridRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        modeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists scroll to the top before switching, so the newly shown one starts at
                // its first item.
                listRecycler.smoothScrollToPosition(0);
                gridRecycler.smoothScrollToPosition(0);
                // Example: in list mode a tap hides listRecycler, shows gridRecycler and sets
                // currentMode to 2. A second tap restores list mode.
                if (currentMode == listMode) {
                    listRecycler.setVisibility(View.GONE);
                    gridRecycler.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.icon_mode_grid);
                    currentMode = gridMode;
                } else if (currentMode == gridMode) {
                    listRecycler.setVisibility(View.VISIBLE);
                    gridRecycler.setVisibility(View.GONE);
                    modeImage.setImageResource(R.mipmap.icon_mode_list);
                    currentMode = listMode;
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Label rules: parent row 0 gives the default "商品分类". For any other parent, child row 0 (the
     * "全部" entry) shows the parent's name, and any other child row shows that child's name.
     * Example: parent row 2 with child row 0 shows the name of categories[2].
     */
    public void updateCategoryText() {
        if (selectedCategoryIndex == 0) {
            categoryText.setText("商品分类");
        } else {
            if (selectedChildIndex == 0) {
                categoryText.setText(categories.get(selectedCategoryIndex).getCategoryName());
            } else if (selectedChildIndex != 0) {
                categoryText.setText(childCategories.get(selectedChildIndex).getCategoryName());
            }
        }
    }

    /**
     * Hides both panels but not the mask, so callers that close a panel also hide maskView
     * themselves.
     */
    public void hidePanels() {
        sortPanel.setVisibility(View.GONE);
        categoryPanel.setVisibility(View.GONE);
    }

    /**
     * Sets both filter labels to gray and both arrows to the gray icon, which is the closed look.
     * Code that opens a panel then turns one of them blue.
     */
    public void resetFilterIndicators() {
        sortText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        categoryText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        sortArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
        categoryArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
    }

    /**
     * Reads the query from the "classify_data" intent extra and shows the progress dialog. It then
     * sets up the category presenters and starts the category load and the first product load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        classifyData = (ClassifyTypeBean) getIntent().getSerializableExtra("classify_data");
        showDialog();
        // Parent category callbacks rebuild the list as a "全部" entry with id -1, whose own
        // children are one "全部" entry, followed by the loaded categories. The child list is set to
        // that single entry.
        categoryPresenter = new CategoryListPresenter(mContext, new CategoryCallback() {
            @Override
            public void onSuccess(List<ProductSubCategoryBean> datas) {
                dismissDialog();
                // With null or empty data nothing changes, and the panel is not opened even if
                // showCategoryAfterLoad is set.
                if (datas != null && datas.size() > 0) {
                    categories.clear();
                    ProductSubCategoryBean bean = new ProductSubCategoryBean();
                    bean.setCategoryName("全部");
                    bean.setCategoryId(-1);

                    List<ProductSubCategoryBean> ll = new ArrayList<ProductSubCategoryBean>();

                    ProductSubCategoryBean bean2 = new ProductSubCategoryBean();
                    bean2.setCategoryName("全部");
                    bean2.setCategoryId(-1);
                    ll.add(bean2);
                    bean.setChildCategorys(ll);


                    categories.add(bean);
                    categories.addAll(datas);
                    categoryAdapter.notifyDataSetChanged();
                    // -1 leaves no child row marked until a parent is picked.
                    childCategoryAdapter.setSelectedPosition(-1);
                    childCategories.clear();
                    childCategories.addAll(ll);
                    childCategoryAdapter.notifyDataSetChanged();

                    // Opens the panel only for a load started from the category header, and only
                    // if the panel is still closed.
                    if (showCategoryAfterLoad) {
                        resetFilterIndicators();

                        if (categoryPanel.getVisibility() == View.GONE) {
                            hidePanels();
                            startDownAnimIn(categoryPanel);
                            categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                            categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);

                        }
                    }
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                dismissDialog();
                ProductSubCategoryBean bean = new ProductSubCategoryBean();
                bean.setCategoryName("全部");
                bean.setCategoryId(-1);


                List<ProductSubCategoryBean> ll = new ArrayList<ProductSubCategoryBean>();

                ProductSubCategoryBean bean2 = new ProductSubCategoryBean();
                bean2.setCategoryName("全部");
                bean2.setCategoryId(-1);
                ll.add(bean2);
                bean.setChildCategorys(ll);

                categories.clear();
                categories.add(bean);
                categoryAdapter.notifyDataSetChanged();
                childCategoryAdapter.setSelectedPosition(-1);
                childCategories.clear();
                childCategories.addAll(ll);
                childCategoryAdapter.notifyDataSetChanged();

                if (showCategoryAfterLoad) {
                    resetFilterIndicators();

                    if (categoryPanel.getVisibility() == View.GONE) {
                        hidePanels();
                        startDownAnimIn(categoryPanel);
                        categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                        categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);

                    }
                }
            }
        });
        // Child category callbacks build, for every outcome, a list that starts with a "全部" entry
        // of id -1. The list is shown, stored on the selected parent so later taps on that parent
        // reuse it, and row 0 is marked.
        childCategoryPresenter = new CategoryListPresenter(mContext, new CategoryCallback() {
            @Override
            public void onSuccess(List<ProductSubCategoryBean> datas) {
                final List<ProductSubCategoryBean> list;
                selectedChildIndex = 0;
                dismissDialog();
                if (datas != null && datas.size() > 0) {
                    list = new ArrayList<ProductSubCategoryBean>();
                    ProductSubCategoryBean bean = new ProductSubCategoryBean();
                    bean.setCategoryName("全部");
                    bean.setCategoryId(-1);
                    childCategories.clear();
                    list.add(bean);
                    list.addAll(datas);
                    childCategories.addAll(list);
                    childCategoryAdapter.notifyDataSetChanged();
                    // With fetched children stored, the list has at least 2 entries, so leftList
                    // skips the request for this parent next time.
                    categories.get(selectedCategoryIndex).setChildCategorys(list);
                    childCategoryAdapter.setSelectedPosition(0);
                } else {
                    // With no children the stored list has 1 entry, so the next tap on this parent
                    // fetches again.
                    list = new ArrayList<ProductSubCategoryBean>();
                    ProductSubCategoryBean bean = new ProductSubCategoryBean();
                    bean.setCategoryName("全部");
                    bean.setCategoryId(-1);
                    childCategories.clear();
                    list.add(bean);
                    childCategories.addAll(list);
                    childCategoryAdapter.notifyDataSetChanged();
                    categories.get(selectedCategoryIndex).setChildCategorys(list);
                    childCategoryAdapter.setSelectedPosition(0);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failure also stores only the "全部" entry, so this parent is fetched again on
                // its next tap.
                dismissDialog();
                List<ProductSubCategoryBean> list = new ArrayList<ProductSubCategoryBean>();
                ProductSubCategoryBean bean = new ProductSubCategoryBean();
                bean.setCategoryName("全部");
                bean.setCategoryId(-1);
                childCategories.clear();
                list.add(bean);
                childCategories.addAll(list);
                childCategoryAdapter.notifyDataSetChanged();
                categories.get(selectedCategoryIndex).setChildCategorys(list);
                childCategoryAdapter.setSelectedPosition(0);
            }
        });

        categoryPresenter.loadCategories();


        // The activity itself is given to the presenter as its LoadMoreView, whose methods are
        // implemented at the end of this class.
        productPresenter = new CategoryPresenter(mContext, this);

        loadData();
    }

    /**
     * Requests products for the current classifyData. It is called on start, after a sort, confirm
     * or search, on pull-to-refresh and on retry.
     */
    public void loadData() {
        productPresenter.loadProducts(classifyData);
    }

    /**
     * Requests more products for the same query, from the load-more listener of either recycler.
     */
    public void loadMore() {
        productPresenter.loadMoreProducts(classifyData);
    }

    /**
     * Makes the panel visible before starting the pop-in animation, and the listener shows the
     * mask as the animation starts, so the panel and overlay appear together.
     */
    public void startDownAnimIn(View v) {
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        v.setVisibility(View.VISIBLE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(anim);
    }

    @Override
    public void setData(List<ProductBean> list) {
        productListAdapter.getData().clear();
        productGridAdapter.getData().clear();
        hideNoDataNoti();
        if (list != null && list.size() > 0) {
            productListAdapter.getData().addAll(list);
            productGridAdapter.getData().addAll(list);
        } else {
            showEmptyView();
        }
        listRecycler.scrollToPosition(0);
        gridRecycler.scrollToPosition(0);
        productListAdapter.notifyDataChanged();
        productGridAdapter.notifyDataChanged();
    }

    @Override
    public void addData(List<ProductBean> list) {
        productListAdapter.getData().addAll(list);
        productListAdapter.notifyDataChanged();
        productGridAdapter.getData().addAll(list);
        productGridAdapter.notifyDataChanged();
    }

    @Override
    public void onLoadComplete() {
        dismissDialog();
        pullToRefresh.refreshComplete();
    }

    @Override
    public void setHasMore(boolean hasLoadMore) {
        listRecycler.setHasLoadMore(hasLoadMore);
        gridRecycler.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void onLoadMoreComplete() {
        listRecycler.loadMoreComplete();
        gridRecycler.loadMoreComplete();
    }

    @Override
    public void onLoadError() {
        showFailView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && maskView.getVisibility() == View.VISIBLE) {
            maskView.setVisibility(View.GONE);
            hidePanels();
            resetFilterIndicators();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
