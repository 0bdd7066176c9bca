/*
 * Carries the yearly fire-value ranking as read-only data. Every field has only a getter, so
 * nothing in the app changes the values after they are filled, and top10 stays null until
 * something fills it.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.List;

/**
 * The user's fire values (火力值) of the year: total earned, sum still available and consume
 * already spent, with the user's rank and the ten best users.
 */
public class ActiveRankVO {
    private int total;
    private int sum;
    private int consume;
    private int rank;
    private List<Top10Bean> top10;

    public int getTotal() {
        return total;
    }

    public int getSum() {
        return sum;
    }

    public int getConsume() {
        return consume;
    }

    public int getRank() {
        return rank;
    }

    public List<Top10Bean> getTop10() {
        return top10;
    }

    /**
     * One user of the top ten with the fire value sum.
     */
    public static class Top10Bean {
        private String userName;
        private int sum;

        public String getUserName() {
            return userName;
        }

        public int getSum() {
            return sum;
        }
    }
}
