/*
 * Maps one region row of the REGION table through ORMLite annotations. The region name serves as
 * the text shown in the wheel picker. Each row stores its own code and a parent code as ints.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

/***
 * 行政区划数据，基于ormlite框架存储在REGION表中
 */
@DatabaseTable(tableName = "REGION")
public class RegionBean extends BaseBean implements IPickerViewData {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * generatedId lets the database assign the key on insert, so an id set before creating the row
     * is not used as the key.
     */
    @DatabaseField(generatedId = true)
    public   int  id;//主键
    @DatabaseField
    public   int  parent_code;//父节点编码
    @DatabaseField
    public   int  adress_code;//编码
    @DatabaseField
    public  String adress;//地址name


    /**
     * The no-argument constructor lets ORMLite build instances when it reads rows.
     */
    public RegionBean(){}

    public int getId() {
        return id;
    }

    public int getParent_code() {
        return parent_code;
    }

    public int getAdress_code() {
        return adress_code;
    }

    public String getAdress() {
        return adress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_code(int parent_code) {
        this.parent_code = parent_code;
    }

    public void setAdress_code(int adress_code) {
        this.adress_code = adress_code;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    /**
     * The picker shows the stored name as is, and a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return adress;
    }
}
