package com.obvitec.ruht.entity.personal;

//付款状态
public enum PayStateEnum
{
	/**
	 * Orders parcels this by ordinal; keep notpay first and okpay second.
	 */
	notpay,//尚未付款
	
	okpay//已经付款
}
