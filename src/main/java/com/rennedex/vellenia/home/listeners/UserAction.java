/*
 * Single-method callback that receives the id of an item to delete.
 */
package com.rennedex.vellenia.home.listeners;

public interface UserAction {
    void delete(String id);
}
