/*
 * Update jobs by the entity's key, fully or selectively, or as a batch.
 */
package com.gw.base.gpa.dao;

public interface GwUpdateDao<T, PK> {
    int updateByPK(T src);

    int updateByPKSelective(T src);

    int updateWithbatch(Iterable<T> records);
}
