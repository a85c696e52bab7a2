/*
 * Result callback: onNext receives the payload, and onError receives a numeric code and a message.
 */
package com.obvitec.ruht.utils.retrofit;

/**
 * 返回接口
 */

public interface SubscriberOnNextListener<T> {

    void onNext(T t);

    void onError(int code, String msg);

}
