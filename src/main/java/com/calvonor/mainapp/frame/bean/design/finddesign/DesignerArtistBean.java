package com.calvonor.mainapp.frame.bean.design.finddesign;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 找设计页推荐的一位设计师（艺术家）
 */
public class DesignerArtistBean extends BaseBean {
}
