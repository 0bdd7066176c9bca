/*
 * Lifecycle stages an activity can publish; RxHelper.lifeHandle reacts only to ON_STOP.
 */
package com.rennedex.vellenia.base;

public enum LifeCycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY,
}
