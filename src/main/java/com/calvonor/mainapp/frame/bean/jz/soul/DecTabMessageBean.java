/*
 * Holds four ints, isVideo, isConstruction, isArticle and isEncyclopedia, each 0 until set.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

public class DecTabMessageBean extends BaseBean {
    public int isVideo;
    public int isConstruction;
    public int isArticle;
    public int isEncyclopedia;
}
