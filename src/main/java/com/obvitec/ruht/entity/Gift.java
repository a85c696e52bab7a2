package com.obvitec.ruht.entity;

/**
 * 礼物
 *
 *
 */
public class Gift {
}
