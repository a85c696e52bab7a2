/*
 * Entity of the DAO_TREADMILL table, holding only its nullable Long key.
 */
package com.obvitec.ruht.entity;

public class DaoTreadmill {

    private Long id;


    public DaoTreadmill(Long id) {
        this.id = id;
    }


    public DaoTreadmill() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }

}
