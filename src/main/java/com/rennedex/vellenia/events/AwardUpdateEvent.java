/*
 * Event that wraps one AwardVO in a public field and passes it along unchanged.
 */
package com.rennedex.vellenia.events;

import com.rennedex.vellenia.entities.AwardVO;

public class AwardUpdateEvent {

    public AwardVO awardVO;

    // 直接更新
    public AwardUpdateEvent(AwardVO awardVO){
        this.awardVO = awardVO;
    }

}
