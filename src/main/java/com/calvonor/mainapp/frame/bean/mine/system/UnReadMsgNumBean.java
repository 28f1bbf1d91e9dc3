/*
 * Specialises MessageBaseBean with Integer as its type argument and adds no members.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

import com.calvonor.mainapp.frame.bean.mine.MessageBaseBean;

public class UnReadMsgNumBean extends MessageBaseBean<Integer> {


}
