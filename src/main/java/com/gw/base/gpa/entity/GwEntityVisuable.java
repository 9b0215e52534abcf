package com.gw.base.gpa.entity;

/**
 * An entity offered in a select box: its id is the key, display() the label shown.
 */
public interface GwEntityVisuable<PK> {
    PK id();

    String display();
}
