/*
 * Turns a GwPageParam into a Spring Data page request with a 0-based page number, sorted ascending
 * by the order property, or left unsorted when the order is null.
 */
package com.gw.orm.springjpa.support;

import com.gw.base.data.page.GwPageParam;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class GwSpringJpaPageHelper {
    public static Pageable toPageable(GwPageParam pageParam) {
        String order = pageParam.getOrder();
        return PageRequest.of(pageParam.getPageNumber(), pageParam.getPageSize(), order == null ? Sort.unsorted() : Sort.by(order));
    }
}
