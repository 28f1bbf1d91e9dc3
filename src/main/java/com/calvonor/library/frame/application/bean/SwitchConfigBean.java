/*
 * Integer business switch flags, saved as JSON by UserDataManager.setSwitchConfig and read back by
 * getSwitchConfig.
 */
package com.calvonor.library.frame.application.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * desc   :开关配置
 */

public class SwitchConfigBean extends BaseBean {

    public int tdControl;
    public int versionControl;
    public int bluesControl;
    public int buglyControl;
    public int soControl;
    public int sdkControl;
    public int activity;

}
