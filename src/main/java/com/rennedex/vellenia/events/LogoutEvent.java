/*
 * Empty marker event whose type alone signals a logout.
 */
package com.rennedex.vellenia.events;

public class LogoutEvent {
}
