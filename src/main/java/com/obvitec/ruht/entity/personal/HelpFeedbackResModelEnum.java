/*
 * Two kinds of feedback material: picture and video.
 */
package com.obvitec.ruht.entity.personal;

public enum HelpFeedbackResModelEnum {
    picture, //图片
    video //视频
}
