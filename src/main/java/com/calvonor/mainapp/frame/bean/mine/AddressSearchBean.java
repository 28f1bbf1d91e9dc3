/*
 * Plain holder for one address search hit: its id, name, address, city code and a time field.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class AddressSearchBean extends BaseBean {

    public String id; // id
    public String name; // 名称
    public String address; // 地址
    public String cityCode; //城市编码

    public long updateTimeInMillis;
}
