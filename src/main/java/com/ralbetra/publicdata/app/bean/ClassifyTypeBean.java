/*
 * Carries the filter state for a category or search listing: type, category, display category,
 * brand, a list of category ids, keyword and sort. Every single-value filter except type and
 * keyword starts at -1, not null.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassifyTypeBean extends BaseBean {

    public Integer type;//类型
    public Integer categoryId = -1;//分类id
    public Integer showCategGoryId = -1;//展示分类id
    public Integer brandId = -1;//品牌id
    public List<Integer> categoryIds = new ArrayList<>();
    public String keyWord;//搜索关键字
    public Integer sort = -1;//排序

    @Override
    public String toString() {
        // The category id list is printed through Arrays.toString, giving for example [3, 7]. This
        // relies on categoryIds being non-null.
        return "ClassifyTypeBean{" +
                "type=" + type +
                ", categoryId=" + categoryId +
                ", showCategGoryId=" + showCategGoryId +
                ", brandId=" + brandId +
                ", categoryIds=" + Arrays.toString(categoryIds.toArray()) +
                ", keyWord='" + keyWord + '\'' +
                ", sort=" + sort +
                '}';
    }
}
