package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 名称：优选好货闪购列表Bean
 */
public class BestGoodsFlashBean extends BaseBean {

    /**
     * 列表数据
     */
    public List<ListResourceBean> data;
    /**
     * 当前页码
     */
    public int pageNo;
    /**
     * 每页显示的条数
     */
    public int pageSize;
    /**
     * 总共的条数
     */
    public int totalElements;
    /**
     * 总共的页码
     */
    public int totalPage;

}
