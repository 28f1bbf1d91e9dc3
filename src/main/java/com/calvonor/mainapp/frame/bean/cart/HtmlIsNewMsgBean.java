/*
 * Web-to-native message carrying one int flag, isHaveNewMessage, with its setter and getter; the
 * sample payload shows the value 1.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.mainapp.frame.bean.html.HtmlCallNativeBean;

public class HtmlIsNewMsgBean extends HtmlCallNativeBean {
    /**
     * isHaveNewMessage : 1
     */

    public int isHaveNewMessage;

    public void setIsHaveNewMessage(int isHaveNewMessage) {
        this.isHaveNewMessage = isHaveNewMessage;
    }

    public int getIsHaveNewMessage() {
        return isHaveNewMessage;
    }
}
