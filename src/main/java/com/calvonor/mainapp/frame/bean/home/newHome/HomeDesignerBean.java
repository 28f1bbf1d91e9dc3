package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**  首页的设计大咖bean
 */
public class HomeDesignerBean extends BaseBean {

    public String title;
    public String subTitle;
    /**
     "houseType": "2",
     "houseTypeStr": "二室二厅",
     "area": "130",
     "designStyleStr": "北欧日式",
     */
    public List<DesignerItemBean> caseList;
    /**
     *             "name": "设计风格",
     *             "typeId": 2,
     *             "objectVal": 1,
     */
    public List<DesignStyleItemBean> dataDictList;

}
