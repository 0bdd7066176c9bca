/*
 * Page position and size carried by list requests; the public fields can be read and written
 * directly as well as through the setters.
 */
package com.rennedex.vellenia.base.network;

/**
 * Paging part of a list request. Pages count from 1, with 10 items per page by default.
 * isLastPage is kept by the caller to stop loading more.
 */
public class PageableReq {

    /**
     * size : 10
     * current : 1
     */
    public int current = 1;
    public int size = 10;
    /**
     * Starts false and is never set in this class.
     */
    public boolean isLastPage;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
