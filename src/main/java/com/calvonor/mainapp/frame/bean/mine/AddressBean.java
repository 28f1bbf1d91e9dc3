/*
 * Holds one delivery address as public fields. Equality and hashing depend only on id, so two
 * beans with the same id match in sets and maps even when their other fields differ. Both equals
 * and hashCode first ask PatchProxy for a result and return it when the proxy reports it as
 * supported.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 收货地址Model
 */
public class AddressBean extends BaseBean {

    /**
     * The only field read by equals and hashCode; changing it on a bean already held in a HashSet
     * or HashMap strands that entry.
     */
    public long id; // 主键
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
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13818, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance is never equal to an AddressBean, even
        // with the same id.
        if (o == null || AddressBean.class != o.getClass()) {
            return false;
        }
        AddressBean addressBean = (AddressBean) o;
        return this.id == addressBean.id;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13819, new Class[0], Integer.TYPE);
        // Long hashing folds the high and low 32 bits, so id 5 gives 5; because it uses only id,
        // it stays consistent with equals.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : Long.valueOf(this.id).hashCode();
    }
}
