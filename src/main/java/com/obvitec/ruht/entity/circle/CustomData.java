/*
 * Generic pair of lists returned together: article states of type T and client focus states of
 * type S. Both stay null until set, and each setter keeps the list reference it is given.
 */
package com.obvitec.ruht.entity.circle;

import java.util.List;

public class CustomData<T,S> {

    private List<T> articlestate;

    private List<S> clientfocusstate;


    public List<S> getClientfocusstate() {
        return clientfocusstate;
    }

    public void setClientfocusstate(List<S> clientfocusstate) {
        this.clientfocusstate = clientfocusstate;
    }

    public List<T> getArticlestate() {
        return articlestate;
    }

    public void setArticlestate(List<T> articlestate) {
        this.articlestate = articlestate;
    }
}
