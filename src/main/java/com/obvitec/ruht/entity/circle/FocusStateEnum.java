/*
 * Whether a follow relation is active (focus) or cancelled (cancelfocus).
 */
package com.obvitec.ruht.entity.circle;

//（关注:focus，取消关注:cancelfocus）
public enum  FocusStateEnum {
    focus,
    cancelfocus;
}
