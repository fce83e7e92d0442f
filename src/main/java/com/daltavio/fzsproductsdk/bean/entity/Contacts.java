/*
 * Serializable name and number of one contact. The number is kept as a raw string, and nothing
 * here formats or validates it.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

/**
 * A phone contact picked for an account field.
 */
public class Contacts implements Serializable {
    private String contactName;
    private String contactNumber;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

}
