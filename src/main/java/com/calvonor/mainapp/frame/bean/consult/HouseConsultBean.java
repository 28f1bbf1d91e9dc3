/*
 * Wraps a numeric code, a message and a list of house consultants, each with picture, openid,
 * preferred style, name, ID and score.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class HouseConsultBean extends BaseBean {

    public int code;
    public String message;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {
        /**
         * The level is left untyped as Object.
         */
        public Object consultantLevel;
        public int id;
        public String picture;

        public String openid;
        public String goodStyle;
        public String employeeName;
        public int employeeId;
        public int employeeScore;
    }
}
