/*
 * The same uv and pv int pair, held by BigDataBean.now.
 */
package com.calvonor.library.publicdata.bigdata.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * describe:数据实体
 */
public class BigDataNowBean extends BaseBean{
    public int uv;
    public int pv;
}
