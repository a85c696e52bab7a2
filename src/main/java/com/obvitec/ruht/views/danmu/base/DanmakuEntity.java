/*
 * Mutable holder for one danmaku message: its text, avatar image URL and sender nickname.
 */
package com.obvitec.ruht.views.danmu.base;

public class DanmakuEntity {

    public String text;
    public String headImg;
    public String nickname;

    /**
     * Arguments come as nickname, image URL, then text.
     */
    public DanmakuEntity(String nickName,String headImgUrl ,String t) {
        this.text = t;
        this.headImg = headImgUrl;
        this.nickname = nickName;
    }

    public DanmakuEntity() {
        super();
    }
}
