/*
 * Builds paged query results by turning a GwPageParam into a Spring Pageable, running a JPA page
 * query and wrapping the page content and total row count in a GwPager. Both query methods write
 * the page size and number that JPA actually used back into the page parameter before building the
 * result.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.Gw;
import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;
import com.gw.base.gpa.dao.GwPagerDao;
import com.gw.base.gpa.entity.GwEntityQueryable;
import com.gw.orm.springjpa.support.GwSpringJpaPageHelper;

import java.io.Serializable;
import java.lang.reflect.Type;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.query.QueryByExampleExecutor;

public interface PagerRepository<T extends GwEntityQueryable<PK>, PK extends Serializable> extends JpaRepository<T, PK>, JpaSpecificationExecutor<T>, GwPagerDao<T, PK> {

    @Override
    default Pageable toPageable(GwPageParam pageParam) {
        return GwSpringJpaPageHelper.toPageable(pageParam);
    }
    @Override
    default GwPager<T> searchPageAll(GwPageParam pageParam) {
        // A null Specification adds no filter, so this pages over every row.
        Page<T> jpapage = this.findAll(( Specification<T>)null, toPageable(pageParam));
        pageParam.putParam(jpapage.getSize(), jpapage.getNumber(), null);
        return getModelPager().put(jpapage.getContent(), jpapage.getTotalElements(), pageParam);
    }

    @Override
    default GwPager<T> searchPage(T t, GwPageParam pageParam) {
        Class<T> modelClass = getModelClass();
        // The example query runs on the QueryByExampleExecutor obtained through Gw.beans with the
        // model class as its type argument, not on this repository.
        QueryByExampleExecutor<T> simpleJpaRepository = (QueryByExampleExecutor<T>) Gw.beans.getBean(QueryByExampleExecutor.class , new Type[]{modelClass});
        // By default Example.of matches on the example's non-null properties only.
        Example<T> example = Example.of(t);
        Page<T> jpapage = simpleJpaRepository.findAll(example, toPageable(pageParam));
        pageParam.putParam(jpapage.getSize(), jpapage.getNumber(), null);
        return GwPager.ofClass(modelClass).put(jpapage.getContent(), jpapage.getTotalElements(), pageParam);
    }
}
