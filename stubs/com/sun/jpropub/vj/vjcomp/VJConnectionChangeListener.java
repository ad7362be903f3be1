package com.sun.jpropub.vj.vjcomp;

import java.util.EventListener;

/**
 * Stand-in for the builder's listener to a port's connection changes.
 */
public interface VJConnectionChangeListener extends EventListener {
    public void connectionChange(VJConnectionChangeEvent evt);
}
