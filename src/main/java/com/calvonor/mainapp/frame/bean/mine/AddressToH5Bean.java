package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Has the same fields as AddressBean but names the key dressID and has no equals or hashCode, so
 * instances compare by identity.
 */
public class AddressToH5Bean extends BaseBean {

    public long dressID; // 主键
    public String address; // 地址
    public boolean isDefault; // 是否是默认地址
    public int userId; // 用户ID
    public String provinceCode; // 省Code
    public String province; // 省名称
    public String cityCode; // 城市Code
    public String city; // 城市名称
    public String distributeCode; // 城区Code
    public String distribute; // 城区名称
    public String houseCode; // 小区编号
    public String house; // 小区名称
    public String communityTele; // 住宅电话
    public String zipCode; // 邮政编码
    public String communityName; // 小区名称
    public String street; // 街道名称
    public boolean show;
}
