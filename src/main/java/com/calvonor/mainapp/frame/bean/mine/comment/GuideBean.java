/*
 * Describes one guide that can be chosen; isSelect starts false, and this class does not extend
 * BaseBean.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

public class GuideBean {
    public String avatar;
    public String openId;
    public String userName;
    public String nickName;
    public int linkedCount;// ": 0,
    public String userStatus;// ": 1,
    public String rolesName;// ": "导购",
    public String imId;

    public boolean isSelect;
}
