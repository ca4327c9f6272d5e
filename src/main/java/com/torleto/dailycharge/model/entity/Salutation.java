/*
 * Plain data holder for one SALUTATION row: a nullable id, an optional name and an int order
 * number. Gson reads the id from a JSON field with a different name, and SalutationDao fills it in
 * after insert.
 */
package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "SALUTATION".
 */
public class Salutation {

    /**
     * Gson maps the JSON key dmsId onto this field, which SalutationDao uses as the primary key.
     */
    @SerializedName(value = "dmsId")
    private Long id;
    private String name;
    private int orderNumber;

    public Salutation() {
    }

    public Salutation(Long id, String name, int orderNumber) {
        this.id = id;
        this.name = name;
        this.orderNumber = orderNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

}
