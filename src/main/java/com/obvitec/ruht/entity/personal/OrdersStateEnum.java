package com.obvitec.ruht.entity.personal;

/**
 * 订单交易状态常量
 */
public enum OrdersStateEnum
{
	/**
	 * Orders parcels this by ordinal; inserting or reordering constants breaks unparceling.
	 */
	initialize,//新订单

	cancel,//取消订单

	settlement,//进入结算

	pay,//已经支付

	dealfinish,//收货完毕

	payexception//支付异常
}
