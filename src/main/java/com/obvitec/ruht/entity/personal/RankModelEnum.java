package com.obvitec.ruht.entity.personal;

/**
 * 排行显示模式
 */
public enum RankModelEnum
{
	/**
	 * valueOf is case-sensitive, so text must match these exact lowercase names.
	 */
	rankmodel,//排行模式

	emblemmodel//奖牌模式
}
