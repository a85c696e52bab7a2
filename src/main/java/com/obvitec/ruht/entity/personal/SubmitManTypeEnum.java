package com.obvitec.ruht.entity.personal;

//提交人类型
public enum SubmitManTypeEnum
{
	/**
	 * valueOf needs these exact lowercase names and throws IllegalArgumentException otherwise.
	 */
	backgroundmanager,//后台管理人员
	
	appclient//手机客户端
}
