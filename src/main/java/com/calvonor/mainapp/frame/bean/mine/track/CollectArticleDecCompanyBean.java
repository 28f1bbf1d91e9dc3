/*
 * Holds one collected company with string ids, logo, name, tags, a float overall score and two
 * descriptive texts.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CollectArticleDecCompanyBean extends BaseBean {

    public String companyId;
    public String logoUrl;
    public String companyName;
    public String tags;
    public String styleId;
    public float overallScore;
    public String companyAppellation;
    public String companyRemark;
}
