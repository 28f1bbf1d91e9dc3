package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 案例筛选数据
 */
public class JzCaseFilterBean extends BaseBean {


    public List<JzDataDictBean> styleList;
    public List<HouseListBean> houseList;

    /**
     * Static, so it can be created without a JzCaseFilterBean instance. houseId identifies the
     * layout and houseValue describes it.
     */
    public static class HouseListBean {
        /**
         * houseValue (string, optional): 户型描述 ,
         * type (string, optional): item1取值:"户型" ,
         * houseId (integer, optional): 户型id
         */
        public String houseValue;
        public String type;
        public int houseId;
    }


}
