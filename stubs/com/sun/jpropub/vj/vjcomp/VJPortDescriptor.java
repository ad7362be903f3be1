package com.sun.jpropub.vj.vjcomp;

import java.io.Serializable;

/**
 * Stand-in for the builder's port descriptor; it keeps what its callers read: the port's name
 * and whether it only sends.
 */
public class VJPortDescriptor implements Serializable {
    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;
    private String name;
    private int kind;

    public VJPortDescriptor(String name, String message, int kind, int n, Class comp) {
        this.name = name;
        this.kind = kind;
    }

    public boolean isOutOnlyPort() {
        return kind == OUT_ONLY;
    }

    public String getDisplayName() {
        return name;
    }
}
