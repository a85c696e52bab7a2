package com.obvitec.ruht.entity.personal;

/**
 * 启动参数类型
 */

public enum ParameterTypeEnum
{
	/**
	 * Type of SysParameterTable.parametertype; valueOf needs these exact lowercase names.
	 */
	messagenotify,//消息通知

	privacysetting//隐私设置
}
