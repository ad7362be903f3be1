package com.sun.jpropub.vj.vjcomp.util;

/**
 * Stand-in for the builder's transfer of a dynamic output port; it marks a port as an output.
 */
public class VJDynamicOutputTransfer {
}
