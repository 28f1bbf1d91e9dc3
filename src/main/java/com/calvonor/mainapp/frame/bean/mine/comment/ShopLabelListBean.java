/*
 * Wraps a list of ShopLabelBean entries under data; it does not extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import java.util.List;

public class ShopLabelListBean {

    public List<ShopLabelBean> data;
}
