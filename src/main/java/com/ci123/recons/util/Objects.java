/*
 * Null-safe equality: two nulls are equal, otherwise a's equals decides.
 */
package com.ci123.recons.util;

public class Objects {
    public static boolean equals(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return (b == null ? false : a.equals(b));
        }
    }
}
