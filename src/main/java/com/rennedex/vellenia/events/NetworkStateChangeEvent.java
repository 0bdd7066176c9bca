/*
 * Empty marker event whose type alone signals a network state change.
 */
package com.rennedex.vellenia.events;

public class NetworkStateChangeEvent {
}
