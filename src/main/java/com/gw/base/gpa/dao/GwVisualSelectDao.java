/*
 * Select-box lookups that return key/label pairs picked by a display query and a set of keys,
 * either as one list or as one page.
 */
package com.gw.base.gpa.dao;

import com.gw.base.data.model.common.GwModelVo;
import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;

import java.util.List;

public interface GwVisualSelectDao<T, PK> {
    List<GwModelVo> searchVisualModel(String displayQuery, String[] containKeys);

    GwPager<GwModelVo> searchVisualPage(String displayQuery, String[] containKeys, GwPageParam pageParam);
}
