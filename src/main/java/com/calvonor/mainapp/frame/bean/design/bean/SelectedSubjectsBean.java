/*
 * Holds one subject entry: two cover image strings, a title, a description and an int collectionId
 * that stays 0 until set.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.mainapp.frame.bean.design.finddesign.JzBaseListBean;

public class SelectedSubjectsBean extends JzBaseListBean<SelectedSubjectsBean> {

    public String cover;
    public String verticalCover;

    public String title;
    public String description;
   public int collectionId;


}
