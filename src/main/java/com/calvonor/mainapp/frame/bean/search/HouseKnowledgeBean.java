/*
 * Holds one property knowledge entry, which carries nothing but a name.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 房产知识
 */

public class HouseKnowledgeBean extends BaseBean {
    public String name;
}
