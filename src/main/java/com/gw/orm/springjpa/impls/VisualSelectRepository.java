package com.gw.orm.springjpa.impls;

import com.gw.base.data.model.common.GwModelVo;
import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;
import com.gw.base.gpa.dao.GwVisualSelectDao;
import com.gw.base.gpa.entity.GwEntityVisuable;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;

/**
 * Visual-model queries over a CrudRepository with specification support; T must be a
 * GwEntityVisuable keyed by PK.
 */
public interface VisualSelectRepository<T extends GwEntityVisuable<PK>, PK extends Serializable> extends CrudRepository<T, PK>, JpaSpecificationExecutor<T>, GwVisualSelectDao<T, PK> {
    @Override
    default List<GwModelVo> searchVisualModel(String displayQuery, String[] containKeys) {
        return null;
    }

    @Override
    default GwPager<GwModelVo> searchVisualPage(String displayQuery, String[] containKeys, GwPageParam pageParam) {
        return null;
    }
}
