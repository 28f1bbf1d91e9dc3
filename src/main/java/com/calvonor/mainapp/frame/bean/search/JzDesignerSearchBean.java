/*
 * Search result holding designer beans and totalCount, a separate count not tied to data.size().
 */
package com.calvonor.mainapp.frame.bean.search;

import com.ralbetra.publicdata.app.bean.JiaZhuangDesignerBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class JzDesignerSearchBean extends BaseBean {

    public int totalCount;
    //包含搜索设计师、搜索代购 类型
    public String type;

    public List<JiaZhuangDesignerBean> data;
}
