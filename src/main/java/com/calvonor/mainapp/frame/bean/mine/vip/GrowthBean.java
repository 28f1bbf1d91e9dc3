package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 当前用户等级
 */
public class GrowthBean extends BaseBean {
	/*等级code*/
	public String levelCode;
	/*等级名字*/
	public String levelName;
	/*当前等级成长值*/
	public int grouwthValue;
	/*当前等级成长值上区间*/
	public int levelUpper;
	/*当前用户等级下区间*/
	public int levelLower;
	/*下一等级名字*/
	public String nextLevelName;
	/*下一等级成长值*/
	public int nextLevelGrowthValue;
}
