/*
 * A static null check that is true only for a null reference.
 */
package com.gw.base.util;

public class GwObjectUtil {
    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
