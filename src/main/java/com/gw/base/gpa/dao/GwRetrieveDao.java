/*
 * Read jobs for T: existence and lookup by key or key set, matches by example, all rows, and the
 * row count.
 */
package com.gw.base.gpa.dao;

import java.util.List;
import java.util.Set;

public interface GwRetrieveDao<T, PK> {
    boolean searchExists(PK pk);

    T searchByPK(PK pk);

    List<T> searchByPK(Set<PK> pks);

    T searchOne(T t);

    T searchFirst(T t);

    List<T> searchAll();

    List<T> search(T t);

    long searchCount();
}
