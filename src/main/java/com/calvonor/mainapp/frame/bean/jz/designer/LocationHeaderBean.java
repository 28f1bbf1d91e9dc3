package com.calvonor.mainapp.frame.bean.jz.designer;

/**
 * The "located city" row at the top of the city choice list: the state of locating, the name to
 * show, and the matching city of the list once one is found.
 */
public class LocationHeaderBean {
    /**
     * 0 locating, 1 located and matched (STATUS_OK), 2 failed (retry), 3 no city matches, 4 no
     * permission: see JzLocationChoiceActivity.
     */
    public int status;
    public String cityName;
    /**
     * Code of the matching city of the list; null while none matches.
     */
    public String cityCode;
    public LocationBean cityBean;
}
