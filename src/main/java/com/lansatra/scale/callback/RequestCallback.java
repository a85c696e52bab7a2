package com.lansatra.scale.callback;

/**
 * 有请求需要返回数据时用这个，需要返回数据时可把数据封装进去并调用{@link #createdCommand(byte[])}
 *
 */
@Deprecated
public interface RequestCallback extends Callback {

    /**
     * 返回本次请求所对应的命令
     * @param command 本次请求所对应的命令
     */
    void createdCommand(byte[] command);

}
