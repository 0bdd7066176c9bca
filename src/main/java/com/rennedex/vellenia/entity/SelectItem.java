/*
 * Carries one popup row's label text, read through its only getter.
 */
package com.rennedex.vellenia.entity;

/**
 * One row of the bottom selection popup (PopSelect2). The row named "删除" is drawn in red.
 */
public class SelectItem {
    private String name;

    public String getName() {
        return name;
    }
}
