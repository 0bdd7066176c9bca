/*
 * Event that holds one DocVO in a public field set at construction.
 */
package com.rennedex.vellenia.events;

import com.rennedex.vellenia.entities.DocVO;

public class DocUpdateEvent {

    public DocVO docVO;

    // 直接更新
    public DocUpdateEvent(DocVO docVO){
        this.docVO = docVO;
    }

}
