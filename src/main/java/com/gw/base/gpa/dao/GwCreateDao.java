/*
 * Insert jobs for entities of T, singly or many, each returning an int.
 */
package com.gw.base.gpa.dao;

public interface GwCreateDao<T, PK> {
    int access(T t);

    int access(Iterable<T> records);

    int accessSelective(T t);

    int accessSelective(Iterable<T> records);
}
