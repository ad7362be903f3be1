package com.sun.jpropub.vj.vjcomp;

import java.io.Serializable;
import java.util.Vector;

/**
 * Stand-in for the builder's component base class: it keeps the component's ports in order
 * and receives the messages that its ports deliver.
 */
public class VJComponent implements Serializable {
    private Vector ports = new Vector();

    /** The builder calls this once it has made the component. */
    public void VJComponentInit(String name) {
    }

    /** The builder's own initialisation; the stand-in has nothing to set up. */
    public void VJComponentInit(String name, Object parent, Object info) {
    }

    /** The stand-in treats transitional ports as any other, so nothing reads the flag. */
    public void setTransitional(boolean transitional) {
    }

    /** The builder's design mode. */
    public boolean isDesignTime() {
        return java.beans.Beans.isDesignTime();
    }

    public void addDynamicPort(VJPort port) {
        ports.addElement(port);
    }

    public void removeDynamicPorts(VJPort[] remove) {
        for (int i = 0; i < remove.length; i++) {
            ports.removeElement(remove[i]);
        }
    }

    public int getNumberOfPorts() {
        return ports.size();
    }

    /** Every port of the stand-in is added through addDynamicPort, so none is static. */
    public int getNumberOfStaticPorts() {
        return 0;
    }

    public VJPort getPortAt(int i) {
        return (VJPort)ports.elementAt(i);
    }

    public int indexOfPort(VJPort port) {
        return ports.indexOf(port);
    }

    /** Called by a connected port with the message and the index of the receiving port. */
    public void receiveMessage(Object msg, int port) {
    }

    /** Called after the component has been read back from a stream. */
    public void loadTransient(String s) {
    }

    protected Object readResolve() {
        loadTransient(null);
        return this;
    }
}
