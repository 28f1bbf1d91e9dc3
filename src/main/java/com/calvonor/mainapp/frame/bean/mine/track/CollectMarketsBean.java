/*
 * Holds one collected market: name, address, telephone and picture, all as strings.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CollectMarketsBean extends BaseBean {

    public String marketName;
    public String marketAddress;
    public String telePhone;
    public String marketPic;
}
