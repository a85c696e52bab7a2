package cn.sharesdk.onekeyshare;

/**
 * Stand-in for ShareSDK OnekeyShare's look of the share sheet.
 */
public enum OnekeyShareTheme {
    CLASSIC
}
