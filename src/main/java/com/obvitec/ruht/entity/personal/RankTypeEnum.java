package com.obvitec.ruht.entity.personal;

/**
 * 排行榜单分类
 */
public enum RankTypeEnum
{
	/**
	 * name() and valueOf() use these spellings exactly, including runninemblem.
	 */
	trainrank,//运动达人

	runningrank,//跑步先锋

	trainemblem,//乐动奖牌

	runninemblem,//奔跑奖牌

	pkemblem//挑战奖牌
}
