/*
 * Device replies: a per-command success flag plus typed results for record counts, deletions,
 * timestamps and user IDs.
 */
package com.lansatra.scale.callback;

/**
 * 请求发送给设备之后，由设备对请求做出反应后的回调.
 *
 */
public interface ResponseCallback extends Callback {

    void response(byte command, boolean success);

    void responseDataCounts(int dataCounts, long timestamp);

    void responseDeleteRecords(long timestamp);

    void responseTimestamp(long timestamp);

    void responseUserId(int userId);

}
