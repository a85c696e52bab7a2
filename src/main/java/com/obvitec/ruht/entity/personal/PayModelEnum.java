package com.obvitec.ruht.entity.personal;

/**
 * Orders parcels this by ordinal, so new constants belong at the end.
 */
public enum PayModelEnum
{
	alipay,//支付宝支付
	
	wechatpay,//微信支付
}
