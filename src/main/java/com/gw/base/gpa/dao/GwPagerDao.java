package com.gw.base.gpa.dao;

import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface GwPagerDao<T, PK> {
    /** The ORM's own page request for pageParam. */
    Object toPageable(GwPageParam pageParam);

    GwPager<T> searchPageAll(GwPageParam pageParam);

    GwPager<T> searchPage(T t, GwPageParam pageParam);

    /** The entity class T, read off the generic interfaces of this object's class. */
    @SuppressWarnings("unchecked")
    default Class<T> getModelClass() {
        return (Class<T>) modelClassOf(getClass());
    }

    default GwPager<T> getModelPager() {
        return GwPager.ofClass(getModelClass());
    }

    private static Class<?> modelClassOf(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType p ? p.getRawType() : type);
        // The first GwPagerDao subtype whose T is bound to a class, e.g. PagerRepository<Person, Long>.
        if (type instanceof ParameterizedType p && GwPagerDao.class.isAssignableFrom(raw)
                && p.getActualTypeArguments()[0] instanceof Class<?> model) {
            return model;
        }
        for (Type parent : raw.getGenericInterfaces()) {
            Class<?> model = modelClassOf(parent);
            if (model != null) {
                return model;
            }
        }
        return null;
    }
}
