package com.obvitec.ruht.utils;

/**
 * App-wide event bus. MainActivity posts the Bluetooth state (a GloabState) on it; no screen
 * subscribes, so a posted event reaches no one.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
    }
}
