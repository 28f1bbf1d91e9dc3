package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 签到-Bean
 */
public class SignBean extends BaseBean{
	/*本次获得成长值*/
	public int obtainedGrowth;
	/*礼包积分*/
	public int packageScore;
	/*礼包成长值*/
	public int packageGrowth;
	/*连续签到周数*/
	public int weeks;
	/*礼包*/
	public List<String> giftBag;
	/*附加成长值*/
	public int additionalGrowth;
}
