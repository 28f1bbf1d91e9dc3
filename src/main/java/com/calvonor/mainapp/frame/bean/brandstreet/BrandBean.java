/*
 * Holds one brand's name, key, shop ID, brand ID and top marker, for a pinyin-indexed list; key
 * supplies both the index target and the pinyin.
 */
package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.search.frame.location.bean.BaseIndexPinyinBean;

public class BrandBean extends BaseIndexPinyinBean {
    public String brandName;
    public String key;
    public int shopId;
    public String isTop;
    public int brandId;

    /**
     * Both overrides return an empty string when key is null, never null.
     */
    @Override
    public String getTarget() {
        return key != null ? key : "";
    }

    @Override
    public String getPinYin() {
        return key != null ? key : "";
    }
}
