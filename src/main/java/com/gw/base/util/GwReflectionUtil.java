/*
 * Lifts Java access checks on a field so that reflection can read or write it.
 */
package com.gw.base.util;

import java.lang.reflect.Field;

public class GwReflectionUtil {
    public static void makeAccessible(Field field) {
        field.setAccessible(true);
    }
}
