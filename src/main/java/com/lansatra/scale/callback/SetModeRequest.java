/*
 * Deprecated request callback that exposes the mode and unit values to send to the scale.
 */
package com.lansatra.scale.callback;

/**
 * 设置体脂秤模式时要用到的接口
 *
 */
@Deprecated
public interface SetModeRequest extends RequestCallback {

    int getMode();
    int getUnit();

}
