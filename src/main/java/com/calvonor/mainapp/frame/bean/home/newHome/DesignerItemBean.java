/*
 * Holds one design-case card: the designer's names, id and photo, plus the case id, layout, area,
 * style text, cover image, view count and image count. Fields are public and read directly.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class DesignerItemBean extends BaseBean{
    public String title;
    public String name;
    public String englishName;
    public int designerId;
    public int caseId;
    public String houseType;
    public String houseTypeStr;
    public String area;
    public String imgUrl;
    public String designStyleStr;
    public int pageView;
    public int imgCount;
    public String designerImage;

}
