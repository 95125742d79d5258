/*
 * Pairs a search keyword with its matching rows, plus paging fields that start at page 1 with size
 * 1.
 */
package com.huawei.works.contact.entity.selector;

import java.util.List;

/**
 * The rows that match a search keyword.
 */
public class SelectorSearchData {
    public final String keyword;
    public int curPage = 1;
    public int pageSize = 1;
    private final List<SelectorData> listData;

    public SelectorSearchData(String keyword, List<SelectorData> listData) {
        this.keyword = keyword;
        // The list is kept as given, not copied, and may be null.
        this.listData = listData;
    }

    public List<SelectorData> getListData() {
        return listData;
    }
}
