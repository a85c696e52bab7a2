package com.obvitec.ruht.entity;

import java.util.ArrayList;

/**
 * One page of a paged server reply: its rows and the number of pages.
 */
public class ListModeMoment2<T, U> {
    private ArrayList<T> rows;
    private int pageCount;

    public ArrayList<T> getRows() {
        return rows;
    }

    public int getPageCount() {
        return pageCount;
    }
}
