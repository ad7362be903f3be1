package com.sun.jpro.vj.components.adaptor;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

/**
 * This class implements the interface/methods of the customized
 * cards associated with the <code>VJAdaptor</code> component class.
 */

public class VJAdaptorCustomizer extends VJSimpleCustomizer {
    
    /**
     * Creates a default <code>VJAdaptorCustomizer</code>.
     */
    
    public VJAdaptorCustomizer() {
        // customPage is a field initializer, so it already exists when the constructor body runs.
        this.addCard(customPage, 
            VJMessageCatalog.getMessage("VJAdaptor.adaptorPage"));
    }
    
    private VJAdaptorPage customPage = new VJAdaptorPage();
}
