/*
 * Designer detail data with getters only, and any field may be null. DetailAdapter shows a null
 * name as a blank title and a null list as hidden content, and shows each list one entry per line.
 */
package com.calvonor.mainapp.business.demo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A designer's detail: name and introduction, work background lines and case titles.
 */
public class DesignerDetailBean implements Serializable {
    private String name;
    private String introduction;
    private List<String> workBackGroup;
    private List<String> cases;

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getWorkBackGroup() {
        return workBackGroup;
    }

    public List<String> getCases() {
        return cases;
    }
}
