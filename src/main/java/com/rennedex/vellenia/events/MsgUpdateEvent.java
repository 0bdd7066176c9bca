/*
 * Event that either carries one changed MsgVO or asks for the whole message list to be fetched
 * again. Each constructor sets only one of the two.
 */
package com.rennedex.vellenia.events;

import com.rennedex.vellenia.entities.MsgVO;

public class MsgUpdateEvent {

    public MsgVO docVO;
    public boolean refreshList;

    // 直接更新
    public MsgUpdateEvent(MsgVO docVO){
        this.docVO = docVO;
    }
    // 是否需要重新获取列表
    public MsgUpdateEvent(boolean refreshList){
        this.refreshList = refreshList;
    }

}
