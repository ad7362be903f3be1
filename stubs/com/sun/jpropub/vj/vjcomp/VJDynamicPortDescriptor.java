package com.sun.jpropub.vj.vjcomp;

/**
 * Stand-in for the builder's descriptor of a port made at design time; it attaches itself to its
 * port, where the introspector finds it.
 */
public class VJDynamicPortDescriptor extends VJPortDescriptor {
    private VJPort port;

    public VJDynamicPortDescriptor(VJPort port, String name, String message, int kind, int n,
            Class comp) {
        super(name, message, kind, n, comp);
        this.port = port;
        port.descriptor = this;
    }

    public VJPort getVJDynamicPort() {
        return port;
    }
}
