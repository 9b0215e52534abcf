/*
 * Backs Gw.beans with Spring: once Spring hands over the ApplicationContext, the static hook
 * points here, and getBean resolves a bean by its raw type plus its generic arguments.
 */
package com.gw.orm.springjpa.support;

import com.gw.base.Gw;

import java.lang.reflect.Type;
import java.util.Arrays;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.ResolvableType;

/**
 * Gw.beans over the Spring ApplicationContext; registered by auto-configuration (META-INF/spring.factories).
 */
public class GwSpringBeans implements Gw.Beans, ApplicationContextAware {
    private ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        this.context = context;
        // Gw.beans stays unset until Spring calls this, so callers of getBean must run after the
        // context has started.
        Gw.beans = this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type, Type[] generics) {
        // Each generic argument is wrapped so that Spring matches the parameterised type, such as
        // a repository for Person with Long keys, and not only the raw class.
        ResolvableType[] args = Arrays.stream(generics).map(ResolvableType::forType).toArray(ResolvableType[]::new);
        return (T) context.getBeanProvider(ResolvableType.forClassWithGenerics(type, args)).getObject();
    }
}
