package com.obvitec.ruht.entity.circle;

/// <summary>
/// 朋友圈资源类型 枚举
/// </summary>
public enum MomentsResModelEnum {
    /// 图片
    image,
}
