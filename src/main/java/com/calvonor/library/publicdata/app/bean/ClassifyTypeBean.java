/*
 * Carries the filter values of a classify request in public fields. The numeric filters other than
 * type default to -1, and toString renders every field.
 */
package com.calvonor.library.publicdata.app.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassifyTypeBean extends BaseBean {

    public Integer type;//请求类型
    public Integer categoryId = -1; //品类id
    public Integer showCategGoryId = -1; //布尔分类id
    public Integer brandId = -1;//品牌id
    /**
     * 品类id集合，可包括一级和二级
     */
    public List<Integer> categoryIds = new ArrayList<>();
    public String keyWord;//搜索词
    public Integer sort = -1;//排序类型

    @Override
    public String toString() {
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
