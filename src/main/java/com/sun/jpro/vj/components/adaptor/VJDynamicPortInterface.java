/*
 * Lets an adaptor create a dynamic port descriptor for a component from a port name.
 */
package com.sun.jpro.vj.components.adaptor;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;

public interface VJDynamicPortInterface {
   public VJDynamicPortDescriptor createDynamicPorts(VJComponent vjc, String dynamicPortName);     
}
