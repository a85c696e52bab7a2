/*
 * Carries one monthly statistic: the month key as yyyyMM, a display string for that month, and its
 * integer value.
 */
package com.obvitec.ruht.entity;

public class SportStateData {
	private String statym;//统计年月(yyyyMM)
	private String statymformatting;//统计年月格式化
	/**
	 * Primitive int, so a value that was never set reads as 0.
	 */
	private int statval;//统计值

	public String getStatym() {
		return statym;
	}

	public void setStatym(String statym) {
		this.statym = statym;
	}

	public String getStatymformatting() {
		return statymformatting;
	}

	public void setStatymformatting(String statymformatting) {
		this.statymformatting = statymformatting;
	}

	public int getStatval() {
		return statval;
	}

	public void setStatval(int statval) {
		this.statval = statval;
	}

}
