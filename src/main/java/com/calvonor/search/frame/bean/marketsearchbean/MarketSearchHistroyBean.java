/*
 * Maps one row of the MARKET_SEARCH_HISTORY table through ORMLite annotations. Each row holds a
 * search term, its category string and a long time value, with accessors only and no logic.
 */
package com.calvonor.search.frame.bean.marketsearchbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

@DatabaseTable(tableName="MARKET_SEARCH_HISTORY")
public class MarketSearchHistroyBean extends BaseBean {
	/**
	 * ORMLite fills this on insert, so it stays null on a bean that has not been saved.
	 */
	@DatabaseField(generatedId=true)
	private Integer id ;
	@DatabaseField
	private String key;// 关键字
	@DatabaseField
	private String type;// 类别
	@DatabaseField
	private long keyTime;// 时间
	
	public Integer getId() {
		return id;
	}
	public String getKey() {
		return key;
	}
	public long getKeyTime() {
		return keyTime;
	}
	public String getType() {
		return type;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setKeyTime(long keyTime) {
		this.keyTime = keyTime;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
