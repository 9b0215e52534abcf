/*
 * Exposes an entity's key, of type PK, through id(); Person implements it.
 */
package com.gw.base.gpa.entity;

public interface GwEntityAlterable<PK> {
    PK id();
}
