/*
 * Two delivery states; Orders parcels them by ordinal, so their order matters.
 */
package com.obvitec.ruht.entity.personal;

import java.io.Serializable;

/**
 * 物流状态
 */
public enum ReceiptStateEnum implements Serializable
{
	notreceipt,//尚未通知收货

	havereceipt,//已经通知进入物流

}
