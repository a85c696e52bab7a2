/*
 * Channel contract; interface fields are implicitly static final, so mEntity is always null.
 */
package com.obvitec.ruht.views.danmu.base;

public interface DanmakuChannelInter {
    void startAnimation();
    DanmakuEntity mEntity = null;
}
