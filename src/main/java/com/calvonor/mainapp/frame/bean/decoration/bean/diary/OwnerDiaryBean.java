/*
 * Holds one owner diary entry's display fields. Because it extends BaseListBean typed to itself,
 * the same class carries both the paging fields and a records list of further diary entries.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean.diary;

import com.calvonor.mainapp.frame.bean.design.baselist.BaseListBean;

public class OwnerDiaryBean extends BaseListBean<OwnerDiaryBean> {
    public int id;
    public String cover;
    public String title;
    public String houseType;
    public String amount;
    public String area;
    public String decStyle;
    public String stage;
    public String designerAvatar;
}
