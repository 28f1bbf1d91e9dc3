/*
 * Remembers the last classification and lets ProductPagePresenter send each page; addFilters then
 * turns that classification into keyword, sort and tags parameters. loadProducts restarts at page
 * 1, while loadMoreProducts and loadMore go one page further with the given classification.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.ralbetra.publicdata.app.bean.ClassifyTypeBean;
import com.ralbetra.publicdata.app.bean.ProductBean;

/**
 * Pages (20 rows) through the products of a classification: by keyword, sort (1 newest, 2 price
 * up, 3 price down) and the category / brand of the ClassifyTypeBean.
 */
public class CategoryPresenter extends ProductPagePresenter {
    private ClassifyTypeBean classify;

    public CategoryPresenter(Context context, LoadMoreView<ProductBean> view) {
        super(context, view);
    }

    public void loadProducts(ClassifyTypeBean classify) {
        // Kept because addFilters reads it when the request is built.
        this.classify = classify;
        pageNo = 1;
        request(pageNo);
    }

    public void loadMoreProducts(ClassifyTypeBean classify) {
        this.classify = classify;
        pageNo++;
        request(pageNo);
    }

    public void loadMore(ClassifyTypeBean classify) {
        loadMoreProducts(classify);
    }

    @Override
    void addFilters() {
        // Without a classification no filter parameters are added.
        if (classify == null) return;
        if (classify.keyWord != null && classify.keyWord.length() > 0) put("keyword", classify.keyWord);
        // A missing sort becomes -1, so no sort parameter is sent.
        int sort = classify.sort != null ? classify.sort : -1;
        if (sort == 1) {
            put("sort", "update_date:desc");
        } else if (sort == 2) {
            put("sort", "sale_price:asc");
        } else if (sort == 3) {
            put("sort", "sale_price:desc");
        }
        String tags = tags(classify);
        // An empty tag string, e.g. type 0 with neither id set, adds no tags parameter.
        if (tags.length() > 0) put("tags", tags);
    }

    /**
     * The search tags of a classification: type 1 a brand's products in a category, 2 a brand's
     * products in several categories, 0/3 a category, 4 a brand's show category.
     */
    private static String tags(ClassifyTypeBean classify) {
        // A missing type counts as 0 and missing ids as -1, which the branches below treat as
        // absent.
        int type = classify.type != null ? classify.type : 0;
        int categoryId = classify.categoryId != null ? classify.categoryId : -1;
        int showCategoryId = classify.showCategGoryId != null ? classify.showCategGoryId : -1;
        int brandId = classify.brandId != null ? classify.brandId : -1;
        StringBuilder tags = new StringBuilder();
        // Example: type 1, brand 5, category 8, show category 3 gives
        // "brand_id:5;category_parent_id:8;show_category_id:3".
        if (type == 1 || type == 2) {
            // A missing brand id is still written, as "brand_id:-1".
            tags.append("brand_id:").append(brandId);
            // Type 2 with category ids [8, 9] gives "brand_id:5;category_parent_id:8or9"; without
            // that list it falls back to the single category id.
            if (type == 2 && classify.categoryIds != null && !classify.categoryIds.isEmpty()) {
                tags.append(";category_parent_id:");
                for (int i = 0; i < classify.categoryIds.size(); i++) {
                    if (i > 0) tags.append("or");
                    tags.append(classify.categoryIds.get(i));
                }
            } else if (categoryId != -1) {
                tags.append(";category_parent_id:").append(categoryId);
                if (showCategoryId != -1) tags.append(";show_category_id:").append(showCategoryId);
            }
        } else if (type == 4) {
            // For type 4 the show category goes into brand_show_category_id and categoryId into
            // show_category_id.
            tags.append("brand_id:").append(brandId);
            if (showCategoryId != -1) tags.append(";brand_show_category_id:").append(showCategoryId);
            if (categoryId != -1) tags.append(";show_category_id:").append(categoryId);
        } else {
            // Any other type, 0 and 3 included, filters by category, or by show category alone
            // when no category is set.
            if (categoryId != -1) {
                tags.append("category_parent_id:").append(categoryId);
                if (showCategoryId != -1) tags.append(";show_category_id:").append(showCategoryId);
            } else if (showCategoryId != -1) {
                tags.append("show_category_id:").append(showCategoryId);
            }
        }
        return tags.toString();
    }
}
