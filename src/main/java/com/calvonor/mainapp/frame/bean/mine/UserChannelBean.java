/*
 * Names a user's mall and pairs its code with a channel id, all kept as text.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class UserChannelBean extends BaseBean{

    /**
     * mallCode : 112
     * chanelId : 1
     */

    public String mallName;
    public String mallCode;
    public String chanelId;
}
