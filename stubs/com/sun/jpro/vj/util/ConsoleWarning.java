package com.sun.jpro.vj.util;

/**
 * Stand-in for the builder's console warnings: they go to standard error.
 */
public class ConsoleWarning {
    public static void print(String s) {
        System.err.println(s);
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
