/*
 * Creates one input/output port pair on a component, labels both ports through a message catalog
 * key, and returns the input port's descriptor so the caller can find the pair again. The
 * adaptor's design-time setup and the customizer's commit step both call it once per stored
 * object.
 */
package com.sun.jpro.vj.components.adaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

/**
 * Class used for the creation of dynamic ports in the VJAdaptor class.
 */

public class VJAdaptorDynPortCreator implements VJDynamicPortInterface {
    /**
     * Create the adaptor ports
     */
    
    public VJDynamicPortDescriptor createDynamicPorts(VJComponent comp,
    	String nameStr) {
    	VJDynamicPortDescriptor returnDesc = null;
        // the connection change listener is added to the inport only
        try {
            // The input port is added before the output port, so each pair sits at adjacent
            // indexes with the input first. The page's commit relies on this to find the output at
            // the input's index plus one.
            VJPort inport = new VJPort(comp,new VJDynamicInputTransfer());
            returnDesc = new VJDynamicPortDescriptor(
                inport,
                VJMessageCatalog.getMessage(nameStr),
                VJMessageCatalog.getMessage("VJAdaptor.inputMessage"),
                VJPortDescriptor.IN_ONLY,
                9,
                comp.getClass());
            comp.addDynamicPort(inport);
            // Only the input port reports connection changes. If comp does not implement the
            // listener interface, this cast throws, the output port is never created, and the
            // input descriptor already built is still returned.
            inport.addVJConnectionChangeListener((VJConnectionChangeListener)comp);
            VJPort outport = new VJPort(comp,new VJDynamicOutputTransfer());
            new VJDynamicPortDescriptor(
                outport,
                VJMessageCatalog.getMessage(nameStr),
                VJMessageCatalog.getMessage("VJAdaptor.outputMessage"),
                VJPortDescriptor.OUT_ONLY,
                13,
                comp.getClass());
            comp.addDynamicPort(outport);
        }
        catch (Exception e) {
            ConsoleWarning.printStackTrace(e);
        } //end try-catch
        // Null is returned when an exception occurs before the input descriptor is built.
        return returnDesc;
    }
}
