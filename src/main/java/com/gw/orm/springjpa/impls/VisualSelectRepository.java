/*
 * Produces key and display-label pairs for selection lists by loading every entity with findAll
 * and filtering them in memory. Paged requests slice that filtered list.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.data.model.common.GwModelVo;
import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;
import com.gw.base.gpa.dao.GwVisualSelectDao;
import com.gw.base.gpa.entity.GwEntityVisuable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;

public interface VisualSelectRepository<T extends GwEntityVisuable<PK>, PK extends Serializable> extends CrudRepository<T, PK>, JpaSpecificationExecutor<T>, GwVisualSelectDao<T, PK> {
    @Override
    default List<GwModelVo> searchVisualModel(String displayQuery, String[] containKeys) {
        List<String> keys = containKeys == null ? List.of() : Arrays.asList(containKeys);
        List<GwModelVo> list = new ArrayList<>();
        for (T t : this.findAll()) {
            // Keys are compared as strings, so containKeys must hold String.valueOf of the id, for
            // example "42" for a Long 42.
            String key = String.valueOf(t.id());
            String display = t.display();
            // A null or empty query matches every label; containKeys are added even when their label doesn't match.
            if (displayQuery == null || displayQuery.isEmpty() || display != null && display.contains(displayQuery) || keys.contains(key)) {
                list.add(new GwModelVo(key, display));
            }
        }
        return list;
    }

    @Override
    default GwPager<GwModelVo> searchVisualPage(String displayQuery, String[] containKeys, GwPageParam pageParam) {
        List<GwModelVo> all = searchVisualModel(displayQuery, containKeys);
        // Page 0 starts at the first item: with 25 items, page 2 and size 10 give from 20 and to
        // 25. A page past the end clamps both to 25, which gives an empty list while the total
        // stays 25.
        int from = Math.min(all.size(), pageParam.getPageNumber() * pageParam.getPageSize());
        int to = Math.min(all.size(), from + pageParam.getPageSize());
        return GwPager.ofClass(GwModelVo.class).put(all.subList(from, to), all.size(), pageParam);
    }
}
