/*
 * A null-tolerant emptiness check: a null collection counts as empty.
 */
package com.gw.base.util;

import java.util.Collection;

public class GwCollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
