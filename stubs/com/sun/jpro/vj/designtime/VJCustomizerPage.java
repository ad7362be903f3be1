package com.sun.jpro.vj.designtime;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Stand-in for the builder's customizer page: a panel laid out by a GridBagLayout, whose
 * subclasses read a component in initPage and apply their edits in commitPage.
 */
public class VJCustomizerPage extends Panel {
    private Insets insets = new Insets(0, 0, 0, 0);

    public VJCustomizerPage() {
        setLayout(new GridBagLayout());
    }

    public void makeLayout(Component c, int x, int y, int w, int h, double weightx,
            double weighty, int fill, int anchor) {
        makeLayout(c, x, y, w, h, weightx, weighty, fill, anchor, new Insets(0, 0, 0, 0));
    }

    public void makeLayout(Component c, int x, int y, int w, int h, double weightx,
            double weighty, int fill, int anchor, Insets in) {
        makeLayout(this, c, x, y, w, h, weightx, weighty, fill, anchor, in);
    }

    /** Adds c to cont, whose layout is a GridBagLayout, in the cell given. */
    public void makeLayout(Container cont, Component c, int x, int y, int w, int h,
            double weightx, double weighty, int fill, int anchor, Insets in) {
        cont.add(c, new GridBagConstraints(x, y, w, h, weightx, weighty, anchor, fill, in, 0, 0));
    }

    public void setInsets(int top, int left, int bottom, int right) {
        insets = new Insets(top, left, bottom, right);
    }

    public Insets getInsets() {
        return insets;
    }

    /** Reads the component being customized. */
    public void initPage(Object obj) {
    }

    /** Applies the page's edits to the component. */
    public void commitPage() {
    }
}
