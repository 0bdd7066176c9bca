/*
 * Paging request body defaulting to page 1 with 10 items per page.
 */
package com.rennedex.vellenia.base.network;

public class BaseListReq {

    /**
     * page : 1
     * limit : 10
     */

    public int page = 1;
    public int limit = 10;

}
