/*
 * Immutable page number and page size passed to listing queries; the constructor validates neither
 * value.
 */
package com.torrotro.deployit.engine.api.dto;

/** A page of results; pages are counted from 1. */
public class Paging {

    private final int page;
    /**
     * Also the largest number of items one page holds.
     */
    private final int resultsPerPage;

    public Paging(int page, int resultsPerPage) {
        this.page = page;
        this.resultsPerPage = resultsPerPage;
    }

    public int getPage() {
        return page;
    }

    public int getResultsPerPage() {
        return resultsPerPage;
    }
}
