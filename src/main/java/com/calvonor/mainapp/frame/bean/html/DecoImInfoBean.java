/*
 * Holds contact details in nine public String fields, each with a plain getter and setter, and
 * extends BaseBean. HtmlImBean keeps one of these as decoImInfo.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 装洗设计师联系人信息
 *
 */
public class DecoImInfoBean extends BaseBean {
    public String id;
    public String workName;
    public String avatar;
    public String name;
    public String companyName;
    public String workAvatar;
    public String type;
    public String extra;
    /**
     * imid is separate from id, and the two are never linked or compared here.
     */
    public String imid;

    /**
     * Each accessor only reads or assigns one field, with no check or default, so a null value
     * passes straight through.
     */
    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWorkAvatar() {
        return workAvatar;
    }

    public void setWorkAvatar(String workAvatar) {
        this.workAvatar = workAvatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }
}
