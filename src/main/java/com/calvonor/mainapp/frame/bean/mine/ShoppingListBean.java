/*
 * Mutable list entry with public fields: an object id, a name, a picture and a count.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class ShoppingListBean extends BaseBean {
    public int objectId;
    public String objectName;
    public String pic;
    public int numbers;
}
