/*
 * Plain data holder for one CHARITY_COMPANY row: a nullable Long id and an int order number.
 * CharityCompanyDao reads rows into it through the full constructor or the setters.
 */
package com.torleto.dailycharge.model.entity;

/**
 * Entity mapped to table "CHARITY_COMPANY".
 */
public class CharityCompany {

    /**
     * Stays null until the entity is inserted, at which point CharityCompanyDao copies the row id
     * SQLite assigned into it.
     */
    private Long id;
    private int orderNumber;

    public CharityCompany() {
    }

    public CharityCompany(Long id, int orderNumber) {
        this.id = id;
        this.orderNumber = orderNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

}
