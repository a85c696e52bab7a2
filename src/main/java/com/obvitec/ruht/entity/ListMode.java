package com.obvitec.ruht.entity;

import java.util.List;

/**
 * A list reply of the server: its rows.
 */
public class ListMode<T> {
    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
