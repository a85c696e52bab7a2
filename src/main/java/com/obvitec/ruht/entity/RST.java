/*
 * Wraps a single nullable Integer, rst, which stays null until setRst is called.
 */
package com.obvitec.ruht.entity;

public class RST {
    private Integer rst;

    public Integer getRst() {
        return rst;
    }

    public void setRst(Integer rst) {
        this.rst = rst;
    }
}
