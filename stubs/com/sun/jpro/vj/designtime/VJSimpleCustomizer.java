package com.sun.jpro.vj.designtime;

import java.awt.CardLayout;
import java.awt.Panel;
import java.beans.Customizer;
import java.util.Vector;

/**
 * Stand-in for the builder's customizer: a panel of pages, one card each; the builder hands it
 * the component with setObject and calls commit when the user presses OK.
 */
public class VJSimpleCustomizer extends Panel implements Customizer {
    private Vector pages = new Vector();

    public VJSimpleCustomizer() {
        setLayout(new CardLayout());
    }

    public void addCard(VJCustomizerPage page, String title) {
        pages.addElement(page);
        add(page, title);
    }

    public void setObject(Object obj) {
        for (int i = 0; i < pages.size(); i++) {
            ((VJCustomizerPage)pages.elementAt(i)).initPage(obj);
        }
    }

    /** The builder's OK. */
    public void commit() {
        for (int i = 0; i < pages.size(); i++) {
            ((VJCustomizerPage)pages.elementAt(i)).commitPage();
        }
    }
}
