/*
 * Delete jobs by example, by one or many keys, or by entities' keys.
 */
package com.gw.base.gpa.dao;

public interface GwDeleteDao<T, PK> {
    int deleteBy(T t);

    int deleteByPK(PK pk);

    int deleteByPK(Iterable<PK> pks);

    int deleteByEntityListWithPK(Iterable<T> pos);
}
