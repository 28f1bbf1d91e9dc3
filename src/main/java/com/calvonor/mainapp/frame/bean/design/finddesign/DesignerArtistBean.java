package com.calvonor.mainapp.frame.bean.design.finddesign;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 找设计页推荐的一位设计师（艺术家）
 */
public class DesignerArtistBean extends BaseBean {
    /**
     * Shown on the artist's page; spelled as in FindDesignersBean (the same designer service).
     */
    private String name;
    private String image_url;
    private String companyName;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getCompanyName() {
        return companyName;
    }
}
