/*
 * Wraps a single name in a public field.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 购房知识
 */
public class HouseKnowledgeBean extends BaseBean {
    public String name;
}
