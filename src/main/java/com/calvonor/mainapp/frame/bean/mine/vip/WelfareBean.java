/*
 * Describes one online benefit: its name, type, text, image, expiry time and, for code-type
 * benefits, a ticket number and password. Every field is read-only through its getter.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 线上福利（券）
 */
public class WelfareBean extends BaseBean {
    private int id;
    private String benefitName;
    /** 1：券码类福利 */
    private int benefitsType;
    private String contentDesc;
    /**
     * A long holding the raw value as received, with no conversion in this class.
     */
    private long expireTime;
    private String imgPath;
    /**
     * The number and password are ordinary strings, read through getters like every other field.
     */
    private String ticketNumber;
    private String ticketPwd;

    public int getId() {
        return id;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public int getBenefitsType() {
        return benefitsType;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getTicketPwd() {
        return ticketPwd;
    }
}
