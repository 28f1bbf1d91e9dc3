/*
 * Holds a brand's id, logo image and name as plain public fields.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 品牌信息。
 */
public class FurnishingBrandBean extends BaseBean {

    public String id;
    public String brand_logo;	//品牌图片
    public String brand_name;	//品牌名称
}
