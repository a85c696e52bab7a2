/*
 * Payment mode values; a ClientMoneyPackage holds one as paymodel.
 */
package com.obvitec.ruht.entity.live;

public enum  PayModelEnum {
    alipay,wechatpay,init;
}
