/*
 * Wraps a list of version check entries under the field named data.
 */
package com.calvonor.mainapp.frame.bean.mine;

import java.util.List;

public class ChannelVersionBean {
    public List<CheckVersionBean> data;
}
