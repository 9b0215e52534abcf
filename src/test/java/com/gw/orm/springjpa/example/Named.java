package com.gw.orm.springjpa.example;

import javax.persistence.MappedSuperclass;

/**
 * A base class of the user's entities: its fields are inherited, so selective updates must reach them too.
 */
@MappedSuperclass
public class Named {
    String name;
}
