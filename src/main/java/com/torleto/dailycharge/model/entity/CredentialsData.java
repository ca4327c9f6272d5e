/*
 * Holds one row of the CREDENTIALS_DATA table as plain fields with getters and setters;
 * CredentialsDataDao copies these fields to and from the table's columns in declaration order.
 */
package com.torleto.dailycharge.model.entity;

/**
 * Entity mapped to table CREDENTIALS_DATA.
 */
public class CredentialsData {

    /**
     * Row key; CredentialsDataDao overwrites it with the row id after an insert.
     */
    private long id;
    /**
     * The four string fields may be null and are then stored as SQL NULL.
     */
    private String email;
    private String password;
    private String zipCode;
    private String installationId;
    /**
     * Both question ids map to NOT NULL columns, so an unset value is stored as 0.
     */
    private int firstSecretQuestionId;
    private int secondSecretQuestionId;

    public CredentialsData() {
    }

    /**
     * Argument order matches the column order, which CredentialsDataDao.readEntity relies on when
     * building an entity from a cursor.
     */
    public CredentialsData(long id, String email, String password, String zipCode, String installationId, int firstSecretQuestionId, int secondSecretQuestionId) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.zipCode = zipCode;
        this.installationId = installationId;
        this.firstSecretQuestionId = firstSecretQuestionId;
        this.secondSecretQuestionId = secondSecretQuestionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public int getFirstSecretQuestionId() {
        return firstSecretQuestionId;
    }

    public void setFirstSecretQuestionId(int firstSecretQuestionId) {
        this.firstSecretQuestionId = firstSecretQuestionId;
    }

    public int getSecondSecretQuestionId() {
        return secondSecretQuestionId;
    }

    public void setSecondSecretQuestionId(int secondSecretQuestionId) {
        this.secondSecretQuestionId = secondSecretQuestionId;
    }

}
