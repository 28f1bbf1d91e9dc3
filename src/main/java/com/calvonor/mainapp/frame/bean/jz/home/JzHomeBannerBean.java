package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Banner entry. showPosition and displayTerminal are numeric codes.
 */
public class JzHomeBannerBean extends BaseBean {

    /**
     * {
     *   "showPosition": 1,
     *   "linkTitle": "string",
     *   "cover": "string",
     *   "description": "string",
     *   "linkUrl": "string",
     *   "title": "string",
     *   "id": 9223372036854776000,
     *   "displayTerminal": 1客户端, 2设计师端
     * }
     */
    public int showPosition;
    public String linkTitle;
    public String cover;
    public String description;
    public String linkUrl;
    public String title;
    public int id;
    /**
     * 1 is the client and 2 the designer side, per the note above.
     */
    public int displayTerminal;

}
