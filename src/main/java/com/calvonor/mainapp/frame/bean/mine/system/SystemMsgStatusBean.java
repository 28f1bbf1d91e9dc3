/*
 * Holds a single int status; unlike its neighbours it does not extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

public class SystemMsgStatusBean {

    public int status;
}
