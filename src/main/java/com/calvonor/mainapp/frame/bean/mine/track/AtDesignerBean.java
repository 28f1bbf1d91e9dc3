/*
 * Holds one designer's profile as public fields: identity, name, image, level and score, hours and
 * budget text, company and a String array of knowledge styles. The is-prefixed fields are ints
 * rather than booleans, so callers compare them to numbers.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

public class AtDesignerBean extends BaseBean {

    public int id;
    public String openId;
    public String name;
    public String englishName;
    public String imageUrl;
    public int level;
    public double score;
    public String workingHours;
    public String budget;
    public int isBooking;
    public int isMaterial;
    public int acceptCount;
    public int companyId;
    public int isYlDesign;
    public int isSoftDecoration;
    public String companyName;
    public String designerBudget;
    public String[] knowledgeStyle;
}
