/*
 * Deletes entities one primary key at a time through Spring Data JPA and returns how many rows
 * were actually found and removed. Every path ends in the single-key deleteByPK: deleteBy first
 * turns an example entity into a set of keys, and the iterable forms loop over their keys.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.gpa.dao.GwDeleteDao;
import com.gw.base.gpa.entity.GwEntityRemovable;
import com.gw.base.util.GwCollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.domain.Example;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@NoRepositoryBean
public interface DeleteRepository<T extends GwEntityRemovable<PK>, PK extends Serializable> extends JpaRepository<T, PK>, GwDeleteDao<T, PK> {

    @Override
    default int deleteBy(T t) {
        Example<T> example = Example.of(t);
        List<T> list = this.findAll(example);
        // A set collapses duplicate keys, so a key is looked up and counted only once.
        Set<PK> ids = new HashSet<>();
        if (GwCollectionUtil.isEmpty(list)) {
            return 0;
        }
        for (T entity : list) {
            PK id = entity.id();
            ids.add(id);
        }
        return this.deleteByPK(ids);
    }

    @Override
    default int deleteByPK(PK pk) {
        // A null key fails here with IllegalArgumentException, while a key with no row returns 0
        // instead of throwing.
        Assert.notNull(pk, "The given id must not be null!");
        Optional<T> value = this.findById(pk);
        if (value.isPresent()) {
            this.delete(value.get());
            return 1;
        }
        return 0;
    }

    @Override
    default int deleteByPK(Iterable<PK> pks) {
        Assert.notNull(pks, "Ids must not be null!");
        Iterator<PK> iterator = pks.iterator();
        int successCount = 0;
        while (iterator.hasNext()) {
            PK id = iterator.next();
            int flag = this.deleteByPK(id);
            // Only keys whose row existed add to the count, so keys 1, 2 and 3, with 2 already
            // gone, return 2.
            successCount = flag == 0 ? successCount : successCount + 1;
        }
        return successCount;
    }

    @Override
    @Transactional
    default int deleteByEntityListWithPK(Iterable<T> pos) {
        List<PK> ids = new ArrayList<>();
        for (T po : pos) {
            ids.add(po.id());
        }
        return deleteByPK(ids);
    }
}
