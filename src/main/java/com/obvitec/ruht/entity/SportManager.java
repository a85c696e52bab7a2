/*
 * Holds the settings for one chart statistic: its type, display name and unit, goal bounds, step
 * value, order on the chart, whether it is shown, and when it was set. Every member is a plain
 * accessor except getYtitle, which builds an axis title from the name and the unit.
 */
package com.obvitec.ruht.entity;

import android.text.TextUtils;

public class SportManager {

	private String id;	//关联CLIENT表ID
	private String clientid;	//自定义ID
	/**
	 * Primitive int, so an order that was never set reads as 0 rather than null.
	 */
	private int statgraphseq;	//图表显示序列
	private String statitemtype;	//类型(weight,bmi,kcal,experience,statitem)
	private String statitemname; // 自定义名称
	private String statitemunit; // 单位
	private String mingoalval; // 最低目标值
	private String maxgoalval;  // 最高目标值
	private String spaceval;   // 分段平均值
	private boolean settingshow;	//显示在力量图表
	/**
	 * Boxed Float, so it stays null when no goal was set, unlike the String bounds above, which
	 * hold their numbers as text.
	 */
	private Float statgoalval;   // 目标值
	private String settingdatetime;	//设置时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public int getStatgraphseq() {
		return statgraphseq;
	}

	public void setStatgraphseq(int statgraphseq) {
		this.statgraphseq = statgraphseq;
	}

	public String getStatitemtype() {
		return statitemtype;
	}

	public void setStatitemtype(String statitemtype) {
		this.statitemtype = statitemtype;
	}

	public String getStatitemname() {
		return statitemname;
	}

	public String getYtitle() {
		// TextUtils.isEmpty treats null and empty alike. With name Weight and unit kg the title is
		// Weight/kg, while a null or empty unit gives just Weight with no slash.
		return TextUtils.isEmpty(statitemunit) ? statitemname : statitemname + "/" + statitemunit;
	}

	public void setStatitemname(String statitemname) {
		this.statitemname = statitemname;
	}

	public String getStatitemunit() {
		return statitemunit;
	}

	public void setStatitemunit(String statitemunit) {
		this.statitemunit = statitemunit;
	}

	public String getMingoalval() {
		return mingoalval;
	}

	public void setMingoalval(String mingoalval) {
		this.mingoalval = mingoalval;
	}

	public String getMaxgoalval() {
		return maxgoalval;
	}

	public void setMaxgoalval(String maxgoalval) {
		this.maxgoalval = maxgoalval;
	}

	public String getSpaceval() {
		return spaceval;
	}

	public void setSpaceval(String spaceval) {
		this.spaceval = spaceval;
	}

	public boolean isSettingshow() {
		return settingshow;
	}

	public void setSettingshow(boolean settingshow) {
		this.settingshow = settingshow;
	}

	public Float getStatgoalval() {
		return statgoalval;
	}

	public void setStatgoalval(Float statgoalval) {
		this.statgoalval = statgoalval;
	}

	public String getSettingdatetime() {
		return settingdatetime;
	}

	public void setSettingdatetime(String settingdatetime) {
		this.settingdatetime = settingdatetime;
	}

}
