/*
 * An error for an empty result, created with code 2 and a fixed message.
 */
package com.rennedex.vellenia.main;

public class NoDataThrowable extends CustomThrowable {
    public NoDataThrowable() {
        super(2, "暂无数据");
    }
}
