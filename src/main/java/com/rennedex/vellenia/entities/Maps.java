/*
 * A pair set once in the constructor and never changed; getPackageName gives the package to
 * launch, and getName gives the label shown.
 */
package com.rennedex.vellenia.entities;

/**
 * A map app offered for navigation: its display name and the package it is launched by.
 */
public class Maps {
    private String name;
    private String packageName;

    /**
     * The package comes first, e.g. new Maps("com.baidu.BaiduMap", "百度地图").
     */
    public Maps(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
