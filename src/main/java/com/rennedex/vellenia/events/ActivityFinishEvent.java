/*
 * Event object that carries a Class token, which is set after construction through the setter.
 */
package com.rennedex.vellenia.events;

public class ActivityFinishEvent<T> {
    private Class<T> finishClass;

    public Class<T> getFinishClass() {
        return finishClass;
    }

    public void setFinishClass(Class<T> finishClass) {
        this.finishClass = finishClass;
    }
}
