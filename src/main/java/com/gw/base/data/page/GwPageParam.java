package com.gw.base.data.page;

/**
 * What page to fetch: a 0-based page number, a page size and an order (a property name, or none).
 */
public class GwPageParam {
    private int pageNumber;
    private int pageSize;
    private String order;

    /** A null order leaves the order as it was. */
    public GwPageParam putParam(int pageSize, int pageNumber, String order) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        if (order != null) {
            this.order = order;
        }
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getOrder() {
        return order;
    }
}
