package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * Stand-in for the builder's component descriptor: a bean descriptor (component class,
 * customizer class, display name) with the manufacturer's name.
 */
public class VJComponentDescriptor extends BeanDescriptor {
    private String manufacturer;

    public VJComponentDescriptor(Class component, Object info, Class customizer) {
        super(component, customizer);
    }

    public void setManufacturerName(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturerName() {
        return manufacturer;
    }
}
