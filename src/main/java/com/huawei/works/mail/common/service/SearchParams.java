/*
 * Holds one page of a mail search. The folders, keyword, account and dates are fixed when it is
 * built; offset and limit can change so the same object can move from page to page.
 */
package com.huawei.works.mail.common.service;

import java.util.Date;
import java.util.List;

/**
 * A mail search: folders, keyword, received from startDate (to endDate when set), one page at offset.
 */
public class SearchParams {
    private final List<Long> folderIds;
    private final String keyword;
    private final long accountId;
    private final Date startDate;
    private final Date endDate;
    private int offset;
    /**
     * Integer.MAX_VALUE means the page has no size cap until setLimit is called.
     */
    private int limit = Integer.MAX_VALUE;

    public SearchParams(List<Long> folderIds, String keyword, long accountId, Date startDate, Date endDate,
            int offset) {
        this.folderIds = folderIds;
        this.keyword = keyword;
        this.accountId = accountId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.offset = offset;
    }

    public List<Long> getFolderIds() {
        return folderIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Changed to move to the next page while every other criterion stays the same.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
