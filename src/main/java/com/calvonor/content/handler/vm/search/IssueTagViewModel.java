/*
 * Holds one issue tag: its id, display name and an isAct flag, kept in public fields with getter
 * and setter pairs. No equals or hashCode is declared, so comparisons fall back to XItemViewModel.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class IssueTagViewModel extends XItemViewModel {
    public String issueID;
    public String name;
    public boolean isAct;

    public String getIssueID() {
        return issueID;
    }

    public void setIssueID(String issueID) {
        this.issueID = issueID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAct() {
        return isAct;
    }

    public void setAct(boolean act) {
        isAct = act;
    }
}
