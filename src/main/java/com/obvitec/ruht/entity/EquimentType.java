/*
 * Plain mutable entity with a Long keyId and two strings. EquimentTypeDao stores keyId in the _id
 * primary key column, builds instances through the three-argument constructor when reading rows,
 * and writes the assigned row id back into keyId after each insert.
 */
package com.obvitec.ruht.entity;

/**
 * A device type row of sportDeviceController_getDeviceTypeList. keyId is the local key, id the
 * server's id.
 */
public class EquimentType {

    private Long keyId;
    private String id;
    private String name;


    public EquimentType(Long keyId, String id, String name) {
        this.keyId = keyId;
        this.id = id;
        this.name = name;
    }


    public EquimentType() {
    }


    public Long getKeyId() {
        return this.keyId;
    }


    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }


    public String getId() {
        return this.id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }

}
