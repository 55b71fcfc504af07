package com.jalsatra.flank.entity;

import java.util.List;

/**
 * One page of a list: the items of this page and the count of all items.
 */
public class RecordsModel<T> {

    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
