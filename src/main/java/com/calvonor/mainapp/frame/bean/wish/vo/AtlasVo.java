package com.calvonor.mainapp.frame.bean.wish.vo;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 想要里的图集
 */
public class AtlasVo extends BaseBean {
}
