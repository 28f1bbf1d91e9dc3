/*
 * Groups resource lists under string keys in one map. A key that is absent gives null from get, so
 * check for it before use.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

public class BestGoodsHotBean extends BaseBean {


    /**
     * 火爆好货集合，key格式：hotLeft,hotRight
     */
    public HashMap<String, List<ListResourceBean>> dataMap;

}
