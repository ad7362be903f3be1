package sun.jws.vj.ui.util;

import java.awt.FlowLayout;

/**
 * Stand-in for the builder's button layout: a panel's buttons in a row.
 */
public class VJButtonLayout extends FlowLayout {
}
