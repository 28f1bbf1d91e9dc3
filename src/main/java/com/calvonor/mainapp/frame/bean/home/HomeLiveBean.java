/*
 * An empty type that adds nothing to its base bean.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomeLiveBean extends BaseBean {
}
