/*
 * Wraps a single LaunchConfigDataBean in a public data field and holds nothing else.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.middlelib.frame.application.bean.LaunchConfigDataBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class LaunchConfigBean extends BaseBean {
    public LaunchConfigDataBean data;
}
