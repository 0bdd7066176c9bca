/*
 * Recursive node filled by Gson, each holding its children as nodes of the same type. children is
 * null when the key is absent, so a walk of the tree must treat null like an empty list.
 */
package com.rennedex.vellenia.entities;

import java.util.List;

/**
 * One node of the party branch tree (zTree style: id, text, children, open). open is the
 * expanded state of the node in the branch switcher and is changed locally.
 */
public class PartyBranchTreeVO {
    private int id;
    private String text;
    private List<PartyBranchTreeVO> children;
    private boolean open;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<PartyBranchTreeVO> getChildren() {
        return children;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
