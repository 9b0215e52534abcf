/*
 * A marker carrying only the key type PK, with no methods; Person implements it.
 */
package com.gw.base.gpa.entity;

public interface GwEntityQueryable<PK> {
}
