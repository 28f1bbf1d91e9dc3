/*
 * Holds a schedule id, a node value, a finishPercent kept as a String, the ints itemNum and
 * needUpdatePart, a conclusion and a list of node images, plus an isFold boolean that starts
 * false.
 */
package com.calvonor.mainapp.frame.bean.jz.seneschal;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class ProjectCheckListHeadBean extends BaseBean {

    public int scheduleId;
    public String nodeValue;
    public String finishPercent;
    public int itemNum;
    public int needUpdatePart;
    public String conclusion;
    public List<String> nodeImageList;

    public boolean isFold;
}
