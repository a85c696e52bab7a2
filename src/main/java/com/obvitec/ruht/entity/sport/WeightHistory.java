/*
 * Read-only holder of one weighing; it has no setters and no explicit constructor.
 */
package com.obvitec.ruht.entity.sport;

/**
 * 一次保存的称重：时间和体重(kg)
 */
public class WeightHistory {
    private String createTime;
    private float weight;

    public String getCreateTime() {
        return createTime;
    }

    public float getWeight() {
        return weight;
    }
}
