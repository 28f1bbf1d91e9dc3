package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 签到-已签到记录查询------Bean
 */
public class SignQueryBean extends BaseBean {
	/*返回已经签到的日期集合*/
	public List<String> signDays;
	/*今天，日期格式 yyyyMMdd*/
	public String  today;

}
