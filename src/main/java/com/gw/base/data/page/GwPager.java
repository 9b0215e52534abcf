package com.gw.base.data.page;

import java.util.List;

/**
 * One page of rows, the total count of rows, and the page number and size it was served with.
 */
public class GwPager<T> {
    private List<T> rows;
    private long total;
    private int pageNumber;
    private int pageSize;

    public static <T> GwPager<T> ofClass(Class<T> modelClass) {
        return new GwPager<>();
    }

    public GwPager<T> put(List<T> rows, long total, GwPageParam pageParam) {
        this.rows = rows;
        this.total = total;
        this.pageNumber = pageParam.getPageNumber();
        this.pageSize = pageParam.getPageSize();
        return this;
    }

    public List<T> getRows() {
        return rows;
    }

    public long getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "page " + pageNumber + " of size " + pageSize + ", total " + total + ": " + rows;
    }
}
