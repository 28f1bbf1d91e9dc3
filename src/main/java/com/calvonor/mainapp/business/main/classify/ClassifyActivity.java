/*
 * Shows a product category screen made of a directory list and three-column grids for brands and
 * goods. On start it shows a progress dialog and asks CategoryDirPresenter for the category tree.
 * This activity is the callback view for all three presenters. onCategoryDirSuccess splits the
 * response: the brand group becomes brand tiles, and the children of every other group become
 * directory rows. Both are then pushed into their adapters. Goods and brand results arrive through
 * their own success callbacks and are appended to the matching adapters, so all data reaches the
 * screen through the presenter callbacks below.
 */
package com.calvonor.mainapp.business.main.classify;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.classify.adapter.CategoryBrandAdapter;
import com.calvonor.mainapp.business.main.classify.adapter.CategoryDirAdapter;
import com.calvonor.mainapp.business.main.classify.adapter.CategoryGoodAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.home.category.CategoryBrandBean;
import com.calvonor.mainapp.frame.bean.home.category.CategoryDirBean;
import com.calvonor.mainapp.frame.bean.home.category.CategoryGoodBean;
import com.calvonor.mainapp.frame.bean.home.category.CategoryGoodWrapperBean;
import com.calvonor.mainapp.frame.presenter.category.CategoryBrandPresenter;
import com.calvonor.mainapp.frame.presenter.category.CategoryDirPresenter;
import com.calvonor.mainapp.frame.presenter.category.CategoryGoodPresenter;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryBrandView;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryDirView;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryGoodView;
import com.calvonor.mainapp.frame.view.AutoHeightRecycleView;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity2 implements View.OnClickListener,
        CategoryDirView, CategoryBrandView, CategoryGoodView {
    /**
     * The adapters are built with null data here. Rows are added later by appending to each
     * adapter's getData() list and then notifying it.
     */
    CategoryDirAdapter dirAdapter;
    CategoryGoodAdapter goodAdapter;
    CategoryBrandAdapter brandAdapter;

    CategoryDirPresenter dirPresenter;
    CategoryGoodPresenter goodPresenter;
    CategoryBrandPresenter brandPresenter;

    /**
     * dirList holds the directory rows. classifyList shows goods and brandList shows brand tiles,
     * both as three-column grids.
     */
    LoadMoreRecyclerView dirList;
    AutoHeightRecycleView classifyList, brandList;

    /**
     * Holds the rows collected from one directory response before they are copied into the
     * adapters.
     */
    List<CategoryDirBean> dirs;
    List<CategoryBrandBean> brands;
    List<CategoryGoodBean> goods;

    int selectedPosition = 0;

    ImageView backButton;
    private RelativeLayout searchLayout;
    TextView titleText, brandText;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        dirs = new ArrayList<>();
        brands = new ArrayList<>();
        dirAdapter = new CategoryDirAdapter(this, null);
        goodAdapter = new CategoryGoodAdapter(this, null);
        brandAdapter = new CategoryBrandAdapter(this, null);

        // Each presenter is handed this activity for both arguments. The activity implements the
        // matching view interface, so results come back to the callbacks at the end of this class.
        dirPresenter = new CategoryDirPresenter(this, this);
        goodPresenter = new CategoryGoodPresenter(this, this);
        brandPresenter = new CategoryBrandPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = getImageView(R.id.img_back);
        titleText = getTextView(R.id.tv_title);
        brandText = getTextView(R.id.tv_brand);

        // The title is hidden on this screen. brandText becomes visible only when the brand group
        // arrives in the directory response.
        titleText.setVisibility(View.GONE);
        dirList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        dirList.setLayoutManager(new LinearLayoutManager(this));
        dirList.setAdapter(dirAdapter);
        // Paging is off because all directories come from the single loadCategoryDirs response.
        dirList.setHasLoadMore(false);

        classifyList = (AutoHeightRecycleView) findViewById(R.id.recyclerView_classify);
        classifyList.setLayoutManager(new GridLayoutManager(this, 3));
        classifyList.setAdapter(goodAdapter);
        classifyList.setHasLoadMore(false);
        // The goods grid starts hidden, while the brand grid is made visible after a non-empty
        // directory response.
        classifyList.setVisibility(View.GONE);

        brandList = (AutoHeightRecycleView) findViewById(R.id.recyclerView_brand);
        brandList.setLayoutManager(new GridLayoutManager(this, 3));
        brandList.setAdapter(brandAdapter);
        brandList.setHasLoadMore(false);

        // Disabling nested scrolling keeps both grids from taking part in nested scrolling, so an
        // enclosing scrolling container handles the scroll gestures.
        classifyList.setNestedScrollingEnabled(false);
        brandList.setNestedScrollingEnabled(false);

        searchLayout = getRelativeLayout(R.id.rel_category_search);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
        dirList.setOnItemClickListener(new DirItemClickListener(this));
        dirList.setOnLoadMoreListener(new DirLoadMoreListener(this));

        classifyList.setOnItemClickListener(new GoodItemClickListener(this));
        brandList.setOnItemClickListener(new BrandItemClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog stays up until onCategoryDirSuccess or onCategoryDirFailure dismisses it.
        showDialog();
        dirPresenter.loadCategoryDirs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }

    }

    @Override
    public void onCategoryDirSuccess(List<CategoryDirBean> beans) {
        dismissDialog();
        // A null or empty response leaves both lists and both adapters untouched.
        if (beans != null && beans.size() != 0) {
            for (int i = 0; i < beans.size(); i++) {
                // The group whose name equals this fixed label is treated as the brand section
                // rather than as a directory group.
                if (beans.get(i).categoryName.equals("热销品牌")) {
                    brandText.setVisibility(View.VISIBLE);
                    brandText.setText(beans.get(i).categoryName);
                    // The brand group is marked selected and inserted at index 0, so it heads the
                    // directory list even when it comes later in the response. Example: groups [A
                    // with a1, a2; brand group] give dirs [brand group, a1, a2].
                    beans.get(i).isSelect = true;
                    dirs.add(0, beans.get(i));
                    for (int j = 0; j < beans.get(i).classData.size(); j++) {
                        // Each child of the brand group is copied into a new CategoryBrandBean
                        // with its logo, name and id.
                        CategoryBrandBean bean = new CategoryBrandBean();
                        bean.brand_logo = beans.get(i).classData.get(j).brandLogo;
                        bean.brand_name = beans.get(i).classData.get(j).brandName;
                        bean.id = beans.get(i).classData.get(j).id;
                        brands.add(bean);
                    }
                } else {
                    // Other groups are flattened: only their children become directory rows, using
                    // categoryId as the row id, and the group itself is not added.
                    for (int j = 0; j < beans.get(i).classData.size(); j++) {
                        CategoryDirBean bean = new CategoryDirBean();
                        bean.id = beans.get(i).classData.get(j).categoryId;
                        bean.categoryName = beans.get(i).classData.get(j).categoryName;
                        dirs.add(bean);
                    }

                }

            }
            // Appends to whatever the adapter already holds, then refreshes the list.
            dirAdapter.getData().addAll(dirs);
            dirAdapter.notifyDataSetChanged();

            brandList.setVisibility(View.VISIBLE);
            // The collected brand tiles go into the brand grid, which was made visible on the
            // previous line.
            brandAdapter.getData().addAll(brands);
            brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCategoryDirFailure(String code, String message) {
        // Only the dialog is dismissed; both lists keep their current contents.
        dismissDialog();
    }

    @Override
    public void onCategoryBrandSuccess(List<CategoryBrandBean> beans) {
        // These are appended to the same adapter that onCategoryDirSuccess fills, so tiles from
        // both sources end up in one grid.
        if (beans != null) {
            brandAdapter.getData().addAll(beans);
            brandAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCategoryBrandFailure(String code, String message) {

    }

    @Override
    public void onCategoryGoodSuccess(CategoryGoodWrapperBean bean) {
        // Rows are added only when the wrapper's success flag is set. goods keeps a reference to
        // the same list that was appended.
        if (bean.success) {
            goods = bean.data;
            goodAdapter.getData().addAll(bean.data);
            goodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCategoryGoodFailure(String code, String message) {

    }
}
