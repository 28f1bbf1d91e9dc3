/*
 * Describes one label that can be chosen, identified by name, code and id; selected starts false.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ShopLabelBean extends BaseBean {
    public String name; // 标签名称
    public String code; // 标签编码
    public String id; //标签ID
    public boolean selected;
    public String objectType;
    public String description;
}
