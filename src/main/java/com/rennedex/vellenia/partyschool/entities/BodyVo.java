/*
 * A single int code with only a getter. It stays 0 when nothing sets it, which a collect caller
 * reads as removed.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * Reply of the user action endpoints (like, collect, delete comment). For a collect, type 1
 * means the item is now collected and any other value that it was removed.
 */
public class BodyVo {
    private int type;

    public int getType() {
        return type;
    }
}
