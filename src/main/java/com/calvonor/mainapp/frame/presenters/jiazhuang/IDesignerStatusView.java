/*
 * View callback receiving both open statuses; 0 when unreadable.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

public interface IDesignerStatusView {

    void showStatus(int designerOpenStatus, int caseOpenStatus);
}
