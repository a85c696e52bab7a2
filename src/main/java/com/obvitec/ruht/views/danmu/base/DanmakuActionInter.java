/*
 * Contract for a component that accepts danmaku entries and later dispatches them.
 */
package com.obvitec.ruht.views.danmu.base;

public interface DanmakuActionInter {

    void addDanmu(DanmakuEntity entity);

    void pollDanmu();   // 取出List开始执行动画

}
