package com.obvitec.ruht.entity;

/**
 * A received message; isShow turns true once the user has seen it.
 */
public class MessageTip {

    private Long id;
    private boolean isShow;


    public MessageTip(Long id, boolean isShow) {
        this.id = id;
        this.isShow = isShow;
    }


    public MessageTip() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public boolean getIsShow() {
        return this.isShow;
    }


    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

}
