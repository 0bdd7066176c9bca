/*
 * Empty event class with no fields or methods.
 */
package com.rennedex.vellenia.events;

public class TestEvent {
}
