package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 综合搜索结果中的一项
 */
public class SearchSynthestsBean extends BaseBean {
}
