package com.gw.base;

import java.lang.reflect.Type;

/**
 * Framework-neutral entry point; the ORM side sets beans when its context starts.
 */
public class Gw {
    public static Beans beans;

    public interface Beans {
        /** The one bean assignable to type with those generic type arguments. */
        <T> T getBean(Class<T> type, Type[] generics);
    }
}
