package com.sun.jpro.vj.kernel;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

/**
 * Stand-in for the builder's introspector: the descriptor attached to each port of a component,
 * in port order.
 */
public class VJIntrospector {
    public static VJPortDescriptor[] getVJPortDescriptors(VJComponent comp) {
        VJPortDescriptor[] descrips = new VJPortDescriptor[comp.getNumberOfPorts()];
        for (int i = 0; i < descrips.length; i++) {
            descrips[i] = comp.getPortAt(i).getDescriptor();
        }
        return descrips;
    }
}
