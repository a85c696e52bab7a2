/*
 * Deprecated request callback that exposes the user ID to set on the scale.
 */
package com.lansatra.scale.callback;

/**
 * 设置用户ID的时候需要用到的接口
 *
 */
@Deprecated
public interface SetUserRequest extends RequestCallback {

    int getUserId();

}
