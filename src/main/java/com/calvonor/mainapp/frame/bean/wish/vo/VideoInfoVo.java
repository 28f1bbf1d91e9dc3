package com.calvonor.mainapp.frame.bean.wish.vo;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 想要模块，视频 数据模型类
 */
public class VideoInfoVo extends BaseBean {
}
