package com.sun.jpropub.vj.vjcomp;

import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import java.io.Serializable;
import java.util.Vector;

/**
 * Stand-in for the builder's port: it belongs to one component, is an input or an output by its
 * transfer, and delivers what it sends to every port connected to it.
 */
public class VJPort implements Serializable {
    private VJComponent comp;
    private boolean inPort;
    private Vector connected = new Vector();
    private Vector listeners = new Vector();
    VJPortDescriptor descriptor;

    /**
     * @param transfer a VJDynamicInputTransfer for an input port, a VJDynamicOutputTransfer for
     *                 an output port
     */
    public VJPort(VJComponent comp, Object transfer) {
        this.comp = comp;
        inPort = transfer instanceof VJDynamicInputTransfer;
    }

    public boolean isInPort() {
        return inPort;
    }

    /** The descriptor made for this port, or null. */
    public VJPortDescriptor getDescriptor() {
        return descriptor;
    }

    public void sendMessage(Object msg) {
        for (int i = 0; i < connected.size(); i++) {
            VJPort to = (VJPort)connected.elementAt(i);
            to.comp.receiveMessage(msg, to.comp.indexOfPort(to));
        }
    }

    public void addVJConnectionChangeListener(VJConnectionChangeListener l) {
        listeners.addElement(l);
    }

    /** The builder's wiring: joins the two ports and tells both. */
    public void connect(VJPort other) {
        connected.addElement(other);
        other.connected.addElement(this);
        fireConnectionChange(true);
        other.fireConnectionChange(true);
    }

    public void disconnect(VJPort other) {
        connected.removeElement(other);
        other.connected.removeElement(this);
        fireConnectionChange(false);
        other.fireConnectionChange(false);
    }

    private void fireConnectionChange(boolean isConnected) {
        VJConnectionChangeEvent evt =
            new VJConnectionChangeEvent(this, comp.indexOfPort(this), isConnected);
        for (int i = 0; i < listeners.size(); i++) {
            ((VJConnectionChangeListener)listeners.elementAt(i)).connectionChange(evt);
        }
    }
}
