/*
 * Deprecated request callback that supplies start and end timestamps for deleting records.
 */
package com.lansatra.scale.callback;

/**
 * 删除记录时需要用到的接口
 *
 */
@Deprecated
public interface DeleteRecordRequest extends RequestCallback {

    long getEndTimestamp();
    long getStartTimestamp();

}
