/*
 * Holds one resource module, with its code, name, a choice type and the list of MaterialBean
 * entries it contains, in addition to whatever BaseBean supplies. Accessors only read or assign.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ResourceBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int choiceType;
    public String moduleCode;
    public String moduleName;
    /**
     * Null until set. setRescList keeps the caller's list itself, not a copy.
     */
    public List<MaterialBean> rescList;

    public int getChoiceType() {
        return choiceType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<MaterialBean> getRescList() {
        return rescList;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setRescList(List<MaterialBean> rescList) {
        this.rescList = rescList;
    }
}
