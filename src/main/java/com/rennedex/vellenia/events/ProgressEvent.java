/*
 * Event telling whether a progress indicator should be shown or hidden.
 */
package com.rennedex.vellenia.events;

public class ProgressEvent {
    public boolean show;

    public ProgressEvent(boolean show){
        this.show = show;
    }

}
