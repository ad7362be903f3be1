package com.sun.jpropub.vj.vjcomp;

import java.util.EventObject;

/**
 * Stand-in for the builder's event that a port was connected or disconnected.
 */
public class VJConnectionChangeEvent extends EventObject {
    private int portIndex;
    private boolean connected;

    public VJConnectionChangeEvent(VJPort port, int portIndex, boolean connected) {
        super(port);
        this.portIndex = portIndex;
        this.connected = connected;
    }

    /** Index of the changed port in its component. */
    public int getVJPortIndex() {
        return portIndex;
    }

    public boolean isConnected() {
        return connected;
    }
}
