/*
 * LitePal maps this class to its own table with keyWord as a column, and LitePalSupport supplies
 * the id, save and delete.
 */
package com.rennedex.vellenia.entities;

import org.litepal.crud.LitePalSupport;

/**
 * One keyword of the home (news) search, module 1 history, stored through LitePal. The table is listed
 * newest first by its id and cleared as a whole.
 */
public class SearchHistoryHome extends LitePalSupport {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
