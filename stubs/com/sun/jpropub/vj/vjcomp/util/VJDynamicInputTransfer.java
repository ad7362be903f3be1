package com.sun.jpropub.vj.vjcomp.util;

/**
 * Stand-in for the builder's transfer of a dynamic input port; it marks a port as an input.
 */
public class VJDynamicInputTransfer {
}
