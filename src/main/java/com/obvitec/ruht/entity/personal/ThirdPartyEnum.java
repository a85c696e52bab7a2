/*
 * Eight constants naming external platforms plus Account and Phone; it has no behaviour.
 */
package com.obvitec.ruht.entity.personal;

public enum ThirdPartyEnum
{
	WeChat,
 Weibo,
 QQ,
 Account,
 Twitter,
 Facebook,
 Google,
 Phone
}
