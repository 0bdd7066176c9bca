/*
 * Event reporting whether edit mode is now on or off.
 */
package com.rennedex.vellenia.events;

public class EditModeChangedEvent {
    public boolean isEditMode;

    public EditModeChangedEvent(boolean isEditMode){
        this.isEditMode = isEditMode;
    }
}
