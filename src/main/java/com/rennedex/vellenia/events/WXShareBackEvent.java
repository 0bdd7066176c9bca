/*
 * Empty marker event with no fields; subscribers react to its type alone.
 */
package com.rennedex.vellenia.events;

public class WXShareBackEvent {
}
