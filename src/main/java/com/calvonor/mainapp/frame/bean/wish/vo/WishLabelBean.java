/*
 * Describes one category label at the bottom of the wish page: its display name, type code, item
 * count and whether it stands for cases. Labels are equal when type code, case flag and name all
 * match, with the count ignored, and hashCode combines the same three fields so equal labels hash
 * alike.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 底部想要分类标签实体类
 */
public class WishLabelBean extends BaseBean {
    /**
     * Static hook passed to PatchProxy.proxy in equals and hashCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标签名称
     */
    public String objTypeName;
    /**
     * 标签对应类型：1、商品；2、单品大图；3、图集；4、设计图；5、案例；6、文章；7、视频；8、百科
     */
    public int objType;
    /**
     * 分类对应数量
     */
    public int num;

    /**
     * isCase 是否是案例
     */
    public boolean isCase;

    public String getObjTypeName() {
        return objTypeName;
    }

    public int getNum() {
        return num;
    }

    public int getObjType() {
        return objType;
    }

    public boolean isCase() {
        return isCase;
    }

    public void setCase(boolean aCase) {
        isCase = aCase;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setObjTypeName(String objTypeName) {
        this.objTypeName = objTypeName;
    }

    /**
     * PatchProxy is asked first, and a supported result wins. Otherwise a label with objType 5,
     * isCase true and a null name equals another with the same three values even when num differs.
     * A null name matches only another null name.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,13837,new Class[]{Object.class},Boolean.TYPE);
        if (proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        if (this == o) return true;
        if (o == null || WishLabelBean.class != o.getClass()) return false;

        WishLabelBean that = (WishLabelBean) o;

        if (objType != that.objType) return false;
        if (isCase != that.isCase) return false;
        return objTypeName != null ? objTypeName.equals(that.objTypeName) : that.objTypeName == null;
    }

    /**
     * This also routes through PatchProxy first. Worked example: objType 1, null name and isCase
     * true give 1, then 31*1+0 = 31, then 31*31+1 = 962.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13838,new Class[0],Integer.TYPE);
        if (proxyResult.isSupported){
            return (Integer) proxyResult.result;
        }
        int result = objType;
        result = 31 * result + (objTypeName != null ? objTypeName.hashCode() : 0);
        result = 31 * result + (isCase ? 1 : 0);
        return result;
    }

}
