/*
 * Names the statistic kinds, from weight through body fat rate.
 */
package com.obvitec.ruht.entity;

public enum StatItemTypeEnum {
	weight,bmi,kcal,experience,sporttime
	,bodyfatrate//脂肪率
	;
}
