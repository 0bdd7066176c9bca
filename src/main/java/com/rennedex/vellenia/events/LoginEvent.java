/*
 * Empty marker event whose type alone signals a login.
 */
package com.rennedex.vellenia.events;

public class LoginEvent {
}
