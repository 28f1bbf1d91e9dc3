/*
 * Public-field record for one decoration style label plus two fields for display, viewType and
 * isSelect, which start at 0 and false.
 */
package com.calvonor.mainapp.frame.bean.home.decorationstyle;

import com.calvonor.library.frame.base.bean.BaseBean;

public class DecorationStyleBean extends BaseBean {
    public String id; //风格Id
    public String lableName; //风格名称
    public String lableLevel;
    public String lableType;
    public String parentId;
    public String lableGroup;
    public String openStatus;
    public int viewType;  //当前View类型
    public boolean isSelect; //是否选择
}
