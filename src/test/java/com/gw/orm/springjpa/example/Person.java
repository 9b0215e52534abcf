/*
 * A JPA entity with an assigned Long id, a name inherited from Named and an Integer age. It
 * implements the key and display interfaces so that the repository jobs can act on it.
 */
package com.gw.orm.springjpa.example;

import com.gw.base.gpa.entity.GwEntityAlterable;
import com.gw.base.gpa.entity.GwEntityQueryable;
import com.gw.base.gpa.entity.GwEntityRemovable;
import com.gw.base.gpa.entity.GwEntitySaveable;
import com.gw.base.gpa.entity.GwEntityVisuable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * An entity of the user's kind: an assigned id and wrapper-typed fields, so an all-null probe matches every row.
 */
@Entity
public class Person extends Named implements GwEntitySaveable<Long>, GwEntityRemovable<Long>, GwEntityAlterable<Long>,
        GwEntityQueryable<Long>, GwEntityVisuable<Long> {
    @Id
    Long id;
    Integer age;

    /**
     * JPA needs this no-arg constructor, and it also gives the all-null probe that matches every
     * row.
     */
    public Person() {
    }

    public Person(Long id, String name, Integer age) {
        this.id = id;
        this.name = name;
        this.age = age;
    }

    @Override
    public Long id() {
        return id;
    }

    @Override
    public String display() {
        return name;
    }

    @Override
    public String toString() {
        // Renders the form id:name:age, such as 1:Ann:30, which the tests compare against exactly.
        return id + ":" + name + ":" + age;
    }
}
