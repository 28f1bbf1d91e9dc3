/*
 * One page of place results: hasNextPage tells whether another page can be asked for, and records
 * stays null until it is set.
 */
package com.calvonor.multimediacore.handler.bean;

import java.util.List;

/**
 * 地点搜索结果（分页）
 */
public class SearchLocResultBean {

    public List<PoiBean> records;
    public boolean hasNextPage;

    public List<PoiBean> getRecords() {
        return records;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
