package cn.sharesdk.wechat.utils;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's WeChat helper: the share parameters both WeChat platforms take.
 */
public class WechatHelper {
    public static class ShareParams extends Platform.ShareParams {
    }
}
