/*
 * Carries a delivery contact's address, district, phone and user name as four strings with
 * matching getters and setters, on top of whatever ExtEntity provides.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import com.daltavio.fzsproductsdk.bean.param.ExtEntity;

public class ShippingAddressEntity extends ExtEntity {
    /**
     * Upper-case field names are kept in the accessor names, so the bean property names are these
     * exact strings; renaming a field means renaming its accessors too.
     */
    private String CONTACT_ADDRESS;
    private String CONTACT_DISTRICT;
    private String CONTACT_PHONE;
    private String CONTACT_USER;

    public String getCONTACT_ADDRESS() {
        return CONTACT_ADDRESS;
    }

    public String getCONTACT_DISTRICT() {
        return CONTACT_DISTRICT;
    }

    public String getCONTACT_PHONE() {
        return CONTACT_PHONE;
    }

    public String getCONTACT_USER() {
        return CONTACT_USER;
    }

    public void setCONTACT_ADDRESS(String CONTACT_ADDRESS) {
        this.CONTACT_ADDRESS = CONTACT_ADDRESS;
    }

    public void setCONTACT_DISTRICT(String CONTACT_DISTRICT) {
        this.CONTACT_DISTRICT = CONTACT_DISTRICT;
    }

    public void setCONTACT_PHONE(String CONTACT_PHONE) {
        this.CONTACT_PHONE = CONTACT_PHONE;
    }

    public void setCONTACT_USER(String CONTACT_USER) {
        this.CONTACT_USER = CONTACT_USER;
    }
}
